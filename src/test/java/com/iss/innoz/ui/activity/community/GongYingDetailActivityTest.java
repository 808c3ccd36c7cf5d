/*
 * Checks a supply's detail screen when opened from the supply tab. A second test checks that the
 * demand, supply and activity detail screens each show their error view when their detail endpoint
 * fails. It swaps one route at a time through failing, which puts the real handler back
 * afterwards.
 */
package com.iss.innoz.ui.activity.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.iss.innoz.R;
import com.iss.innoz.server.CommunityRoutes;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GongYingDetailActivityTest extends CommunityTestBase {

    @Test
    public void aSupplyOpensFromItsTabStaysShownAndTakesInterestCollectingAndSharing() {
        String title = "代理记账服务" + System.nanoTime();
        // Two pictures in pic, so the second picture view must show and the third must stay
        // hidden.
        publish("saveSupply", user("知行财税", "INVESTORG"), "title", title, "content", "每月300元", "pic", "/upload/a.png,/upload/b.png",
                "linkUser", "王会计", "linkPhone", "13700000000");
        // The supply is sent with "title" but is looked up by the stored field "tittle".
        String uuid = uuidOf(CommunityRoutes.supplies, "tittle", title);
        GongYingDetailActivity screen = open(community(""), "供应", title, GongYingDetailActivity.class);
        waitFor(() -> text(screen, R.id.sdv_title).equals(title));
        // Waits a further second after the title appears, so a late failing request would have
        // time to add the error view before the check.
        idle(1000);
        // A null result means the error view was never added to the layout.
        assertNull(screen.findViewById(R.id.rl_error));
        assertEquals("每月300元", text(screen, R.id.sdv_content));
        assertEquals("知行财税", text(screen, R.id.tv_community_head_name));
        assertEquals("联系人： 王会计", text(screen, R.id.tv_communtity_num));
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.ll_community_type)).getChildCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sdv_content_pic2).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.sdv_content_pic3).getVisibility());

        screen.findViewById(R.id.btn_community_interest).performClick();
        waitFor(() -> !screen.findViewById(R.id.btn_community_interest).isEnabled());
        assertEquals("1人感兴趣", text(screen, R.id.tv_interest_num));
        assertEquals("感兴趣成功", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.lin_collect).performClick();
        waitFor(() -> collectIcon(screen));
        assertTrue(CommunityRoutes.collected(me(), uuid));
        assertTrue(share(screen).contains(uuid));
    }

    @Test
    public void detailScreensShowTheErrorViewWhenTheServerFails() {
        String id = user("某人");
        // One minimal post of each kind, so each failing endpoint has a real uuid to be asked
        // about.
        publish("saveDemand", id, "problemContext", "需求E");
        publish("saveSupply", id, "title", "供应E");
        publish("saveActivityInfo", id, "name", "活动E");
        failing("app/community/getDemandDetail.json", () -> showsError(DemandDetailActivity.class,
                uuidOf(CommunityRoutes.demands, "problemContext", "需求E")));
        failing("app/community/getSupplyDetail.json", () -> showsError(GongYingDetailActivity.class,
                uuidOf(CommunityRoutes.supplies, "tittle", "供应E")));
        failing("app/community/getActivityDetail.json", () -> showsError(Communtity_Activity_Detail.class,
                uuidOf(CommunityRoutes.activities, "name", "活动E")));
    }

    /**
     * Opens the screen directly through detail and waits for the error view to exist before
     * requiring it visible; the screen's class name labels any failure.
     */
    private static void showsError(Class<? extends Activity> screen, String uuid) {
        Activity shown = detail(screen, uuid);
        waitFor(() -> shown.findViewById(R.id.rl_error) != null);
        assertNotNull(screen.getSimpleName(), shown.findViewById(R.id.rl_error));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.rl_error).getVisibility());
    }
}
