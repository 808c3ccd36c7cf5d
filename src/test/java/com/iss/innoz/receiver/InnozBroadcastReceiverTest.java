/*
 * Tests what happens when the user opens a push notification, end to end against the InnozServer
 * routes. Each test logs in through MainTestBase. open then sends JPush's notification-opened
 * broadcast, with the push uuid inside the extras JSON, idles the looper and returns the screen
 * the receiver started. shown and title read the recommendation pager by finding the child whose
 * position matches the pager's scroll offset. The first key of InformationRoutes.pushes serves as
 * a known push, and "gone" as one the server has no entry for.
 */
package com.iss.innoz.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.iss.innoz.R;
import com.iss.innoz.server.InformationRoutes;
import com.iss.innoz.ui.activity.HelloActivity;
import com.iss.innoz.ui.activity.attention.ArticleDetailsActivity;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.ui.activity.main.MainTestBase;
import com.iss.innoz.utils.PrefUtils;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class InnozBroadcastReceiverTest extends MainTestBase {

    @Test
    public void anOpenedPushShowsEachRecommendedArticleToReadAndLike() {
        logIn();
        String push = InformationRoutes.pushes.keySet().iterator().next();
        MainActivity main = open(push, MainActivity.class);
        ViewPager pages = (ViewPager) main.findViewById(R.id.vp_recommend);
        waitFor(() -> texts(pages).contains("今日推荐"));
        assertTrue(texts(pages).containsAll(Arrays.asList("今日推荐", "为您精选的三篇资讯")));
        List<String> titles = Arrays.asList("科技动态1", "科技动态2", "科技动态3");
        // Page i is expected to show the i-th title, held at index i - 1 in titles.
        for (int i = 1; i <= 3; i++) {
            // Copied into an effectively final local so the waitFor lambda can capture it.
            int page = i;
            pages.setCurrentItem(page, false);
            waitFor(() -> title(pages).equals(titles.get(page - 1)));
            assertEquals(titles.get(page - 1), title(pages));
        }
        // The tap is made on the third page, which is left showing after the loop, so the detail
        // screen must show the third title.
        tap(shown(pages).findViewById(R.id.receiver_two_fragment_all));
        ArticleDetailsActivity article = openOver(main, ArticleDetailsActivity.class);
        waitFor(() -> ((TextView) article.findViewById(R.id.tv_article_title)).getText().length() > 0);
        assertEquals("科技动态3", ((TextView) article.findViewById(R.id.tv_article_title)).getText().toString());
        article.finish();
        back(main);

        tap(main.findViewById(R.id.btn_recommend_like));
        assertTrue(toasted("已标记为喜欢"));
        // After a like, the pager is no longer in the main screen's view tree. The choice is
        // stored on the server under the key "<user uuid>/<push uuid>".
        assertNull(main.findViewById(R.id.vp_recommend));
        assertEquals("like", InformationRoutes.likes.get(PrefUtils.getString(main, "uuid") + "/" + push));
    }

    @Test
    public void dislikeIsKeptAndAnUnknownPushShowsNothingToLike() {
        logIn();
        String push = InformationRoutes.pushes.keySet().iterator().next();
        MainActivity main = open(push, MainActivity.class);
        tap(main.findViewById(R.id.btn_recommend_dislike));
        assertTrue(toasted("将为您减少此类推荐"));
        assertEquals("dislike", InformationRoutes.likes.get(PrefUtils.getString(main, "uuid") + "/" + push));

        // An unknown push still opens MainActivity, but after idling the pager's parent holds only
        // the two button texts, and a like produces no toast.
        main = open("gone", MainActivity.class);
        ViewPager pages = (ViewPager) main.findViewById(R.id.vp_recommend);
        idle(500);
        assertEquals(Arrays.asList("不喜欢", "喜欢"), texts((View) pages.getParent()));
        tap(main.findViewById(R.id.btn_recommend_like));
        idle(500);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(main.findViewById(R.id.vp_recommend));
    }

    @Test
    public void pushIsTurnedOnAtFirstStartAndOffWhenTheSettingSaysSo() {
        // jpush_tag is expected to be true after the first start, with push running.
        MainActivity main = logIn();
        assertTrue(PrefUtils.getBoolean(main, "jpush_tag"));
        assertFalse(JPushInterface.isPushStopped(main));

        PrefUtils.putBoolean(main, "jpush_tag", false);
        // Logging in again with jpush_tag set to false must stop push; resumePush then turns it
        // back on.
        logIn();
        assertTrue(JPushInterface.isPushStopped(main));
        JPushInterface.resumePush(main);
    }

    @Test
    public void aPushOpenedWhileTheAppIsNotRunningLogsInWithTheStoredAccountThenShowsItsArticles() {
        // Only the stored credentials exist here, so HelloActivity must log in by itself before
        // MainActivity appears.
        storeLogin(newPhone(), "secret");
        open(InformationRoutes.pushes.keySet().iterator().next(), HelloActivity.class);
        MainActivity main = next(MainActivity.class);
        ViewPager pages = (ViewPager) main.findViewById(R.id.vp_recommend);
        waitFor(() -> texts(pages).contains("今日推荐"));
        pages.setCurrentItem(1, false);
        waitFor(() -> title(pages).equals("科技动态1"));
        assertEquals("科技动态1", title(pages));
    }

    /** The user opens the push's notification: JPush's broadcast, then the screen it starts. */
    private static <T extends Activity> T open(String push, Class<T> screen) {
        // EXTRA_EXTRA carries a JSON object whose uuid names the push; for push "abc" it is
        // {"uuid":"abc"}.
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory("com.iss.innoz")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"uuid\":\"" + push + "\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(opened);
        // Lets the receiver's work run on the looper before looking for the screen it started.
        idle(100);
        return next(screen);
    }

    /** The page the pager shows, or null while it is not laid out yet. */
    private static View shown(ViewPager pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            // A page counts as shown once it is laid out (width above zero) and its left edge
            // equals the pager's horizontal scroll. With 1080-pixel pages and no margin, item 2
            // sits at left 2160 and is shown when scrollX is 2160. Before layout or in the middle
            // of a scroll, the method returns null.
            if (page.getWidth() > 0 && page.getLeft() == pages.getScrollX()) {
                return page;
            }
        }
        return null;
    }

    private static String title(ViewPager pages) {
        View page = shown(pages);
        // Returns "" instead of null when no page or text is there, so waitFor conditions can call
        // equals directly.
        return page == null || texts(page).isEmpty() ? "" : texts(page).get(0);
    }
}
