/*
 * Robolectric tests of the pages reached from the mine tab: personal home pages, follows,
 * collections, coupons, activities, drafts, feedback, settings and the about screen with its
 * version update. Each test seeds data with register and server calls. It then drives the screens
 * and checks both the drawn rows and the in-memory stores in CommunityRoutes, MyRoutes and
 * InformationRoutes. rows renders the data rows of a list through its adapter, skipping header and
 * footer positions. startedScreen reads which activity a click started. The update tests change
 * global state, the default ProxySelector and the MyRoutes.apk fields, which restore puts back
 * after every test. downloadThrough sends the download host to the local test server and binds
 * DownloadService by hand.
 */
package com.iss.innoz.ui.activity.myonly;

import static com.iss.innoz.ui.fragment.main.MyonlyFragmentTest.openMyTab;
import static com.iss.innoz.ui.fragment.main.MyonlyFragmentTest.register;
import static com.iss.innoz.ui.fragment.main.MyonlyFragmentTest.text;
import static com.iss.innoz.ui.fragment.main.MyonlyFragmentTest.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.iss.innoz.AppTestBase;
import com.iss.innoz.R;
import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.server.CommunityRoutes;
import com.iss.innoz.server.InformationRoutes;
import com.iss.innoz.server.MyRoutes;
import com.iss.innoz.ui.activity.HelloActivity;
import com.iss.innoz.ui.activity.attention.ArticleDetailsActivity;
import com.iss.innoz.ui.activity.community.Communtity_Activity_Detail;
import com.iss.innoz.ui.activity.community.DemandDetailActivity;
import com.iss.innoz.ui.activity.community.GongYingDetailActivity;
import com.iss.innoz.ui.activity.login.LoginActivity;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.utils.DownloadService;
import com.iss.innoz.utils.PrefUtils;
import com.iss.innoz.utils.RequestParams;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

public class MyPagesTest extends AppTestBase {

    /**
     * The default is captured when the test instance is built, before any test replaces it.
     */
    private final ProxySelector systemProxies = ProxySelector.getDefault();

    /**
     * Runs after every test. It brings back the system proxies and resets the published apk
     * version and file, so no test starts with an update pending.
     */
    @After
    public void restore() {
        ProxySelector.setDefault(systemProxies);
        MyRoutes.apk.put("version", "1.1.1");
        MyRoutes.apk.put("file", "");
    }

    /**
     * Returns the uuid of the first stored item whose key field equals value. Calling value.equals
     * tolerates items that lack the field, and get() throws NoSuchElementException when nothing
     * matches. The key is used as the store spells it, for example tittle.
     */
    static String uuidOf(Map<String, JSONObject> store, String key, String value) {
        return store.values().stream().filter(item -> value.equals(item.getString(key))).findFirst().get().getString("uuid");
    }

    /** The texts of one view in each row (not headers or footers) as the list draws them; waits for rows. */
    static List<String> rows(ListView list, int id) {
        // The count must exceed headers plus footers, meaning at least one data row exists, before
        // any row is rendered.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        ListAdapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        // The loop runs from the header count up to the count minus footers. Each row is built
        // with a null convertView, so it reflects the adapter's current data.
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount() - list.getFooterViewsCount(); i++) {
            texts.add(((TextView) adapter.getView(i, null, list).findViewById(id)).getText().toString());
        }
        return texts;
    }

    static String startedScreen(Activity from) {
        // getNextStartedActivity removes the intent it returns. A second call for the same start
        // returns null and throws NullPointerException here.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void myHomePageShowsMySupplyDemandAndActivitiesAndOpensThem() {
        // The other user posts a supply and an activity. The current user posts a demand, follows
        // the other user's supply through saveInterest and applies to the activity. The page
        // should list the user's own demand and the followed supply.
        String other = register("13900000201", "pw");
        server("app/community/saveSupply.json", "userId", other, "title", "他的供应", "content", "服务器托管");
        server("app/community/saveActivityInfo.json", "userId", other, "name", "路演日", "price", "0", "address", "一号楼");
        String me = register("13900000202", "pw");
        server("app/community/saveDemand.json", "userId", me, "problemContext", "我的需求", "serviceContext", "找会计");
        String supply = uuidOf(CommunityRoutes.supplies, "tittle", "他的供应");
        server("app/attention/saveInterest.json", "userId", me, "followId", supply, "followTitle", "他的供应", "followModules", "supply");
        String activity = uuidOf(CommunityRoutes.activities, "name", "路演日");
        server("app/community/saveApply.json", "userId", me, "activityId", activity, "activityName", "路演日");

        MainActivity main = openMyTab("13900000202", "pw");
        main.findViewById(R.id.my_gerenzhuye_linear_all).performClick();
        PersonalHomePage page = next(PersonalHomePage.class);
        ListView list = (ListView) page.findViewById(R.id.user_home_gongxu_listview);
        assertEquals("[我的需求, 他的供应]", rows(list, R.id.tv_community_content).toString());
        assertEquals("[需求, 供应]", rows(list, R.id.tv_community_label).toString());
        // Position 2 is expected to be the demand row, the first entry of the rows read above.
        list.performItemClick(null, 2, 0);
        assertEquals(DemandDetailActivity.class.getName(), startedScreen(page));
        // A new RequestParams instance is expected to see the uuid the list stored before starting
        // the detail screen.
        assertEquals(uuidOf(CommunityRoutes.demands, "problemContext", "我的需求"), new RequestParams<String>().get("uuid"));

        // The participated radio switches the same ListView to activity rows. The price of 0 set
        // when the activity was saved is what the status label reflects.
        page.findViewById(R.id.personal_home_canyuguo_radio_all).performClick();
        assertEquals("[路演日]", rows(list, R.id.tv_activity_title).toString());
        assertEquals("[免费]", rows(list, R.id.tv_activity_status).toString());
        list.performItemClick(null, 2, 0);
        assertEquals(Communtity_Activity_Detail.class.getName(), startedScreen(page));
        assertEquals(activity, new RequestParams<String>().get("uuid"));
    }

    @Test
    public void anotherUsersPageFromTheCommunityFeedShowsThemAndFollowsThem() {
        String other = register("13900000203", "pw");
        server("app/user/modifyUser.json", "uuid", other, "nickName", "老王");
        server("app/community/saveSupply.json", "userId", other, "title", "老王的供应", "content", "办公桌椅");
        MainActivity main = startLoggedIn("13900000204", "pw", MainActivity.class);
        main.findViewById(R.id.rl_community_bottom).performClick();
        // The condition first checks that the community list exists, since the tab may not have
        // created it yet, and then that it holds more than one entry.
        waitFor(() -> main.findViewById(R.id.lv_commnuity) != null && ((ListView) main.findViewById(R.id.lv_commnuity)).getCount() > 1);
        ListView feed = (ListView) main.findViewById(R.id.lv_commnuity);
        int i = feed.getHeaderViewsCount();
        // Re-renders the rows on each pass and scans from the first data row until the head name
        // matches the nickname set above. If none matches, the index runs past the end and the
        // test fails.
        while (!rows(feed, R.id.tv_community_head_name).get(i - feed.getHeaderViewsCount()).equals("老王")) {
            i++;
        }
        feed.getAdapter().getView(i, null, feed).findViewById(R.id.sdv_couumnity_head).performClick();
        UtherPersonalHomePage page = next(UtherPersonalHomePage.class);
        ListView list = (ListView) page.findViewById(R.id.user_home_gongxu_listview);
        assertEquals("[老王的供应]", rows(list, R.id.tv_community_content).toString());
        // Position 0 is the page header holding the name and the follow button. The name is
        // awaited because it is filled in after the header is built.
        View header = list.getAdapter().getView(0, null, list);
        View followButton = header.findViewById(R.id.auther_home_pager_guanzhu_btn);
        TextView name = (TextView) header.findViewById(R.id.personal_home_user_name_value);
        waitFor(() -> name.length() > 0);
        assertEquals("老王", name.getText().toString());
        assertTrue(followButton.isEnabled());
        // Following must show the success toast, disable the button and add a userId to followId
        // entry to MyRoutes.follows.
        assertEquals("关注成功", toastAfter(followButton::performClick));
        assertFalse(followButton.isEnabled());
        String me = PrefUtils.getString(page, "uuid");
        assertTrue(MyRoutes.follows.stream().anyMatch(f -> f.getString("userId").equals(me) && f.getString("followId").equals(other)));
    }

    private static MyFollowActivity openMyFollows(String phone) {
        MainActivity main = openMyTab(phone, "pw");
        main.findViewById(R.id.my_follow_linlin).performClick();
        return next(MyFollowActivity.class);
    }

    /**
     * index counts data rows only. It is offset by the header count to get the adapter position.
     */
    private static View row(ListView list, int index) {
        return list.getAdapter().getView(list.getHeaderViewsCount() + index, null, list);
    }

    @Test
    public void myFollowsListOpenAPersonAndUnfollowBySwipe() {
        String a = register("13900000301", "pw");
        String b = register("13900000302", "pw");
        server("app/user/modifyUser.json", "uuid", a, "nickName", "阿甲");
        server("app/user/modifyUser.json", "uuid", b, "nickName", "阿乙");
        String me = register("13900000303", "pw");
        // a is followed before b, and the list is expected with the later follow first.
        server("app/attention/attention.json", "userId", me, "followId", a);
        server("app/attention/attention.json", "userId", me, "followId", b);

        MyFollowActivity follows = openMyFollows("13900000303");
        ListView list = (ListView) follows.findViewById(R.id.my_follow_listview);
        assertEquals("[阿乙, 阿甲]", rows(list, R.id.tv_community_head_name).toString());

        // Row 1 is a. Its page must show the follow button disabled, because the user already
        // follows a.
        row(list, 1).findViewById(R.id.lin_view).performClick();
        UtherPersonalHomePage page = next(UtherPersonalHomePage.class);
        ListView pageList = (ListView) page.findViewById(R.id.user_home_gongxu_listview);
        waitFor(() -> pageList.getAdapter() != null);
        View header = pageList.getAdapter().getView(0, null, pageList);
        waitFor(() -> ((TextView) header.findViewById(R.id.personal_home_user_name_value)).length() > 0);
        assertEquals("阿甲", ((TextView) header.findViewById(R.id.personal_home_user_name_value)).getText().toString());
        assertFalse("already followed", header.findViewById(R.id.auther_home_pager_guanzhu_btn).isEnabled());

        // Deleting row 0 removes b: the toast confirms it, only a is left, and the store no longer
        // links the user to b.
        assertEquals("已取消关注", delete(list, 0));
        assertEquals("[阿甲]", rows(list, R.id.tv_community_head_name).toString());
        assertFalse(MyRoutes.follows.stream().anyMatch(f -> f.getString("userId").equals(me) && f.getString("followId").equals(b)));
    }

    /** Taps a row's delete button (shown by swiping): returns the reply's toast. */
    private static String delete(ListView list, int index) {
        // The menu's button is clicked directly, because performClick does not need the swipe that
        // normally reveals it.
        return toastAfter(() -> row(list, index).findViewById(R.id.ll_menu).performClick());
    }

    @Test
    public void unfollowingOneNoLongerFollowedKeepsTheRowAndRemovingTheLastShowsTheEmptyPage() {
        String a = register("13900000304", "pw");
        String b = register("13900000305", "pw");
        String me = register("13900000306", "pw");
        server("app/attention/attention.json", "userId", me, "followId", a);
        server("app/attention/attention.json", "userId", me, "followId", b);
        MyFollowActivity follows = openMyFollows("13900000306");
        ListView list = (ListView) follows.findViewById(R.id.my_follow_listview);
        assertEquals(2, rows(list, R.id.tv_community_head_name).size());

        // b is unfollowed on the server behind the list's back. Deleting its row then answers with
        // the not-followed toast, and both rows must stay.
        server("app/attention/cancelAtt.json", "userId", me, "followId", b);
        assertEquals("尚未关注", delete(list, 0));
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // Row 1 (a) is removed. Then b is followed again on the server so that deleting the last
        // row succeeds and the empty page shows.
        assertEquals("已取消关注", delete(list, 1));
        server("app/attention/attention.json", "userId", me, "followId", b);
        assertEquals("已取消关注", delete(list, 0));
        assertTrue(follows.findViewById(R.id.rl_empty).isShown());
        assertTrue(MyRoutes.follows.stream().noneMatch(f -> f.getString("userId").equals(me)));
    }

    private static String uncollect(ListView list, int index) {
        return toastAfter(() -> list.getAdapter().getView(list.getHeaderViewsCount() + index, null, list)
                .findViewById(R.id.my_shoucang_menu_yi).performClick());
    }

    @Test
    public void myCollectionsListOpenAndRemoveBySwipe() {
        String other = register("13900000401", "pw");
        server("app/community/saveSupply.json", "userId", other, "title", "会议室出租", "content", "按小时计费");
        String supply = uuidOf(CommunityRoutes.supplies, "tittle", "会议室出租");
        // The first article in the store's iteration order is collected alongside the supply.
        JSONObject article = InformationRoutes.articles.values().iterator().next();
        String me = register("13900000402", "pw");
        // The article is collected before the supply. The list shows the later collection first,
        // so the supply leads in the titles, tags and contents alike.
        server("app/attention/collect.json", "userId", me, "followId", article.getString("id"), "followTitle", article.getString("title"),
                "followModules", "information");
        server("app/attention/collect.json", "userId", me, "followId", supply, "followTitle", "会议室出租", "followModules", "supply");

        openMyTab("13900000402", "pw").findViewById(R.id.my_wodesoucang_linear_all).performClick();
        CollectionActivity collections = next(CollectionActivity.class);
        ListView list = (ListView) collections.findViewById(R.id.my_shoucang_listview);
        assertEquals("[会议室出租, " + article.getString("title") + "]", rows(list, R.id.home_list_item_disantao_username).toString());
        assertEquals("[供应, 资讯]", rows(list, R.id.home_list_item_disantao_tags_value).toString());
        assertEquals("[按小时计费, " + article.getString("description") + "]", rows(list, R.id.home_list_item_disantao_contents).toString());

        // The first data row opens the supply detail with the supply's uuid, and the second opens
        // the article detail with the article id.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        assertEquals(GongYingDetailActivity.class.getName(), startedScreen(collections));
        assertEquals(supply, new RequestParams<String>().get("uuid"));
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        assertEquals(ArticleDetailsActivity.class.getName(), startedScreen(collections));
        assertEquals(article.getString("id"), new RequestParams<String>().get("uuid"));

        assertEquals("已取消收藏", uncollect(list, 0));
        assertEquals("[" + article.getString("title") + "]", rows(list, R.id.home_list_item_disantao_username).toString());
        // collected checks the store directly: only the supply's collection is gone.
        assertFalse(CommunityRoutes.collected(me, supply));
        assertTrue(CommunityRoutes.collected(me, article.getString("id")));
    }

    @Test
    public void removingAnItemNoLongerCollectedKeepsItAndNoCollectionsShowTheEmptyView() {
        String other = register("13900000403", "pw");
        server("app/community/saveSupply.json", "userId", other, "title", "打印服务", "content", "彩印");
        String supply = uuidOf(CommunityRoutes.supplies, "tittle", "打印服务");
        String me = register("13900000404", "pw");
        server("app/attention/collect.json", "userId", me, "followId", supply, "followTitle", "打印服务", "followModules", "supply");
        MainActivity main = openMyTab("13900000404", "pw");
        main.findViewById(R.id.my_wodesoucang_linear_all).performClick();
        CollectionActivity collections = next(CollectionActivity.class);
        ListView list = (ListView) collections.findViewById(R.id.my_shoucang_listview);
        assertEquals("[打印服务]", rows(list, R.id.home_list_item_disantao_username).toString());
        // The collection is cancelled on the server first. The swipe delete must then answer with
        // the not-collected toast and keep the row.
        server("app/attention/cancelCol.json", "userId", me, "followId", supply);
        assertEquals("尚未收藏", uncollect(list, 0));
        assertEquals("[打印服务]", rows(list, R.id.home_list_item_disantao_username).toString());

        // Reopening from the main tab loads the now empty collection list, which must show
        // rl_empty.
        main.findViewById(R.id.my_wodesoucang_linear_all).performClick();
        CollectionActivity empty = next(CollectionActivity.class);
        waitFor(() -> empty.findViewById(R.id.rl_empty).isShown());
        assertTrue(empty.findViewById(R.id.rl_empty).isShown());
    }

    @Test
    public void couponsMyActivitiesAndMyInterestsShowTheirListsAndDraftsAndPublicationsOpen() {
        MainActivity main = openMyTab("13900000501", "pw");
        main.findViewById(R.id.my_wodeyouhuiquan_linear_all).performClick();
        ListView coupons = (ListView) next(MyCouponActivity.class).findViewById(R.id.my_coupon_listview);
        // Twenty coupons are expected, all priced 200.
        assertEquals(Collections.nCopies(20, "200"), rows(coupons, R.id.youhuiquan_item_price));
        assertEquals("有效期至 2016-11-25  09:35", rows(coupons, R.id.youhuiquan_item_time).get(0));
        // the second is valid (no stamp), the third used, the fourth expired
        for (int i = 1; i <= 3; i++) {
            View row = coupons.getAdapter().getView(coupons.getHeaderViewsCount() + i, null, coupons);
            // Row 0 is not checked. For rows 1 to 3 the stamp must be visible exactly when i is
            // not 1.
            assertEquals(i != 1, row.findViewById(R.id.youhuiquan_rieht_tag_icon).getVisibility() == View.VISIBLE);
        }

        main.findViewById(R.id.my_canyuhuodong_linear_all).performClick();
        ListView activities = (ListView) next(MySportActivity.class).findViewById(R.id.my_sport_listview);
        assertEquals(Collections.nCopies(20, "千与千寻"), rows(activities, R.id.tv_community_head_name));
        main.findViewById(R.id.my_ganxingqudeshijian_linear_all).performClick();
        MyInterestedActivity interested = next(MyInterestedActivity.class);
        // This screen reuses the my_sport_listview id with its own title.
        assertEquals("我感兴趣的事件", ((TextView) interested.findViewById(R.id.tittle_text)).getText().toString());
        assertEquals(20, rows((ListView) interested.findViewById(R.id.my_sport_listview), R.id.tv_community_head_name).size());

        // no screen starts these two
        DraftListActivity drafts = Robolectric.buildActivity(DraftListActivity.class).setup().get();
        // Fifteen drafts are expected. Tapping the first row's body toasts its label, and its menu
        // button removes it, leaving 14.
        ListView draftList = (ListView) drafts.findViewById(R.id.xlistview);
        assertEquals(15, draftList.getAdapter().getCount() - draftList.getHeaderViewsCount() - draftList.getFooterViewsCount());
        draftList.getAdapter().getView(draftList.getHeaderViewsCount(), null, draftList).findViewById(R.id.lin_view).performClick();
        assertEquals("item 1", ShadowToast.getTextOfLatestToast());
        draftList.getAdapter().getView(draftList.getHeaderViewsCount(), null, draftList).findViewById(R.id.ll_menu).performClick();
        assertEquals(14, draftList.getAdapter().getCount() - draftList.getHeaderViewsCount() - draftList.getFooterViewsCount());
        // The publish screen is only checked to not finish during setup.
        assertFalse(Robolectric.buildActivity(MyPublishActivity.class).setup().get().isFinishing());
    }

    @Test
    public void helpAndFeedbackSendsTheTextAndPhoneAndCloses() {
        MainActivity main = openMyTab("13900000502", "pw");
        main.findViewById(R.id.my_help_fankui_linear_all).performClick();
        HelpAndFileActivity help = next(HelpAndFileActivity.class);
        ((EditText) help.findViewById(R.id.help_count_edittext_value)).setText("希望增加夜间模式");
        ((EditText) help.findViewById(R.id.help_phone_edittext_value)).setText("13900000502");
        // The title's right text acts as the send button. A successful send finishes the screen
        // and appends an advice holding the text, the phone and the user's uuid from prefs.
        help.findViewById(R.id.tittle_login_text).performClick();
        waitFor(help::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        JSONObject advice = MyRoutes.advices.get(MyRoutes.advices.size() - 1);
        assertEquals("希望增加夜间模式", advice.getString("activeInfo"));
        assertEquals("13900000502", advice.getString("linkPhone"));
        assertEquals(PrefUtils.getString(help, "uuid"), advice.getString("userId"));
    }

    @Test
    public void emptyFeedbackIsRefusedAndTheScreenStays() {
        MainActivity main = openMyTab("13900000503", "pw");
        main.findViewById(R.id.my_help_fankui_linear_all).performClick();
        HelpAndFileActivity help = next(HelpAndFileActivity.class);
        // The advice count is saved so the test can show that a refused empty send adds nothing.
        int advices = MyRoutes.advices.size();
        help.findViewById(R.id.tittle_login_text).performClick();
        waitFor(() -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(help.isFinishing());
        assertEquals(advices, MyRoutes.advices.size());
        assertTrue(help.findViewById(R.id.help_count_edittext_value).isShown());
    }

    @Test
    public void settingsTurnPushOffAndOnClearTheCacheAndLogOut() {
        MainActivity main = openMyTab("13900000601", "pw");
        main.findViewById(R.id.my_setting_linear_all).performClick();
        SettingActivity settings = next(SettingActivity.class);
        CheckBox pushOff = (CheckBox) settings.findViewById(R.id.setting_SwithcButton);
        // A checked box means push is off. The jpush_tag pref holds the opposite: false after the
        // first click and true after the second.
        assertFalse("push is on after the first start", pushOff.isChecked());
        pushOff.performClick();
        assertFalse(PrefUtils.getBoolean(settings, "jpush_tag"));
        pushOff.performClick();
        assertTrue(PrefUtils.getBoolean(settings, "jpush_tag"));

        settings.findViewById(R.id.setting_qinglihuancun_linear_all).performClick();
        // The progress wheel must show while the cache is cleared, then be GONE after idle(3000),
        // followed by the done toast.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_progress_wheel).getVisibility());
        idle(3000);
        assertEquals(View.GONE, settings.findViewById(R.id.setting_progress_wheel).getVisibility());
        assertEquals("缓存已清理！", ShadowToast.getTextOfLatestToast());

        // Logging out starts LoginActivity, finishes settings and clears the user component. A
        // fresh HelloActivity must then go to LoginActivity as well, so the logout outlasts the
        // screen.
        settings.findViewById(R.id.setting_btn_tuichu).performClick();
        next(LoginActivity.class);
        assertTrue(settings.isFinishing());
        assertNull(InnozApplication.getInstance().getUserComponent());
        Robolectric.buildActivity(HelloActivity.class).setup();
        next(LoginActivity.class);
    }

    @Test
    public void pushTurnedOffStaysOffWhenSettingsOpenAgain() {
        MainActivity main = openMyTab("13900000602", "pw");
        main.findViewById(R.id.my_setting_linear_all).performClick();
        // Push is turned off in one settings screen. A second, new settings screen must show the
        // box checked.
        next(SettingActivity.class).findViewById(R.id.setting_SwithcButton).performClick();
        main.findViewById(R.id.my_setting_linear_all).performClick();
        assertTrue(((CheckBox) next(SettingActivity.class).findViewById(R.id.setting_SwithcButton)).isChecked());
    }

    private static InnozInfoActivity openAbout(MainActivity main) {
        main.findViewById(R.id.my_setting_linear_all).performClick();
        next(SettingActivity.class).findViewById(R.id.setting_guanchulinghcuang_linear_all).performClick();
        return next(InnozInfoActivity.class);
    }

    private static PopupWindow checkVersion(InnozInfoActivity about) {
        // The toast count is saved so that either a new toast (no update) or a popup (update) ends
        // the wait. The latest popup is returned, which is null when only a toast appeared.
        int toasts = ShadowToast.shownToastCount();
        about.findViewById(R.id.guanyu_version_update_all_linear).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts || shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The placeholder download host reaches the stand-in once connect says so; the system creates and binds the service. */
    private static void downloadThrough(BooleanSupplier connect) {
        // The port of the local test server comes from the innoz.server system property.
        int port = URI.create(System.getProperty("innoz.server")).getPort();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Only the download host is proxied to the local port, and only while connect
                // returns true; all other hosts connect directly. connect is checked on every
                // select call, so a latch in it can hold the download back.
                return Collections.singletonList(uri.getHost().equals("www.brightpark.example") && connect.getAsBoolean()
                        ? new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", port)) : Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        // The service is created by Robolectric and its binder registered for bindService, so the
        // app's bind to DownloadService reaches this instance.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), DownloadService.class), service.onBind(null));
    }

    @Test
    public void aboutChecksTheVersionThenDownloadsAndInstallsANewRelease() throws IOException {
        MainActivity main = openMyTab("13900000701", "pw");
        InnozInfoActivity about = openAbout(main);
        assertEquals("版本号  v1.1.1", text(about, R.id.guanyu_version_value));
        // With no newer version published, the check shows no popup, only the up-to-date toast.
        assertNull(checkVersion(about));
        assertEquals("您已经是最新版本！", ShadowToast.getTextOfLatestToast());
        about.findViewById(R.id.guanyu_guanyu_all_linear).performClick();
        InnozGuanYuActivity company = next(InnozGuanYuActivity.class);
        company.findViewById(R.id.innoz_guanyu_cancel_btn).performClick();
        assertTrue(company.isFinishing());

        // A newer version is published, and downloads may proceed at once because connect always
        // returns true.
        MyRoutes.publishApk("1.2.0", "new package");
        downloadThrough(() -> true);
        InnozInfoActivity again = openAbout(main);
        // Opening the about screen must store the new apk's url in prefs without starting the
        // download service.
        waitFor(() -> PrefUtils.getString(again, "apk_download_url").endsWith("innoz-1.2.0.apk"));
        assertNull("a visit starts no download", shadowOf(again).getNextStartedService());
        PopupWindow popup = checkVersion(again);
        assertTrue(popup.isShowing());
        // Confirming closes the popup and starts DownloadService. After the download, an installer
        // view intent with the package-archive type is expected.
        popup.getContentView().findViewById(R.id.version_update_sure_btn).performClick();
        assertFalse(popup.isShowing());
        assertEquals(DownloadService.class.getName(), shadowOf(again).getNextStartedService().getComponent().getClassName());
        Intent[] install = new Intent[1];
        // The one-element array lets the lambda keep the intent that getNextStartedActivity
        // consumed.
        waitFor(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull("installer not started", install[0]);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // the package folder is fixed when the service class loads: the first test to load it names the external storage
        File apk = new File(install[0].getData().getPath());
        assertEquals("file://" + apk, install[0].getData().toString());
        assertTrue(apk.getPath().endsWith("/external-cache/updateApkDemo/Innoz.apk"));
        // The saved file must hold exactly the bytes the server returns for the new apk.
        assertEquals(server("apk/innoz-1.2.0.apk"), new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void aFailedDownloadTakesItsNotificationAway() {
        MainActivity main = openMyTab("13900000703", "pw");
        MyRoutes.publishApk("1.2.0", "new package");
        // The file points at a path the test expects the download to fail on.
        MyRoutes.apk.put("file", "/apk/gone.apk");
        // The latch keeps the connection waiting (up to 20 seconds) until the download
        // notification has been counted. countDown then lets the request fail, and the failure
        // must remove the notification.
        CountDownLatch connect = new CountDownLatch(1);
        downloadThrough(() -> {
            try {
                return connect.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                return false;
            }
        });
        InnozInfoActivity about = openAbout(main);
        checkVersion(about).getContentView().findViewById(R.id.version_update_sure_btn).performClick();
        ShadowNotificationManager notices = shadowOf((NotificationManager) about.getSystemService(Context.NOTIFICATION_SERVICE));
        waitFor(() -> notices.size() == 1);
        assertEquals(1, notices.size());
        connect.countDown();
        waitFor(() -> notices.size() == 0);
        assertEquals(0, notices.size());
    }

    @Test
    public void twoAndThreePartVersionsCompareByNumber() {
        InnozInfoActivity about = openAbout(openMyTab("13900000702", "pw"));
        // Against the installed 1.1.1, version 1.0.10 is older: 0 is less than 1 in the second
        // part, so no popup appears. Version 1.2 is newer: 2 is greater than 1 in the second part,
        // and the missing third part does not matter, so the popup shows.
        MyRoutes.apk.put("version", "1.0.10");
        assertNull(checkVersion(about));
        MyRoutes.apk.put("version", "1.2");
        assertTrue(checkVersion(about).isShowing());
    }
}
