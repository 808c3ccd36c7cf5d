/*
 * Drives the register screen, reached from the login screen, against the in-process InnozServer.
 * Instead of a real SMS, the tests read the sent code back from InnozServer.valiCodes. One test
 * requests a code, opens the agreement page, registers and then logs in with the new account. The
 * others check the phone rules on the code request and the checks on the register button, where
 * each tap shows the toast of the rule that fails next.
 */
package com.iss.innoz.ui.activity.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.webkit.WebView;

import com.iss.innoz.R;
import com.iss.innoz.server.InnozServer;
import com.iss.innoz.ui.activity.login.AccountTestBase;
import com.iss.innoz.ui.activity.login.LoginActivity;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.ui.activity.main.WebViewActivity;

import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

public class RegisterActivityTest extends AccountTestBase {

    /** The login screen's register button, then the code the server sent to this phone (what the SMS would say). */
    private static RegisterActivity openRegisterAndRequestCode(LoginActivity login, String phone) {
        tap(login, R.id.btn_regester);
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.et_register_user, phone);
        tap(register, R.id.btn_user_time);
        shows("验证码已发送");
        return register;
    }

    @Test
    public void registerWithAnSmsCodeThenLogInWithTheNewAccount() throws IOException {
        LoginActivity login = openLogin();
        RegisterActivity register = openRegisterAndRequestCode(login, "13700000001");
        Button sendCode = (Button) register.findViewById(R.id.btn_user_time);
        // While the countdown runs, the button is disabled and shows a two-digit seconds count
        // starting with 5, for example "59秒".
        assertFalse(sendCode.isEnabled());
        assertTrue(sendCode.getText().toString().matches("5\\d秒"));

        tap(register, R.id.tv_agreement);
        WebViewActivity agreement = next(WebViewActivity.class);
        // The agreement page is a bundled asset. The prefix is stripped to open the same file
        // through AssetManager, and reading one byte proves that the file is not empty.
        String page = shadowOf((WebView) agreement.findViewById(R.id.wv_web_view)).getLastLoadedUrl();
        assertEquals("file:///android_asset/useragreement.html", page);
        try (InputStream file = agreement.getAssets().open(page.substring("file:///android_asset/".length()))) {
            assertTrue(file.read() != -1);
        }
        // Going back returns to the register form with its fields still filled in.
        agreement.onBackPressed();

        type(register, R.id.et_register_pwd, "secret7");
        // String.valueOf turns whatever value the server stored for this phone into the text the
        // code field expects.
        type(register, R.id.et_register_code, String.valueOf(InnozServer.valiCodes.get("13700000001")));
        tap(register, R.id.btn_register);
        shows("注册成功");
        assertTrue(register.isFinishing());
        // The server keeps the password exactly as typed.
        assertEquals("secret7", InnozServer.userByLoginName("13700000001").getString("password"));

        // The login screen is still usable here, because register finishes itself after a
        // successful registration.
        type(login, R.id.et_login_user, "13700000001");
        type(login, R.id.et_login_pwd, "secret7");
        tap(login, R.id.btn_login);
        next(MainActivity.class);
    }

    @Test
    public void theCodeRequestChecksThePhone() {
        LoginActivity login = openLogin();
        tap(login, R.id.btn_regester);
        RegisterActivity register = next(RegisterActivity.class);
        tap(register, R.id.btn_user_time);
        shows("手机号码不能为空");
        // Ten digits fail the format check.
        type(register, R.id.et_register_user, "1370000000");
        tap(register, R.id.btn_user_time);
        shows("手机号码格式不正确");
        // Eleven digits that start with 12 also fail, so the check covers more than length.
        type(register, R.id.et_register_user, "12700000000");
        tap(register, R.id.btn_user_time);
        shows("手机号码格式不正确");
        // A refused request leaves the button enabled and stores no code for that number.
        assertTrue(register.findViewById(R.id.btn_user_time).isEnabled());
        assertNull(InnozServer.valiCodes.get("12700000000"));
    }

    @Test
    public void registeringChecksEachFieldTheAgreementAndTheServer() {
        // Seeds an account under this phone, so the final register attempt hits "该账号已注册" and must
        // leave the password "first1".
        server("app/user/register.json", "loginName", "13700000002", "password", "first1");
        RegisterActivity register = openRegisterAndRequestCode(openLogin(), "13700000002");
        String code = String.valueOf(InnozServer.valiCodes.get("13700000002"));
        tap(register, R.id.btn_register);
        shows("密码不能为空");
        type(register, R.id.et_register_pwd, "12345");
        tap(register, R.id.btn_register);
        shows("密码不能少于6位");
        type(register, R.id.et_register_pwd, "second2");
        tap(register, R.id.btn_register);
        shows("验证码不能为空");
        // Chooses a code that is certain to differ from the real one.
        type(register, R.id.et_register_code, code.equals("123456") ? "654321" : "123456");
        tap(register, R.id.btn_register);
        shows("验证码错误");
        type(register, R.id.et_register_code, code);
        // The code is tied to the phone that requested it, so changing the phone field after the
        // request is refused.
        type(register, R.id.et_register_user, "13700000003");
        tap(register, R.id.btn_register);
        shows("手机号码与接收验证码的号码不一致");
        type(register, R.id.et_register_user, "13700000002");
        // Each tap toggles the agreement; the first tap unticks it and the second ticks it again.
        tap(register, R.id.img_agreement);
        tap(register, R.id.btn_register);
        shows("请阅读并同意用户协议");
        tap(register, R.id.img_agreement);
        tap(register, R.id.btn_register);
        shows("该账号已注册");
        // The refused registration did not overwrite the existing account's password.
        assertEquals("first1", InnozServer.userByLoginName("13700000002").getString("password"));

        // After a minute the countdown has ended. Register then refuses the still-filled form
        // until a new code is requested.
        idle(60000);
        Button sendCode = (Button) register.findViewById(R.id.btn_user_time);
        assertTrue(sendCode.isEnabled());
        assertEquals("获取验证码", sendCode.getText().toString());
        tap(register, R.id.btn_register);
        shows("请先获取验证码");
    }
}
