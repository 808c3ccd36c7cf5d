/*
 * Drives the supply publishing screen end to end under Robolectric. The first test publishes a
 * supply with three images and checks the stored record, its uploaded pictures and the supply tab.
 * The second test checks that a missing content field blocks sending, and that a later post starts
 * with no images from the earlier one. Both tests use the CommunityTestBase helpers and read the
 * fake server's stores in CommunityRoutes directly.
 */
package com.iss.innoz.ui.activity.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.iss.innoz.R;
import com.iss.innoz.server.CommunityRoutes;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.ui.fragment.community.CommunityContent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ArticlespublishedActivityTest extends CommunityTestBase {

    @Test
    public void aSupplyWithThreeImagesIsPublishedAndAppearsInTheSupplyTab() throws Exception {
        MainActivity main = community("ENTREPRENEURIAL");
        // R.id.ll_gongying is the menu entry for this screen; publishMenu returns the screen that
        // the tap started, cast to ArticlespublishedActivity.
        ArticlespublishedActivity screen = publishMenu(main, R.id.ll_gongying, ArticlespublishedActivity.class);
        GridView grid = (GridView) screen.findViewById(R.id.articolespublished_gridview);
        // nanoTime keeps the title unique, so uuidOf finds this post and not one left in the
        // shared stores by another test.
        String title = "园区保洁服务" + System.nanoTime();
        type(screen, R.id.articolespublished_title, title);
        type(screen, R.id.articolespublished_content, "每周两次");
        // pickImages runs send before it waits for the three upload replies, so this send happens
        // while uploads may still be pending and must be refused.
        pickImages(screen, grid, 3, () -> send(screen));
        assertEquals("图片尚未上传完成", ShadowToast.getTextOfLatestToast());
        assertEquals(3, grid.getAdapter().getCount());
        type(screen, R.id.articolespublished_name, "赵经理");
        type(screen, R.id.articolespublished_number, "13600000000");
        send(screen);
        // The screen finishing marks that the post was accepted; waitFor polls until then.
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The supply store keeps the title under the field spelled "tittle".
        JSONObject supply = CommunityRoutes.supplies.get(uuidOf(CommunityRoutes.supplies, "tittle", title));
        assertEquals(me(), supply.getString("userId"));
        // pic is a comma-joined list of upload paths, and each path must be a key in the fake
        // server's uploads.
        String[] pics = supply.getString("pic").split(",");
        assertEquals(3, pics.length);
        for (String pic : pics) {
            assertTrue(pic, CommunityRoutes.uploads.containsKey(pic));
        }

        tab(main, "供应");
        // Index 2 is the supply page, the third title in the tab order that open uses.
        waitFor(() -> shown(page(main, 2)).contains(title));
        CommunityContent page = page(main, 2);
        // The new post is expected at position 0, ahead of any older supplies.
        assertEquals(title, page.beans.get(0).tittle);
        assertEquals(3, page.beans.get(0).urlList.size());
    }

    @Test
    public void sendingNeedsTitleAndContentAndTheNextPostCarriesNoImagesOfTheLast() throws Exception {
        MainActivity main = community("INVESTOR");
        ArticlespublishedActivity first = publishMenu(main, R.id.ll_gongying, ArticlespublishedActivity.class);
        String title = "融资顾问" + System.nanoTime();
        int supplies = CommunityRoutes.supplies.size();
        type(first, R.id.articolespublished_title, title);
        // Only the title is set, so the send is refused with the incomplete-information toast.
        send(first);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        // Gives any stray request time to land before the check that the store size is unchanged.
        idle(500);
        assertEquals(supplies, CommunityRoutes.supplies.size());
        assertFalse(first.isFinishing());

        type(first, R.id.articolespublished_content, "BP 修改");
        // No meanwhile step is passed here, so the send below happens only after both uploads have
        // replied.
        pickImages(first, (GridView) first.findViewById(R.id.articolespublished_gridview), 2);
        send(first);
        waitFor(first::isFinishing);
        assertEquals(2, CommunityRoutes.supplies.get(uuidOf(CommunityRoutes.supplies, "tittle", title)).getString("pic").split(",").length);

        // A fresh screen from the same menu; its stored pic must be empty, which shows the earlier
        // two images were not carried over.
        ArticlespublishedActivity second = publishMenu(main, R.id.ll_gongying, ArticlespublishedActivity.class);
        type(second, R.id.articolespublished_title, "第二条" + title);
        type(second, R.id.articolespublished_content, "无图");
        send(second);
        waitFor(second::isFinishing);
        assertEquals("", CommunityRoutes.supplies.get(uuidOf(CommunityRoutes.supplies, "tittle", "第二条" + title)).getString("pic"));
    }
}
