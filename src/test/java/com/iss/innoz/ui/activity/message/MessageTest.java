/*
 * Robolectric tests of the message centre reached from the main screen's mine tab. openMyTab logs
 * in, opens the tab and waits for the unread badge, and each test walks from there through the
 * category screens, the system notice list and the detail screen. The tests read the shared
 * ServiceRoutes.notices map and one test empties it. That test must refill the map afterwards,
 * because the notice test depends on its entries and their order.
 */
package com.iss.innoz.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.iss.innoz.AppTestBase;
import com.iss.innoz.R;
import com.iss.innoz.server.ServiceRoutes;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.utils.DateUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MessageTest extends AppTestBase {

    /**
     * Every test reads or clicks through the unread badge, so the helper does not return until the
     * badge's visibility is VISIBLE, per the condition given to waitFor.
     */
    private static MainActivity openMyTab(String phone) {
        MainActivity main = startLoggedIn(phone, "secret", MainActivity.class);
        main.findViewById(R.id.rl_mine_bottom).performClick();
        idle(100);
        TextView badge = (TextView) main.findViewById(R.id.my_xiaoxitongzhi_show);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        return main;
    }

    @Test
    public void messageCentreShowsTheUnreadCountAndOpensItsThreeCategories() {
        MainActivity main = openMyTab("13900000021");
        assertEquals("3", text(main, R.id.my_xiaoxitongzhi_show));
        main.findViewById(R.id.my_xiaoxi_linlin).performClick();
        MessageActivity centre = next(MessageActivity.class);
        // rows and screens are paired by index: the system, subscription and follow rows must open
        // MessageXiTongActivity, MessageDingYueActivity and MessageTongzhiActivity, so both arrays
        // must keep the same length and order.
        int[] rows = {R.id.lin_xitong, R.id.lin_dingyue, R.id.lin_guanzhu};
        Class<?>[] screens = {MessageXiTongActivity.class, MessageDingYueActivity.class, MessageTongzhiActivity.class};
        for (int i = 0; i < rows.length; i++) {
            centre.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against the screen it started and not against an earlier one.
            assertEquals(screens[i].getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void readingASystemNoticeShowsItAndLowersTheUnreadCount() {
        MainActivity main = openMyTab("13900000022");
        main.findViewById(R.id.my_xiaoxi_linlin).performClick();
        next(MessageActivity.class).findViewById(R.id.lin_xitong).performClick();
        MessageXiTongActivity notices = next(MessageXiTongActivity.class);
        ListView list = (ListView) notices.findViewById(R.id.lv_tongzhi);
        // The seeded notice store is expected to yield three rows. Rows are read only after the
        // list has drawn them, because getChildAt returns null before that.
        waitFor(() -> list.getChildCount() == 3);
        View row = list.getChildAt(0);
        assertEquals("系统维护通知", text(row, R.id.tv_xitong_title));
        // The indicator is VISIBLE before the tap and must be INVISIBLE, not GONE, after it.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_radius).getVisibility());
        list.performItemClick(row, 0, 0);
        assertEquals(View.INVISIBLE, row.findViewById(R.id.tv_radius).getVisibility());
        MessageDetailActivity detail = next(MessageDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_detail_title).length() > 0);
        // The list's first row matches the map's third value (index 2 of 3). Reordering or
        // resizing the seeded notices breaks this lookup.
        JSONObject notice = (JSONObject) ServiceRoutes.notices.values().toArray()[2];
        assertEquals("系统维护通知", text(detail, R.id.tv_detail_title));
        assertEquals(notice.getString("content"), text(detail, R.id.tv_detail_context));
        // The expected date goes through the same DateUtil.formatDate call on the createDate long,
        // so the test does not depend on the date format.
        assertEquals(DateUtil.formatDate(notice.getLongValue("createDate")), text(detail, R.id.tv_detail_date));

        // The test relies on a pause and resume of the main screen to reload the badge. After one
        // notice is read, the count should drop from 3 to 2.
        new Instrumentation().callActivityOnPause(main);
        new Instrumentation().callActivityOnResume(main);
        waitFor(() -> "2".equals(text(main, R.id.my_xiaoxitongzhi_show)));
        assertEquals("2", text(main, R.id.my_xiaoxitongzhi_show));
    }

    @Test
    public void noNoticesShowTheEmptyView() {
        // The LinkedHashMap copy keeps the entries' iteration order for the putAll in the finally
        // block.
        Map<String, JSONObject> saved = new LinkedHashMap<>(ServiceRoutes.notices);
        ServiceRoutes.notices.clear();
        try {
            // setup() runs the create, start and resume steps, so the screen loads its list
            // without navigating from the main tab.
            MessageXiTongActivity notices = Robolectric.buildActivity(MessageXiTongActivity.class).setup().get();
            View empty = notices.findViewById(R.id.rl_empty);
            waitFor(() -> empty.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, empty.getVisibility());
        } finally {
            // Restoring in finally keeps a failing assertion from leaving later tests with an
            // empty notice store.
            ServiceRoutes.notices.putAll(saved);
        }
    }

    @Test
    public void subscriptionMessagesAndFollowNotificationsShowTheirLists() {
        MessageDingYueActivity subscriptions = Robolectric.buildActivity(MessageDingYueActivity.class).setup().get();
        ListView list = (ListView) subscriptions.findViewById(R.id.lv_tongzhi);
        idle(100);
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("创新工场", text(list.getChildAt(0), R.id.tv_dingyue_title));
        list.getChildAt(0).findViewById(R.id.rel_view).performClick();
        MessageDetailActivity detail = next(MessageDetailActivity.class);
        idle(500);
        assertEquals("", text(detail, R.id.tv_detail_title));

        MessageTongzhiActivity follows = Robolectric.buildActivity(MessageTongzhiActivity.class).setup().get();
        ListView followList = (ListView) follows.findViewById(R.id.lv_tongzhi);
        idle(100);
        assertEquals(10, followList.getAdapter().getCount());
        assertEquals("创新工场", text(followList.getChildAt(0), R.id.tv_guanzhu_title));
        assertEquals("专注早期创业项目的孵化与投资", text(followList.getChildAt(0), R.id.tv_guanzhu_context));
    }

    /**
     * The search starts from the decor view, so the id is found anywhere in the window.
     */
    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if no view
     * has that id.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
