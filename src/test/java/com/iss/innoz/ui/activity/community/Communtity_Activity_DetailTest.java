/*
 * Seeds an activity with a long agenda, a price and three comments, then opens it from the
 * activity tab. It checks the detail fields, signing up, commenting, collecting, sharing, and the
 * back-to-top button that shows after a scroll.
 */
package com.iss.innoz.ui.activity.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import com.alibaba.fastjson.JSONObject;
import com.iss.innoz.R;
import com.iss.innoz.server.CommunityRoutes;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Communtity_Activity_DetailTest extends CommunityTestBase {

    @Test
    public void anActivityOpensFromItsTabAndTakesSignUpCommentsCollectingSharingAndBackToTop() {
        String name = "创业路演日" + System.nanoTime();
        String organiser = user("活动君");
        StringBuilder content = new StringBuilder();
        // Sixty agenda lines give the scroll view enough content to move 400 pixels down.
        for (int i = 1; i <= 60; i++) {
            content.append("第").append(i).append("项议程\n");
        }
        publish("saveActivityInfo", organiser, "name", name, "content", content.toString(), "address", "中关村大街1号",
                "startTimeApp", "2030-05-01 09:00", "endTimeApp", "2030-05-01 12:00", "price", "50", "personNum", "30");
        String uuid = uuidOf(CommunityRoutes.activities, "name", name);
        for (int i = 0; i < 3; i++) {
            // Three comments seeded by the organiser, so the comment list starts with exactly
            // three rows.
            server("app/information/saveComment.json", "userId", organiser, "infoId", uuid, "infoTittle", name, "commentText", "评论" + i);
        }
        Communtity_Activity_Detail screen = open(community(""), "活动", name, Communtity_Activity_Detail.class);
        ListView comments = (ListView) screen.findViewById(R.id.listview_scrol);
        waitFor(() -> text(screen, R.id.title_value).equals(name) && comments.getAdapter() != null);
        assertEquals("中关村大街1号", text(screen, R.id.tv_communtity_location));
        // The price sent as "50" is expected to show as RMB50.0.
        assertEquals("RMB50.0", text(screen, R.id.tv_communtity_money));
        assertEquals(3, comments.getAdapter().getCount());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_add).getVisibility());

        screen.findViewById(R.id.btn_community_interest).performClick();
        // The sign-up button turning disabled marks that the request finished.
        waitFor(() -> !screen.findViewById(R.id.btn_community_interest).isEnabled());
        assertEquals("1人报名", text(screen, R.id.tv_interest_num));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());

        comment(screen, "我要参加");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        JSONObject last = CommunityRoutes.comments.get(CommunityRoutes.comments.size() - 1);
        assertEquals(uuid, last.getString("infoId"));
        assertEquals(me(), last.getString("userId"));

        screen.findViewById(R.id.lin_collect).performClick();
        waitFor(() -> collectIcon(screen));
        assertTrue(CommunityRoutes.collected(me(), uuid));
        assertTrue(share(screen).contains(uuid));

        ScrollView scroll = (ScrollView) screen.findViewById(R.id.scroll_view);
        // Scrolls 400 pixels and then sends an ACTION_UP; the back-to-top button is expected to
        // appear after that touch release at a scrolled position.
        scroll.scrollTo(0, 400);
        long t = SystemClock.uptimeMillis();
        scroll.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        View top = screen.findViewById(R.id.iv_backTop);
        waitFor(() -> top.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, top.getVisibility());
        top.performClick();
        // Polls until the smooth scroll back reaches 0, after which the button must be hidden
        // again.
        waitFor(() -> {
            scroll.computeScroll(); // the frame a drawing host would run for the smooth scroll
            return scroll.getScrollY() == 0;
        });
        assertEquals(0, scroll.getScrollY());
        assertEquals(View.GONE, top.getVisibility());
    }
}
