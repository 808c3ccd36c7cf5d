/*
 * Boots the app under Robolectric the way a launcher would, then reports which screen ends up in
 * front. run starts InnozServer and resolves the launcher activity through the package manager. It
 * then advances the main looper in 100 ms steps, and after each step it launches any activity the
 * app asked to start, so the front screen follows every startActivity call. launch builds a
 * running activity from an intent's component class, and dump prints the front window's view tree
 * recursively.
 */
package com.iss.innoz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.iss.innoz.server.InnozServer;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way a user does: the server stand-in, then the manifest's launcher activity, following every
 * screen it opens for -Dapp.seconds (default 5) of app time, then prints the screen in front as a view tree.
 * Run with: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        System.out.println("server stand-in at " + InnozServer.start());
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        // Takes the first activity the package manager resolves for MAIN/LAUNCHER in this package,
        // so the manifest must declare at least one.
        Activity front = launch(main.setClassName(app, found.get(0).activityInfo.name));
        // The bound is in app time, not wall time: with the default app.seconds of 5 the loop
        // makes 50 steps of 100 ms each.
        for (long ms = 0; ms < Long.getLong("app.seconds", 5) * 1000; ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real 20 ms pause gives threads outside the main looper time to post their
            // results before the next looper step.
            Thread.sleep(20);
            // Each call takes one queued start request, so at most one new screen is launched per
            // 100 ms step.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                front = launch(next);
            }
        }
        System.out.println("in front: " + front.getClass().getName());
        dump(front.getWindow().getDecorView(), "");
        InnozServer.stop();
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        System.out.println("launching " + intent.getComponent().getClassName());
        // The class is loaded from the intent's explicit component name; setup() drives the
        // activity through create, start and resume and makes it visible.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Prints one line per view, indented two spaces per nesting level: the simple class name, the
     * id's entry name, a TextView's quoted text, and (gone) or (invisible) when not visible. It
     * then recurses into each child in order.
     */
    private static void dump(View v, String indent) {
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" @id/").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        if (v.getVisibility() != View.VISIBLE) {
            line.append(v.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
