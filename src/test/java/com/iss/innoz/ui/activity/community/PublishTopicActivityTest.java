/*
 * Drives the topic publishing screen: choosing a theme, adding two images, being refused while
 * uploads run, and then checking the stored topic and its row in the topic tab. The second test
 * checks that sending with only a title or only content is refused and stores nothing.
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

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PublishTopicActivityTest extends CommunityTestBase {

    @Test
    public void aTopicWithAThemeAndImagesIsPublishedAndAppearsInTheTopicTab() throws Exception {
        MainActivity main = community("INCUBATE");
        PublishTopicActivity screen = publishMenu(main, R.id.ll_huati, PublishTopicActivity.class);
        GridView themes = (GridView) screen.findViewById(R.id.topic_gridview);
        waitFor(() -> themes.getAdapter() != null);
        // One grid cell for each theme the server holds.
        assertEquals(CommunityRoutes.themes.size(), themes.getAdapter().getCount());
        // Position 1 in the grid is expected to match element 1 of the server's theme array.
        themes.performItemClick(null, 1, 0);
        JSONObject theme = CommunityRoutes.themes.getJSONObject(1);
        String title = "孵化器怎么选" + System.nanoTime();
        type(screen, R.id.publishtopic_title, title);
        type(screen, R.id.publishtopic_content, "看服务和导师");
        // send runs during the uploads and must be refused with the uploads-pending toast.
        pickImages(screen, (GridView) screen.findViewById(R.id.publishtopic_gridview), 2, () -> send(screen));
        assertEquals("图片尚未上传完成", ShadowToast.getTextOfLatestToast());
        send(screen);
        waitFor(screen::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JSONObject topic = CommunityRoutes.topics.get(uuidOf(CommunityRoutes.topics, "title", title));
        assertEquals(me(), topic.getString("userId"));
        assertEquals(theme.getString("themeId"), topic.getString("themeId"));
        assertEquals(theme.getString("themeName"), topic.getString("themeName"));
        assertEquals(2, topic.getString("pic").split(",").length);

        tab(main, "话题");
        waitFor(() -> shown(page(main, 4)).contains(title));
        // The topic row shows the chosen theme name wrapped in # marks.
        assertTrue(shown(page(main, 4)).contains("#" + theme.getString("themeName") + "#"));
    }

    @Test
    public void sendingNeedsBothTitleAndContent() {
        PublishTopicActivity screen = publishMenu(community("GOV"), R.id.ll_huati, PublishTopicActivity.class);
        int topics = CommunityRoutes.topics.size();
        type(screen, R.id.publishtopic_title, "只有标题");
        send(screen);
        // Counting the toasts shows that each refused send raised exactly one.
        assertEquals(1, ShadowToast.shownToastCount());
        // Clears the title, so only the content is set for the second attempt.
        type(screen, R.id.publishtopic_title, "");
        type(screen, R.id.publishtopic_content, "只有内容");
        send(screen);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        // Gives any stray request time to land before checking that the store size is unchanged.
        idle(500);
        assertEquals(topics, CommunityRoutes.topics.size());
        assertFalse(screen.isFinishing());
    }
}
