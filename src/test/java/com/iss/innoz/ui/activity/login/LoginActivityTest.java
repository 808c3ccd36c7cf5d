/*
 * Exercises LoginActivity from a fresh app start: phone and password login, empty-field and
 * wrong-credential errors, server failures, the password visibility toggle, WeChat and Weibo
 * logins, and back. A successful login must set the user component in InnozApplication and save
 * the credentials, identity, avatar URL and city list through PrefUtils; a later start from
 * HelloActivity reads those to log in again. Server failures come from answering, which swaps one
 * InnozServer route for a throwing handler and puts the real one back afterwards. Third-party
 * logins read the device id from the umeng_socialize preferences to know which accounts to look up
 * on the server.
 */
package com.iss.innoz.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.widget.EditText;

import com.iss.innoz.R;
import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.server.InnozServer;
import com.iss.innoz.ui.activity.HelloActivity;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LoginActivityTest extends AccountTestBase {

    @Test
    public void logInWithPhoneAndPasswordOpensTheMainScreenAndIsRememberedForAutoLogin() {
        server("app/user/register.json", "loginName", "13900000001", "password", "secret1");
        // Gives the stored user an identity and a relative avatar path, so the login reply carries
        // values the saved preferences can be checked against; the avatar is saved with the portal
        // host in front.
        InnozServer.userByLoginName("13900000001").fluentPut("personaIdentity", "INVESTOR").put("headUrl", "/upload/head/u1.png");
        LoginActivity login = openLogin();
        type(login, R.id.et_login_user, "13900000001");
        type(login, R.id.et_login_pwd, "secret1");
        tap(login, R.id.btn_login);
        next(MainActivity.class);
        // The login screen finishes itself once the main screen has started.
        assertTrue(login.isFinishing());
        assertNotNull(InnozApplication.getInstance().getUserComponent());
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("13900000001", PrefUtils.getString(app, "userName"));
        assertEquals("secret1", PrefUtils.getString(app, "userPassword"));
        assertEquals("autologin", PrefUtils.getString(app, "autologin"));
        assertEquals("INVESTOR", PrefUtils.getString(app, "KEY_PERSONAIDENTITY"));
        assertEquals("http://www.portal.example/upload/head/u1.png", PrefUtils.getString(app, "user_haer_pic"));
        // The city and space list is fetched as part of login and cached in preferences; a failure
        // of that call fails the login too.
        assertTrue(PrefUtils.getString(app, "cityAndSpace").contains("中关村创新中心"));

        // Dropping the user component and starting from the splash again shows auto-login: with
        // the saved preferences, HelloActivity goes straight to MainActivity and rebuilds the
        // component.
        InnozApplication.getInstance().clearUserComponent();
        Robolectric.buildActivity(HelloActivity.class).setup();
        next(MainActivity.class);
        assertNotNull(InnozApplication.getInstance().getUserComponent());
    }

    @Test
    public void emptyFieldsOrAWrongPasswordDoNotLogIn() {
        server("app/user/register.json", "loginName", "13900000002", "password", "secret2");
        LoginActivity login = openLogin();
        // Both fields empty, and then only the phone filled, give the same empty-fields toast.
        tap(login, R.id.btn_login);
        shows("用户名或密码不能为空");
        type(login, R.id.et_login_user, "13900000002");
        tap(login, R.id.btn_login);
        shows("用户名或密码不能为空");
        type(login, R.id.et_login_pwd, "wrong22");
        tap(login, R.id.btn_login);
        shows("用户名或密码错误");
        // An unknown phone gets the same toast as a wrong password, so the reply does not say
        // which of the two was wrong.
        type(login, R.id.et_login_user, "13900000099");
        tap(login, R.id.btn_login);
        shows("用户名或密码错误");
        // Lets delayed work run before checking that nothing navigated, no user component exists
        // and no auto-login data was saved.
        idle(1000);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertNull(InnozApplication.getInstance().getUserComponent());
        assertEquals("", PrefUtils.getString(RuntimeEnvironment.getApplication(), "autologin"));
        assertEquals("", PrefUtils.getString(RuntimeEnvironment.getApplication(), "userPassword"));
    }

    @Test
    public void aLoginTheServerCannotAnswerSaysSo() {
        server("app/user/register.json", "loginName", "13900000003", "password", "secret3");
        LoginActivity login = openLogin();
        type(login, R.id.et_login_user, "13900000003");
        type(login, R.id.et_login_pwd, "secret3");
        // A handler that throws makes that endpoint fail for the app.
        InnozServer.Handler down = r -> {
            throw new IllegalStateException("server down (test)");
        };
        // Login fails with the same toast whether the login call or the city-and-space call fails.
        answering("app/user/login.json", down, () -> {
            tap(login, R.id.btn_login);
            shows("登录失败，请稍后重试");
        });
        answering("appservice/meeting/cityAndSpace.json", down, () -> {
            tap(login, R.id.btn_login);
            shows("登录失败，请稍后重试");
        });
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(InnozApplication.getInstance().getUserComponent());
    }

    @Test
    public void theEyeShowsAndHidesThePassword() {
        LoginActivity login = openLogin();
        EditText pwd = (EditText) login.findViewById(R.id.et_login_pwd);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Each tap on the eye icon flips the field between hidden and plain text.
        tap(login, R.id.img_pwd_show);
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(login, R.id.img_pwd_show);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void weChatOrWeiboLogInRegistersTheAccountOnceAndOpensTheMainScreen() {
        // The login name is the platform prefix plus the device id, and the stored password is
        // that name with sanfang in front; a second WeChat login must also reach the main screen.
        String device = logInWith(R.id.img_weixin);
        assertEquals("sanfangweixin-" + device, InnozServer.userByLoginName("weixin-" + device).getString("password"));
        logInWith(R.id.img_weibo);
        assertEquals("sanfangsina-" + device, InnozServer.userByLoginName("sina-" + device).getString("password"));
        logInWith(R.id.img_weixin);
    }

    /** Taps a platform on a fresh login screen; the Umeng stand-in authorises this device's account. */
    private static String logInWith(int platform) {
        // Each platform login starts without a user component.
        InnozApplication.getInstance().clearUserComponent();
        LoginActivity login = openLogin();
        tap(login, platform);
        next(MainActivity.class);
        assertTrue(login.isFinishing());
        assertNotNull(InnozApplication.getInstance().getUserComponent());
        // Reads the device id from the umeng_socialize preferences, or an empty string if it is
        // absent; the caller builds the expected login names from it.
        return RuntimeEnvironment.getApplication().getSharedPreferences("umeng_socialize", 0).getString("device_id", "");
    }

    @Test
    public void backOnTheLoginScreenLeavesTheApp() {
        LoginActivity login = openLogin();
        // Back is consumed, since dispatchKeyEvent returns true, and it finishes the login screen
        // without starting another.
        assertTrue(login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
