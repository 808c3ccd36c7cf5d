/*
 * Drives the forgot-password flow through the real screens: from the login screen to
 * ForgetPasswordActivity, where a phone is entered and a code requested, then on to
 * ResetPwdActivity for the new password. The verification code is read straight from
 * InnozServer.valiCodes, keyed by phone, so a code can only be typed after the send button's
 * request has been answered. The screen's own input checks toast at once, while the server's
 * rejections toast after the reply; shows waits for either. Each test ends by checking where the
 * flow stopped: which screens finished and whether the account changed.
 */
package com.iss.innoz.ui.activity.forgetpwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.iss.innoz.R;
import com.iss.innoz.server.InnozServer;
import com.iss.innoz.ui.activity.login.AccountTestBase;
import com.iss.innoz.ui.activity.login.LoginActivity;
import com.iss.innoz.ui.activity.main.MainActivity;

import org.junit.Test;

public class ForgetPasswordActivityTest extends AccountTestBase {

    /** The login screen's "forgot password", then the code the server sent to this phone (what the SMS would say). */
    private static ForgetPasswordActivity openForgetAndRequestCode(LoginActivity login, String phone) {
        tap(login, R.id.tv_forget_pwd);
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        type(forget, R.id.et_forget_user, phone);
        // Callers read the code from InnozServer.valiCodes only after this returns, so the wait
        // for the sent toast must come first.
        tap(forget, R.id.btn_user_time);
        shows("验证码已发送");
        return forget;
    }

    @Test
    public void verifyThePhoneThenSetANewPasswordThatReplacesTheOldOne() {
        // Registers the account through the register endpoint, so only the password old111 exists
        // before the reset.
        server("app/user/register.json", "loginName", "13500000001", "password", "old111");
        LoginActivity login = openLogin();
        ForgetPasswordActivity forget = openForgetAndRequestCode(login, "13500000001");
        // Right after a successful send, the send button is disabled.
        assertFalse(forget.findViewById(R.id.btn_user_time).isEnabled());
        // String.valueOf turns the stored code into the text a user would type from the SMS.
        type(forget, R.id.et_forget_code, String.valueOf(InnozServer.valiCodes.get("13500000001")));
        tap(forget, R.id.btn_next);
        ResetPwdActivity reset = next(ResetPwdActivity.class);
        type(reset, R.id.et_reset_pwd, "new222");
        type(reset, R.id.et_reset_again, "new222");
        tap(reset, R.id.btn_finish);
        shows("密码修改成功");
        // A successful reset finishes both the reset screen and the forgot-password screen beneath
        // it, leaving the login screen that was opened first.
        assertTrue(reset.isFinishing());
        assertTrue(forget.isFinishing());

        // The same login screen object is reused: the old password must now be rejected, and only
        // the new one opens MainActivity.
        type(login, R.id.et_login_user, "13500000001");
        type(login, R.id.et_login_pwd, "old111");
        tap(login, R.id.btn_login);
        shows("用户名或密码错误");
        type(login, R.id.et_login_pwd, "new222");
        tap(login, R.id.btn_login);
        next(MainActivity.class);
    }

    @Test
    public void verifyingChecksThePhoneAndTheCode() {
        LoginActivity login = openLogin();
        tap(login, R.id.tv_forget_pwd);
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        // With the phone field empty, requesting a code fails before any request is made.
        tap(forget, R.id.btn_user_time);
        shows("手机号码不能为空");
        // The phone starts with 2 and the code field is still empty, yet the format toast appears,
        // so the format check runs before the code-empty check.
        type(forget, R.id.et_forget_user, "23500000000");
        tap(forget, R.id.btn_next);
        shows("手机号码格式不正确");
        type(forget, R.id.et_forget_user, "13500000002");
        tap(forget, R.id.btn_user_time);
        shows("验证码已发送");
        String code = String.valueOf(InnozServer.valiCodes.get("13500000002"));
        tap(forget, R.id.btn_next);
        shows("验证码不能为空");
        // Picks a code that cannot match: 654321 if the real code happens to be 123456, otherwise
        // 123456.
        type(forget, R.id.et_forget_code, code.equals("123456") ? "654321" : "123456");
        tap(forget, R.id.btn_next);
        shows("验证码错误");
        type(forget, R.id.et_forget_code, code);
        // The right code is restored but the phone changes, so the screen must compare the phone
        // with the one the code was sent to, not just the code.
        type(forget, R.id.et_forget_user, "13500000003");
        tap(forget, R.id.btn_next);
        shows("手机号码与接收验证码的号码不一致");
        // None of the failed attempts may have opened the reset screen.
        assertNull(shadowOf(forget).getNextStartedActivity());
    }

    @Test
    public void theResetScreenChecksBothFieldsAndTheServerChecksTheAccount() {
        // 13500000004 is never registered, so every check on the screen passes and only the server
        // rejects the reset.
        ForgetPasswordActivity forget = openForgetAndRequestCode(openLogin(), "13500000004");
        type(forget, R.id.et_forget_code, String.valueOf(InnozServer.valiCodes.get("13500000004")));
        tap(forget, R.id.btn_next);
        ResetPwdActivity reset = next(ResetPwdActivity.class);
        type(reset, R.id.et_reset_pwd, "new444");
        // Only the first field is filled, so the empty-password check fires for the second.
        tap(reset, R.id.btn_finish);
        shows("密码不能为空");
        // new445 differs from new444 by one character, which is enough to hit the mismatch check.
        type(reset, R.id.et_reset_again, "new445");
        tap(reset, R.id.btn_finish);
        shows("两次输入的密码不一致");
        type(reset, R.id.et_reset_again, "new444");
        tap(reset, R.id.btn_finish);
        shows("该账号未注册");
        // The rejected reset keeps the screen open and creates no account for the phone.
        assertFalse(reset.isFinishing());
        assertNull(InnozServer.userByLoginName("13500000004"));
    }
}
