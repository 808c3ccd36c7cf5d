package com.iss.innoz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.iss.innoz.server.InnozServer;
import com.iss.innoz.ui.activity.HelloActivity;
import com.iss.innoz.utils.PrefUtils;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Tests start the app as a user does, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void startServer() throws Exception {
        InnozServer.start();
        // ButterKnife re-enables taps from a posted runnable: one that an earlier test left unrun would block every tap
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Screens stay on the app's event bus after a test: one left with its progress dialog open would crash the next test. */
    @After
    public void closeDialogs() {
        // Idling first lets posted work open its dialogs so they can be closed below.
        idle(200);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /** Runs the main looper (and the app's clock) until the condition holds, letting server replies come in. */
    protected static void waitFor(BooleanSupplier condition) {
        // After 20 seconds this returns without failing, so callers must check the condition
        // themselves, as next does.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // idle advances the app's looper clock, while sleep gives real time to the server
            // threads replying.
            idle(50);
            sleep(10);
        }
    }

    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits for the next screen the app starts, checks its class and opens it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Class<T> screen) {
        // This is a one-element array because the lambda cannot assign to a local variable.
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull("no screen started", intent[0]);
        assertEquals(screen.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent[0]).setup().get();
    }

    /** Posts a form to an endpoint of the server stand-in directly (to set up accounts and data) and returns its reply. */
    protected static String server(String path, String... params) {
        StringBuilder form = new StringBuilder();
        // params alternate name and value, so an odd count throws. ("a","1","b","x y") posts
        // "a=1&b=x+y".
        for (int i = 0; i < params.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(params[i]).append('=').append(encode(params[i + 1]));
        }
        try {
            // Paths have no leading slash, so the innoz.server property must end with "/".
            URLConnection connection = new URL(System.getProperty("innoz.server") + path).openConnection();
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Registers an account on the server and starts the app with it stored for auto-login: returns the main screen. */
    protected static <T extends Activity> T startLoggedIn(String phone, String password, Class<T> mainScreen) {
        // The login must be stored before HelloActivity starts, so it finds the credentials at
        // launch.
        storeLogin(phone, password);
        Robolectric.buildActivity(HelloActivity.class).setup();
        return next(mainScreen);
    }

    /** Registers an account on the server and stores it for auto-login, as a user who logged in before. */
    protected static void storeLogin(String phone, String password) {
        server("app/user/register.json", "loginName", phone, "password", password);
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "userName", phone);
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "userPassword", password);
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "autologin", "autologin");
    }
}
