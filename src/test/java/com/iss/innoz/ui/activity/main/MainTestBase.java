package com.iss.innoz.ui.activity.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.iss.innoz.AppTestBase;
import com.iss.innoz.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

/** Helpers for the main screen and what it opens: a fresh account logged in, taps, the texts a user sees. */
public abstract class MainTestBase extends AppTestBase {

    /**
     * Counts up from 16600000001, so every logIn() in the same run gets a new account.
     */
    private static final AtomicLong phones = new AtomicLong(16600000000L);

    protected static String newPhone() {
        return String.valueOf(phones.incrementAndGet());
    }

    /** A new account, logged in from the app's start: the main screen on its home tab. */
    protected static MainActivity logIn() {
        return startLoggedIn(newPhone(), "secret", MainActivity.class);
    }

    /**
     * Unlike the account screens' tap, no wait between taps; the looper runs after the click.
     */
    protected static void tap(View view) {
        view.performClick();
        idle(100);
    }

    /** The shown, non-empty text views under a view, in screen order. */
    private static List<TextView> shown(View view, List<TextView> found) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                found.add((TextView) view);
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (TextView t : shown(view, new ArrayList<TextView>())) {
            texts.add(t.getText().toString());
        }
        return texts;
    }

    /** The shown view with this text under a view, or null. */
    protected static View withText(View view, String text) {
        for (TextView t : shown(view, new ArrayList<TextView>())) {
            if (t.getText().toString().equals(text)) {
                return t;
            }
        }
        return null;
    }

    /** What a row of a list shows (its shown texts joined by "|"), counted without the headers. */
    protected static String row(ListView list, int i) {
        // Adapter positions include the headers, so row i is fetched at i plus the header count; a
        // null convertView builds a fresh row.
        return String.join("|", texts(list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list)));
    }

    /** The number of rows of a list, headers and footers left out. */
    protected static int size(ListView list) {
        // A list with no adapter counts as empty.
        return list.getAdapter() == null ? 0 : list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Waits for this toast, then clears it. */
    protected static boolean toasted(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Read again after the wait, so a toast that never came returns false instead of failing
        // here.
        boolean shown = text.equals(ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        return shown;
    }

    /** Opens the next screen the app starts over this one, which the system stops meanwhile. */
    protected static <T extends Activity> T openOver(Activity below, Class<T> screen) {
        // The screen below is paused before the new one is created and stopped after, as the
        // system orders them; back() replays restart, start and resume.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(below);
        T opened = next(screen);
        ShadowInstrumentation.getInstrumentation().callActivityOnStop(below);
        return opened;
    }

    /** The screen on top has finished: the one below comes back. */
    protected static void back(Activity below) {
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        instrumentation.callActivityOnRestart(below);
        instrumentation.callActivityOnStart(below);
        instrumentation.callActivityOnResume(below);
        idle(100);
    }

    /** Taps the item of a list or grid that shows this text; a disabled one takes no taps. */
    protected static void tapItem(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            if (withText(item, text) != null) {
                // A disabled list takes no tap, yet the item still counts as found.
                if (list.isEnabled()) {
                    list.performItemClick(item, i, list.getAdapter().getItemId(i));
                    idle(100);
                }
                return;
            }
        }
        // An item that is not there fails the test instead of doing nothing.
        throw new AssertionError("no item " + text);
    }

    /** What the items of a list or grid show, each item's texts joined by "|". */
    protected static List<String> items(AdapterView<?> list) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            items.add(String.join("|", texts(list.getAdapter().getView(i, null, list))));
        }
        return items;
    }

    /** The list of the home tab's channel page at this position. */
    protected static ListView homeList(MainActivity main, int position) {
        // Lets the pager create the page's fragment before it is looked up by tag.
        idle(100);
        return (ListView) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.home_pager_view_pager + ":" + position)
                .getView().findViewById(R.id.home_viewpager_listview);
    }

    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Takes the next started intent off the application's queue, so each intent is returned once.
     */
    protected static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
