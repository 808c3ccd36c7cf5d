/*
 * Seeds a topic by another user with investor identities, four pictures, two themes and one
 * comment. It then opens the topic from the topic tab as an unverified user and checks the detail
 * fields, posting a comment, collecting and sharing.
 */
package com.iss.innoz.ui.activity.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.iss.innoz.R;
import com.iss.innoz.server.CommunityRoutes;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CommunityHuaTiActivityTest extends CommunityTestBase {

    @Test
    public void aTopicOpensFromItsTabWithItsThemesCommentsCollectingAndSharing() {
        String title = "种子轮怎么谈" + System.nanoTime();
        String author = user("投资人老周", "INVESTOR,INVESTORG");
        // The pic list holds four paths and ends with a comma; themeName holds two names separated
        // by a comma, and each is expected to show wrapped in # marks.
        publish("savePosted", author, "tittle", title, "content", "估值与条款", "pic", "/upload/t1.png,/upload/t2.png,/upload/t3.png,/upload/t4.png,", "themeName", "融资,创业故事");
        String uuid = uuidOf(CommunityRoutes.topics, "title", title);
        // The comment is seeded through the server before the screen opens, so the comment list
        // starts with exactly one row.
        server("app/information/saveComment.json", "userId", author, "infoId", uuid, "infoTittle", title, "commentText", "欢迎讨论");
        CommunityHuaTiActivity screen = open(community(""), "话题", title, CommunityHuaTiActivity.class);
        ListView comments = (ListView) screen.findViewById(R.id.listview_scrol);
        // Waits for both the title and the comment adapter, so the field checks below do not run
        // against a half-loaded screen.
        waitFor(() -> text(screen, R.id.tv_community_content_huati).equals(title) && comments.getAdapter() != null);
        assertEquals("估值与条款", text(screen, R.id.tv_community_contents_huati));
        assertEquals("#融资#", text(screen, R.id.ll_community_huati_value1_huati));
        assertEquals("#创业故事#", text(screen, R.id.ll_community_huati_value2_huati));
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.ll_community_type_huati)).getChildCount());
        assertEquals(1, comments.getAdapter().getCount());
        StringBuilder shown = new StringBuilder();
        // texts appends the visible text of the inflated first row, with each piece followed by |.
        texts(comments.getAdapter().getView(0, null, comments), shown);
        assertTrue(shown.toString(), shown.toString().contains("欢迎讨论"));

        comment(screen, "先看团队");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // The newest comment is taken to be the last element of the server's comment list.
        JSONObject last = CommunityRoutes.comments.get(CommunityRoutes.comments.size() - 1);
        assertEquals(uuid, last.getString("infoId"));
        assertEquals(me(), last.getString("userId"));

        screen.findViewById(R.id.lin_collect).performClick();
        waitFor(() -> collectIcon(screen));
        assertTrue(CommunityRoutes.collected(me(), uuid));
        // The shared text must carry the topic's uuid.
        assertTrue(share(screen).contains(uuid));
    }
}
