/*
 * Tests where the splash screen leads. A fresh install goes to LoginActivity, and a stored account
 * logs in automatically and reaches MainActivity. A refused login, or a failing city-and-space
 * request after login, falls back to LoginActivity with no user component. Stored accounts are
 * written as the userName, userPassword and autologin preferences before HelloActivity is built.
 */
package com.iss.innoz.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.server.InnozServer;
import com.iss.innoz.ui.activity.login.AccountTestBase;
import com.iss.innoz.ui.activity.login.LoginActivity;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HelloActivityTest extends AccountTestBase {

    @Test
    public void freshInstallShowsTheSplashThenTheLoginScreen() {
        HelloActivity hello = Robolectric.buildActivity(HelloActivity.class).setup().get();
        // Nothing has been started after 2900 ms, so the splash lasts longer than that; next then
        // waits for the LoginActivity launch.
        idle(2900);
        assertNull(shadowOf(hello).getNextStartedActivity());
        next(LoginActivity.class);
        assertTrue(hello.isFinishing());
    }

    @Test
    public void storedAccountLogsInAutomaticallyAndOpensTheMainScreen() {
        startLoggedIn("13800000001", "secret1", MainActivity.class);
        assertNotNull(InnozApplication.getInstance().getUserComponent());
        assertTrue(PrefUtils.getString(RuntimeEnvironment.getApplication(), "cityAndSpace").contains("中关村创新中心"));
    }

    @Test
    public void failedAutoLoginOpensTheLoginScreen() {
        // The account is registered with password "right" while "wrong" is stored, so the server
        // refuses the automatic login.
        server("app/user/register.json", "loginName", "13800000002", "password", "right");
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "userName", "13800000002");
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "userPassword", "wrong");
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "autologin", "autologin");
        Robolectric.buildActivity(HelloActivity.class).setup();
        next(LoginActivity.class);
        assertEquals(null, InnozApplication.getInstance().getUserComponent());
    }

    @Test
    public void aFailedCityAndSpaceRequestAfterAutoLoginOpensTheLoginScreen() {
        storeLogin("13800000003", "secret3");
        // Two failure shapes are checked. A route that throws leads to the generic failure
        // message. A reply whose success is "false" shows the server's own message both before and
        // after the login screen opens.
        answering("appservice/meeting/cityAndSpace.json", r -> {
            throw new IllegalStateException("server down (test)");
        }, () -> {
            Robolectric.buildActivity(HelloActivity.class).setup();
            next(LoginActivity.class);
            shows("登录失败，请稍后重试");
        });
        answering("appservice/meeting/cityAndSpace.json", r -> InnozServer.obj("success", "false", "message", "暂无城市数据"), () -> {
            Robolectric.buildActivity(HelloActivity.class).setup();
            shows("暂无城市数据");
            next(LoginActivity.class);
            shows("暂无城市数据");
        });
        // Neither failure may leave a user component behind.
        assertNull(InnozApplication.getInstance().getUserComponent());
    }
}
