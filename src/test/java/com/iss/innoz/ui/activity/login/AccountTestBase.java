package com.iss.innoz.ui.activity.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.iss.innoz.AppTestBase;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.server.InnozServer;
import com.iss.innoz.ui.activity.HelloActivity;

import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Helpers for the account screens: reach the login screen from the app's start, type, tap, read the toast. */
public abstract class AccountTestBase extends AppTestBase {

    /**
     * Weak keys let views of finished screens drop out; the map holds only each view's last tap
     * time.
     */
    private static final Map<View, Long> lastTaps = new WeakHashMap<>();

    /** A fresh install: the splash, then the login screen. */
    protected static LoginActivity openLogin() {
        Robolectric.buildActivity(HelloActivity.class).setup();
        return next(LoginActivity.class);
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * Taps a view, then lets the main looper run as it does between a user's taps (ButterKnife's click debouncing
     * re-enables clicks from there); RxView's throttleFirst lets a view through once per 500 ms of real time.
     */
    protected static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        Long last = lastTaps.get(view);
        // Waits until 520 ms, just over the 500 ms throttle window, have passed since this view's
        // last tap. A first tap waits 0; a last tap at t=1000 seen at t=1200 sleeps 320 ms.
        long wait = last == null ? 0 : last + 520 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        view.performClick();
        idle(10);
        // Stamped after the click has settled, so the next wait counts from the end of this tap.
        lastTaps.put(view, System.currentTimeMillis());
    }

    /** Runs the body while this endpoint of the server stand-in answers with the handler (the client's cached city and space emptied). */
    protected static void answering(String path, InnozServer.Handler handler, Runnable body) {
        // The current handler is kept to restore it afterwards; the client's cached cityAndSpace
        // is cleared so the request under test is actually made.
        Map<String, InnozServer.Handler> routes = ReflectionHelpers.getStaticField(InnozServer.class, "ROUTES");
        InnozServer.Handler real = routes.get(path);
        ReflectionHelpers.setField(ApiClient.getInstance(), "cityAndSpace", null);
        InnozServer.route(path, handler);
        try {
            body.run();
        } finally {
            // Restored in finally so a failing body leaves the route as it was for later tests.
            InnozServer.route(path, real);
        }
    }

    /** Waits until the app shows this toast (at once for the screen's own checks, after the reply for the server's), then clears it. */
    protected static void shows(String toast) {
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        // Asserting after the wait gives a failure that names the expected and actual toast.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // Cleared so a later shows() cannot match this same toast again.
        ShadowToast.reset();
    }
}
