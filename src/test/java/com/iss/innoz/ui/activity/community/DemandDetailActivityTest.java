/*
 * Seeds a paid demand by another user and opens it from the demand tab. It checks the demand's
 * fields, marking interest, collecting and then un-collecting, and sharing. It then opens the same
 * demand a second time and checks that interest and collection come back from the server.
 */
package com.iss.innoz.ui.activity.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.iss.innoz.R;
import com.iss.innoz.server.CommunityRoutes;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DemandDetailActivityTest extends CommunityTestBase {

    @Test
    public void aDemandOpensFromItsTabTakesInterestCollectingAndSharingAndShowsThemWhenReopened() {
        String title = "求财务顾问" + System.nanoTime();
        // payfor "1" is expected to show as the yes answer on the paid line.
        publish("saveDemand", user("张律师", "SERVICE"), "problemContext", title, "serviceContext", "需要代理记账", "serviceTime", "2030-03-01",
                "serviceCity", "北京", "user", "张先生", "mobilePhone", "13900000000", "payfor", "1");
        String uuid = uuidOf(CommunityRoutes.demands, "problemContext", title);
        DemandDetailActivity screen = open(community(""), "需求", title, DemandDetailActivity.class);
        waitFor(() -> text(screen, R.id.sdv_title).equals(title));
        assertEquals("需要代理记账", text(screen, R.id.sdv_content));
        assertEquals("张律师", text(screen, R.id.tv_community_head_name));
        assertEquals("联系人： 张先生", text(screen, R.id.tv_communtity_num));
        assertEquals("服务时间： 2030-03-01", text(screen, R.id.tv_communtity_date));
        assertEquals("是否付费： 是", text(screen, R.id.tv_communtity_shifoufufei));
        // The count starts at zero, so the single tap below must move it to one.
        assertEquals("0人感兴趣", text(screen, R.id.tv_interest_num));
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.ll_community_type)).getChildCount());

        screen.findViewById(R.id.btn_community_interest).performClick();
        waitFor(() -> !screen.findViewById(R.id.btn_community_interest).isEnabled());
        assertEquals("1人感兴趣", text(screen, R.id.tv_interest_num));
        assertEquals("感兴趣成功", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.lin_collect).performClick();
        waitFor(() -> collectIcon(screen));
        assertTrue(CommunityRoutes.collected(me(), uuid));
        // A second tap removes the collection, both on the icon and in the server's record.
        screen.findViewById(R.id.lin_collect).performClick();
        waitFor(() -> !collectIcon(screen));
        assertFalse(CommunityRoutes.collected(me(), uuid));

        String shared = share(screen);
        // The shared text must begin with the demand's service text and a newline, and must also
        // carry the uuid.
        assertTrue(shared, shared.startsWith("需要代理记账\n") && shared.contains(uuid));
        // Collected again before reopening, so the new screen must show the collected icon.
        screen.findViewById(R.id.lin_collect).performClick();
        waitFor(() -> collectIcon(screen));

        // detail builds a new screen for the same uuid without going through the feed, so its
        // state can only come from the server's reply.
        DemandDetailActivity again = detail(DemandDetailActivity.class, uuid);
        waitFor(() -> text(again, R.id.sdv_title).equals(title));
        // Interest has already been taken, so the button starts disabled.
        assertFalse(again.findViewById(R.id.btn_community_interest).isEnabled());
        assertEquals("1人感兴趣", text(again, R.id.tv_interest_num));
        assertTrue(collectIcon(again));
    }
}
