/*
 * Tests the "my" tab of MainActivity: profile name and account, role badges, the unread notice
 * count, the row of entry points, and the identity QR dialog. Accounts and notice reads are set up
 * by calling server routes directly before the app starts. The public static helpers log in and
 * open the tab, read a view's text, and capture the toast that an action raises.
 */
package com.iss.innoz.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.iss.innoz.AppTestBase;
import com.iss.innoz.R;
import com.iss.innoz.server.ServiceRoutes;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.ui.activity.main.WebViewActivity;
import com.iss.innoz.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MyonlyFragmentTest extends AppTestBase {

    /** Registers an account (returns its uuid) without starting the app. */
    public static String register(String phone, String password) {
        // Posts to the register route and reads userId from its JSON reply.
        return JSON.parseObject(server("app/user/register.json", "loginName", phone, "password", password)).getString("userId");
    }

    /** Logs in from the app's start, opens the "my" tab and waits for the profile: returns the main screen. */
    public static MainActivity openMyTab(String phone, String password) {
        MainActivity main = startLoggedIn(phone, password, MainActivity.class);
        main.findViewById(R.id.rl_mine_bottom).performClick();
        // The view lookup may return null until the tab's content exists, so the wait checks for
        // null before requiring a non-empty account text.
        waitFor(() -> main.findViewById(R.id.my_user_zhanghao_value) != null
                && ((TextView) main.findViewById(R.id.my_user_zhanghao_value)).length() > 0);
        return main;
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Runs a user action and returns the text of the toast it leads to. */
    public static String toastAfter(Runnable action) {
        // The toast count is taken before the action, so a toast already on screen is never
        // mistaken for the new one.
        int toasts = ShadowToast.shownToastCount();
        action.run();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void myTabShowsProfileRoleBadgesUnreadCountAndIdentityQr() {
        String parent = register("13900000101", "pw");
        // The child account carries three identity values. It is then logged in with 123456, the
        // password this test expects registerChild to give it.
        server("app/user/registerChild.json", "userId", parent, "loginName", "13900000102", "personaIdentity", "INVESTOR,INVESTORG,GOV");
        server("app/user/modifyUser.json", "uuid", JSON.parseObject(server("app/user/login.json", "loginName", "13900000102",
                "password", "123456")).getString("userId"), "nickName", "小投");
        MainActivity main = openMyTab("13900000102", "123456");

        assertEquals("小投", text(main, R.id.my_user_name_value));
        assertEquals("账号 ：13900000102", text(main, R.id.my_user_zhanghao_value));
        LinearLayout badges = (LinearLayout) main.findViewById(R.id.ll_community_type);
        // Three identity values yield two badges, the investor icon first and then the gov icon.
        assertEquals(2, badges.getChildCount());
        assertEquals(R.drawable.type_investor, shadowOf(((ImageView) badges.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.type_gov, shadowOf(((ImageView) badges.getChildAt(1)).getDrawable()).getCreatedFromResId());
        waitFor(() -> main.findViewById(R.id.my_xiaoxitongzhi_show).getVisibility() == View.VISIBLE);
        // A new account has read none of the notices, so the badge shows the size of the whole
        // notice store.
        assertEquals(String.valueOf(ServiceRoutes.notices.size()), text(main, R.id.my_xiaoxitongzhi_show));
        // each entry a user taps is laid out and shows its label
        int[] rows = {R.id.my_xiaoxi_linlin, R.id.my_order_all, R.id.my_follow_linlin, R.id.my_gerenzhuye_linear_all,
                R.id.my_wodeshenfen_linear_all, R.id.my_wodesoucang_linear_all, R.id.my_wodeyouhuiquan_linear_all,
                R.id.my_canyuhuodong_linear_all, R.id.my_ganxingqudeshijian_linear_all, R.id.my_help_fankui_linear_all,
                R.id.my_setting_linear_all};
        String[] labels = {"消息", "订单信息", "我的关注", "个人主页", "我的身份", "我的收藏", "我的优惠券", "我参与的活动",
                "我感兴趣的事件", "帮助与反馈", "设置"};
        for (int i = 0; i < rows.length; i++) {
            ViewGroup row = (ViewGroup) main.findViewById(rows[i]);
            // A height above zero means the row was actually laid out, not just present in the
            // view tree.
            assertTrue(labels[i], row.getHeight() > 0);
            assertEquals(labels[i], ((TextView) row.getChildAt(0)).getText().toString());
        }

        main.findViewById(R.id.my_wodeshenfen_linear_all).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A long press on the QR image must open WebViewActivity and leave the portal address in
        // the webview_url preference.
        ShadowDialog.getLatestDialog().findViewById(R.id.shenfen_yanzheng_erweima_img).performLongClick();
        next(WebViewActivity.class);
        assertEquals("http://www.portal.example", PrefUtils.getString(main, "webview_url"));
    }

    @Test
    public void badgeIsHiddenWhenEveryNoticeIsReadAndNoRoleShowsNoIcon() {
        String me = register("13900000103", "pw");
        // Fetching each notice's detail as this user marks it read, so the unread badge must stay
        // hidden.
        for (String notice : ServiceRoutes.notices.keySet()) {
            server("app/system/getDetail.json", "uuid", notice, "userId", me);
        }
        MainActivity main = openMyTab("13900000103", "pw");
        idle(500);
        assertEquals(View.GONE, main.findViewById(R.id.my_xiaoxitongzhi_show).getVisibility());
        // This account has no identity, so no badge icon may be added.
        assertEquals(0, ((LinearLayout) main.findViewById(R.id.ll_community_type)).getChildCount());
    }
}
