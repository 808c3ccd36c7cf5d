/*
 * Checks the community feed pages hosted in MainActivity's vp_content pager. Posts are published
 * straight to the server with publish, then the tabs are opened and their rows read back. Pager
 * position 0 shows every kind, and positions 1 to 4 each show only the kind at that index of
 * KINDS. Tags built from System.nanoTime keep one test's posts apart from others held in the
 * shared CommunityRoutes stores.
 */
package com.iss.innoz.ui.fragment.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.iss.innoz.R;
import com.iss.innoz.server.CommunityRoutes;
import com.iss.innoz.ui.activity.community.CommunityTestBase;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.ui.activity.myonly.UtherPersonalHomePage;
import com.iss.innoz.ui.views.xlistview.XListView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class CommunityContentTest extends CommunityTestBase {

    /**
     * Indexed by tab position. The empty entry at 0 stands for the mixed first tab, and no loop
     * reads it.
     */
    private static final String[] KINDS = {"", "需求", "供应", "活动", "话题"};

    @Test
    public void eachTabShowsItsOwnKindOfPostsAfterASwipe() {
        String id = user("老王");
        String tag = "#" + System.nanoTime();
        publish("saveDemand", id, "problemContext", "需求" + tag, "serviceContext", "找律师");
        publish("saveSupply", id, "title", "供应" + tag, "content", "代理记账");
        publish("saveActivityInfo", id, "name", "活动" + tag, "content", "路演", "startTimeApp", "2030-01-02 09:00", "price", "0");
        publish("savePosted", id, "tittle", "话题" + tag, "content", "聊聊");
        MainActivity main = community("");
        // The topic is published last, so once it shows on the mixed tab the test checks that the
        // other three kinds are there as well.
        waitFor(() -> shown(page(main, 0)).contains("话题" + tag));
        for (int i = 1; i < 5; i++) {
            assertTrue(shown(page(main, 0)).contains(KINDS[i] + tag));
        }
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_content);
        for (int i = 1; i < 5; i++) {
            pager.setCurrentItem(i);
            // A final copy of i, so the lambda can capture it.
            int tab = i;
            waitFor(() -> shown(page(main, tab)).contains(tag));
            for (int k = 1; k < 5; k++) {
                // On tab i only KINDS[i] may appear. The failure message names the kind and the
                // tab.
                assertEquals(KINDS[k] + " on tab " + i, k == i, shown(page(main, i)).contains(KINDS[k] + tag));
            }
        }
    }

    @Test
    public void pullingDownShowsNewPostsAndTheFooterLoadsTheNextPage() {
        String id = user("小李");
        // Eleven posts, one more than the first page holds, so a second page exists.
        for (int i = 0; i < 11; i++) {
            publish("saveDemand", id, "problemContext", "旧需求" + i, "serviceContext", "内容");
        }
        MainActivity main = community("");
        tab(main, "需求");
        CommunityContent page = page(main, 1);
        waitFor(() -> shown(page).contains("旧需求10"));
        XListView list = (XListView) page.getView().findViewById(R.id.lv_commnuity);
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) list.getAdapter();
        // The wrapped adapter leaves out XListView's header and footer, so it counts posts only: a
        // first page of 10.
        assertEquals(10, adapter.getWrappedAdapter().getCount());

        publish("saveDemand", id, "problemContext", "新需求", "serviceContext", "内容");
        pull(list);
        // After the pull, the page still holds ten posts with the newest first, so a refresh
        // replaces the page rather than adding to it.
        waitFor(() -> page.beans.size() == 10 && "新需求".equals(page.beans.get(0).tittle));
        assertEquals("新需求", page.beans.get(0).tittle);

        click(adapter.getView(adapter.getCount() - 1, null, list), "加载更多");
        int total = CommunityRoutes.demands.size();
        // total counts every demand in the shared store, so the expected size is capped at 20, two
        // pages.
        waitFor(() -> page.beans.size() == Math.min(20, total));
        assertEquals(Math.min(20, total), page.beans.size());
        // Newest first, page one holds the new demand and old demands 10 down to 2. That makes
        // index 10, the start of page two, old demand 1.
        assertEquals("旧需求1", page.beans.get(10).tittle);

        failing("app/community/getDemandList.json", () -> {
            page.onHeaderTriggerd();
            waitFor(() -> page.getView().findViewById(R.id.rl_error).getVisibility() == View.VISIBLE);
        });
        // After the failed refresh, the list must still use the same wrapped adapter, so the two
        // counts stay equal.
        assertEquals(adapter.getCount(), list.getCount());
    }

    @Test
    public void aRowKeepsItsInterestAndTheAuthorsPageShowsFourImagesAndAnUnmarkedActivity() {
        String author = user("图多");
        String tag = "#" + System.nanoTime();
        publish("saveSupply", author, "title", "四图" + tag, "pic", "/upload/1.png,/upload/2.png,/upload/3.png,/upload/4.png");
        publish("saveActivityInfo", author, "name", "付费活动" + tag, "price", "20");
        publish("saveActivityInfo", author, "name", "未标活动" + tag);
        // Dropping isFree leaves this activity with neither a free nor a paid mark, which the
        // author's page must show as an empty status.
        CommunityRoutes.activities.get(uuidOf(CommunityRoutes.activities, "name", "未标活动" + tag)).remove("isFree");
        MainActivity main = community("");
        tab(main, "供应");
        // page(main, 2) and its view can be null until the pager has built that tab, hence the
        // null checks inside the wait.
        waitFor(() -> page(main, 2) != null && page(main, 2).getView() != null && shown(page(main, 2)).contains("四图" + tag));
        ListView feed = (ListView) page(main, 2).getView().findViewById(R.id.lv_commnuity);
        View row = feed.getAdapter().getView(rowOf(feed, "四图" + tag), null, feed);
        row.findViewById(R.id.btn_community_interest).performClick();
        waitFor(() -> !row.findViewById(R.id.btn_community_interest).isEnabled());
        // A freshly built row for the same post must still show one interested user and a disabled
        // button. That shows the state comes from the data and not from the view that was clicked.
        View again = feed.getAdapter().getView(rowOf(feed, "四图" + tag), null, feed);
        assertEquals("1人感兴趣", ((TextView) again.findViewById(R.id.tv_interest_num)).getText().toString());
        assertFalse(again.findViewById(R.id.btn_community_interest).isEnabled());

        again.findViewById(R.id.sdv_couumnity_head).performClick();
        UtherPersonalHomePage home = next(UtherPersonalHomePage.class);
        ListView list = (ListView) home.findViewById(R.id.user_home_gongxu_listview);
        waitFor(() -> rowOf(list, "四图" + tag) >= 0);
        assertTrue(rowOf(list, "四图" + tag) >= 0);
        // After personal_home_canyuguo_radio_all is tapped, the same list must also show the
        // author's activities.
        home.findViewById(R.id.personal_home_canyuguo_radio_all).performClick();
        waitFor(() -> rowOf(list, "未标活动" + tag) >= 0);
        View paid = list.getAdapter().getView(rowOf(list, "付费活动" + tag), null, list);
        assertEquals("付费", ((TextView) paid.findViewById(R.id.tv_activity_status)).getText().toString());
        // The paid row is passed back as convertView, so the reused view must clear the paid label
        // instead of keeping it.
        View unmarked = list.getAdapter().getView(rowOf(list, "未标活动" + tag), paid, list);
        assertEquals("", ((TextView) unmarked.findViewById(R.id.tv_activity_status)).getText().toString());
    }

    /** The position of the first row of the list that shows this text, or -1. */
    private static int rowOf(ListView list, String text) {
        // The null check lets the wait call this before the list has an adapter, returning -1.
        // Each row is built fresh and its texts joined before the match.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            StringBuilder texts = new StringBuilder();
            texts(list.getAdapter().getView(i, null, list), texts);
            if (texts.toString().contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Sends down at y 10, a move to y 400 and up there straight to XListView's onTouchEvent: a
     * 390-pixel pull with no touch dispatch in between.
     */
    private static void pull(XListView list) {
        long t = SystemClock.uptimeMillis();
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 10, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, 400, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 400, 0));
    }

    @Test
    public void aTabWithoutPostsShowsTheEmptyViewAndAFailingServerTheErrorView() {
        // The topics are copied before the store is emptied, and put back in finally, so later
        // tests see them even if this check fails.
        Map<String, JSONObject> topics = new LinkedHashMap<>(CommunityRoutes.topics);
        CommunityRoutes.topics.clear();
        try {
            MainActivity main = community("");
            tab(main, "话题");
            // page(main, 4) stays null until the topic tab has been created.
            waitFor(() -> page(main, 4) != null && page(main, 4).getView().findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, page(main, 4).getView().findViewById(R.id.rl_empty).getVisibility());
        } finally {
            CommunityRoutes.topics.putAll(topics);
        }
        failing("app/community/getActivityList.json", () -> {
            MainActivity main = community("");
            tab(main, "活动");
            waitFor(() -> page(main, 3) != null && page(main, 3).getView().findViewById(R.id.rl_error).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, page(main, 3).getView().findViewById(R.id.rl_error).getVisibility());
        });
    }
}
