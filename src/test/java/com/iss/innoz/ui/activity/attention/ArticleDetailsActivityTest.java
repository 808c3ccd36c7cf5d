/*
 * Tests the article detail screen opened from the home list. It covers content, comment paging,
 * collecting, commenting and sharing, plus an article with no comments and one the server does not
 * have. quietArticle scans the first home page through the server routes for an article nobody has
 * commented on, so every count asserted is known in advance. open taps that row in the main
 * screen's list and waits for the title. Comments and users are created directly through server
 * routes before the app reads them.
 */
package com.iss.innoz.ui.activity.attention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.iss.innoz.R;
import com.iss.innoz.WBShareActivity;
import com.iss.innoz.server.CommunityRoutes;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.ui.activity.main.MainTestBase;
import com.iss.innoz.utils.PrefUtils;
import com.iss.innoz.utils.RequestParams;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ArticleDetailsActivityTest extends MainTestBase {

    @Test
    public void readCollectCommentLoadMoreCommentsAndShare() {
        JSONObject a = quietArticle();
        String id = a.getString("id");
        String phone = newPhone();
        String other = JSON.parseObject(server("app/user/register.json", "loginName", phone, "password", "x")).getString("userId");
        // Twelve comments by another user: the first page shows 10, and load-more brings the
        // remaining 2. Newest comes first, so row 0 holds comment 12 and row 11 holds comment 1.
        for (int i = 1; i <= 12; i++) {
            server("app/information/saveComment.json", "userId", other, "infoId", id, "infoTittle", a.getString("title"), "commentText", "评论" + i);
        }
        MainActivity main = logIn();
        String me = PrefUtils.getString(main, "uuid");
        ArticleDetailsActivity article = open(main, a.getIntValue("row"));
        assertEquals(a.getString("title"), text(article, R.id.tv_article_title));
        assertEquals(a.getString("informationSource"), text(article, R.id.tv_context));
        assertTrue(shadowOf((WebView) article.findViewById(R.id.wv_article_detail)).getLastLoadDataWithBaseURL().data.contains(a.getString("content")));

        ListView comments = (ListView) article.findViewById(R.id.listview_scrol);
        View more = article.findViewById(R.id.btn_add);
        waitFor(() -> comments.getAdapter() != null);
        assertEquals("12", text(article, R.id.tv_viewNum));
        assertEquals(10, comments.getAdapter().getCount());
        assertTrue(items(comments).get(0).startsWith(phone + "|评论12|"));
        assertEquals(View.VISIBLE, more.getVisibility());
        tap(more);
        waitFor(() -> comments.getAdapter().getCount() == 12);
        assertTrue(items(comments).get(11).startsWith(phone + "|评论1|"));
        // Once all 12 comments are loaded, the load-more button is hidden.
        assertEquals(View.GONE, more.getVisibility());

        ImageView icon = (ImageView) article.findViewById(R.id.iv_head);
        tap(article.findViewById(R.id.lin_head));
        assertTrue(toasted("收藏成功"));
        // The collect state shows in the icon's background resource, and is checked on the server
        // as well.
        assertEquals(R.mipmap.head_hava_fill, shadowOf(icon.getBackground()).getCreatedFromResId());
        assertTrue(CommunityRoutes.collected(me, id));
        tap(article.findViewById(R.id.lin_head));
        assertTrue(toasted("已取消收藏"));
        assertEquals(R.mipmap.head_no_fill, shadowOf(icon.getBackground()).getCreatedFromResId());
        assertFalse(CommunityRoutes.collected(me, id));

        tap(article.findViewById(R.id.iv_edittext));
        PopupWindow popup = popup();
        ((EditText) popup.getContentView().findViewById(R.id.et_comment)).setText("写得好");
        tap(popup.getContentView().findViewById(R.id.tv_send));
        assertTrue(toasted("评论成功"));
        assertFalse(popup.isShowing());
        // The new comment raises the server's record count from 12 to 13.
        assertTrue(server("app/information/getInfoComment.json", "userId", me, "infoId", id, "page", "1").contains("\"records\":13"));

        tap(article.findViewById(R.id.lin_share));
        // Sharing starts a chooser whose EXTRA_INTENT wraps the actual share intent; its text ends
        // with the article's page path.
        Intent share = nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(a.getString("title"), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("app/information/" + id + ".html"));
        // Weibo hands the result back to the app's callback screen, declared where Umeng looks for it
        Intent weibo = new Intent().setClassName(article, "com.iss.innoz.WBShareActivity");
        assertTrue(article.getPackageManager().resolveActivity(weibo, 0) != null);
        // Started with a plain intent carrying no share result, WBShareActivity finishes at once.
        assertTrue(Robolectric.buildActivity(WBShareActivity.class, weibo).setup().get().isFinishing());
    }

    @Test
    public void anArticleWithoutCommentsOpensAndAMissingOneSaysSo() {
        JSONObject a = quietArticle();
        ArticleDetailsActivity article = open(logIn(), a.getIntValue("row"));
        assertEquals(a.getString("title"), text(article, R.id.tv_article_title));
        ListView comments = (ListView) article.findViewById(R.id.listview_scrol);
        waitFor(() -> comments.getAdapter() != null);
        assertEquals("0", text(article, R.id.tv_viewNum));
        assertEquals(0, comments.getAdapter().getCount());
        assertEquals(View.GONE, article.findViewById(R.id.btn_add).getVisibility());

        // The activity below is built without an intent; the test relies on this put to make it
        // request the uuid "gone".
        new RequestParams<String>().put("uuid", "gone");
        ArticleDetailsActivity missing = Robolectric.buildActivity(ArticleDetailsActivity.class).setup().get();
        assertTrue(toasted("该资讯不存在"));
        tap(missing.findViewById(R.id.lin_share));
        tap(missing.findViewById(R.id.lin_head));
        // With no article loaded, neither the share tap nor the collect tap starts anything.
        assertNull(nextIntent());
    }

    /** An article of the home list's first page that nobody has commented on yet, with its row. */
    private static JSONObject quietArticle() {
        JSONArray list = JSON.parseObject(server("app/information/recommend.json", "page", "1")).getJSONArray("result");
        // The loop ends only by returning, so the first page must contain at least one article
        // with zero comments.
        for (int row = 0; ; row++) {
            JSONObject a = list.getJSONObject(row);
            if (server("app/information/getInfoComment.json", "infoId", a.getString("id"), "page", "1").contains("\"records\":0")) {
                // fluentPut adds the row index to the same JSON object and returns it.
                return a.fluentPut("row", row);
            }
        }
    }

    /** Taps this row of the home list and waits for the article. */
    private static ArticleDetailsActivity open(MainActivity main, int row) {
        ListView list = homeList(main, 0);
        waitFor(() -> size(list) > row);
        // List positions count header views first; with one header, row 0 is position 1.
        list.performItemClick(null, row + list.getHeaderViewsCount(), 0);
        ArticleDetailsActivity article = openOver(main, ArticleDetailsActivity.class);
        // The details load asynchronously, so the title is waited for before the screen is
        // returned.
        waitFor(() -> text(article, R.id.tv_article_title).length() > 0);
        return article;
    }

    private static String text(ArticleDetailsActivity article, int id) {
        return ((TextView) article.findViewById(id)).getText().toString();
    }
}
