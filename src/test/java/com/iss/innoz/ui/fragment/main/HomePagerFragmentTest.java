/*
 * Checks the home tab's news pager: the first channel's list, its "loaded N items" banner that
 * hides after about two seconds, footer paging, pull-to-refresh, and switching channels by tab
 * title or by pager index. size, row, tap and withText come from MainTestBase. Channel pages 3 and
 * 4 must each list three items, all naming their own channel.
 */
package com.iss.innoz.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.iss.innoz.R;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.ui.activity.main.MainTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class HomePagerFragmentTest extends MainTestBase {

    @Test
    public void channelNewsLoadsMoreRefreshesAndEachPageShowsItsOwnChannel() {
        MainActivity main = logIn();
        ListView list = homeList(main, 0);
        waitFor(() -> size(list) == 10);
        assertTrue(row(list, 0).startsWith("科技动态3|科技|"));
        View banner = main.findViewById(R.id.home_top_pop_show);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner counts the ten items just loaded, and an idle of 2100 ms must hide it again.
        assertEquals("为您加载10篇内容", ((TextView) main.findViewById(R.id.home_top_pop_textview)).getText().toString());
        idle(2100);
        assertEquals(View.GONE, banner.getVisibility());

        // the screen goes within two seconds of its first page
        ActivityController<MainActivity> gone = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> size(homeList(gone.get(), 0)) == 10);
        // The second screen is destroyed before its banner timer runs out. The idle after it lets
        // any pending hide fire against a destroyed screen, and the test goes on only if that does
        // not throw.
        gone.pause().stop().destroy();
        idle(2100);

        tap(withText(footer(list), "加载更多"));
        // The footer loads the last two items, 10 + 2 = 12. After that the footer must say there
        // is no more data.
        waitFor(() -> size(list) == 12);
        assertEquals(12, size(list));
        assertTrue(row(list, 11).startsWith("创业动态1|创业|"));
        assertTrue(withText(footer(list), "没有更多数据了") != null);

        // A pull resets the list to its first ten items and shows the banner again.
        pull(list);
        waitFor(() -> size(list) == 10);
        assertEquals(10, size(list));
        assertEquals(View.VISIBLE, banner.getVisibility());

        tap(withText(main.findViewById(R.id.magic_indicator2), "投资"));
        assertOnlyChannel(homeList(main, 3), "投资");
        ((ViewPager) main.findViewById(R.id.home_pager_view_pager)).setCurrentItem(4);
        assertOnlyChannel(homeList(main, 4), "政策");
    }

    /**
     * Waits for exactly three rows, then requires each one to contain the channel name. The row
     * text becomes the failure message.
     */
    private static void assertOnlyChannel(ListView list, String channel) {
        waitFor(() -> size(list) == 3);
        for (int i = 0; i < 3; i++) {
            assertTrue(row(list, i), row(list, i).contains(channel));
        }
    }

    /** The list's last row: its footer, as the user sees it after scrolling down. */
    private static View footer(ListView list) {
        return list.getAdapter().getView(list.getCount() - 1, null, list);
    }

    /** Pulls the list down past its header and lets go. */
    private static void pull(ListView list) {
        long t = SystemClock.uptimeMillis();
        // Each step is an action and a y value, all at x 50: down at 100, moves to 200 and 300, up
        // at 300. Every event is recycled once dispatched.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 300},
                {MotionEvent.ACTION_UP, 300}}) {
            MotionEvent event = MotionEvent.obtain(t, t, step[0], 50, step[1], 0);
            list.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
