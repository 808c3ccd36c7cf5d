/*
 * A Robolectric test of the service tab in MainActivity. After logging in it opens the tab and
 * taps two category entries that each bring up a popup. It checks each popup's item texts, and
 * where two items lead: one to a web page whose URL ends with the stored login token, one to
 * another screen. It then taps two featured-service entries and checks the screen each launches
 * and the URL stored under "webview_url". It also checks that the tapped entry's name takes the ok
 * colour while an untapped one keeps the no colour. The helpers it calls are inherited from
 * MainTestBase.
 */
package com.iss.innoz.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.iss.innoz.R;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.ui.activity.main.MainTestBase;
import com.iss.innoz.ui.activity.main.WebViewActivity;
import com.iss.innoz.ui.activity.service.ServiceApplicationActivity;
import com.iss.innoz.ui.activity.service.SpaceBookingActivity;
import com.iss.innoz.utils.PrefUtils;

import java.util.Arrays;

import org.junit.Test;

public class ServictFragmentTest extends MainTestBase {

    @Test
    public void categoryPopupsAndFeaturedServicesOpenTheirPagesOrScreens() {
        MainActivity main = logIn();
        tap(main.findViewById(R.id.rl_service_bottom));
        // The token is read once, after login, because both checked URLs end with it as the t
        // parameter.
        String token = PrefUtils.getString(main, "token");

        tap(main.findViewById(R.id.main_zhuye_p_1_linear));
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        assertEquals(Arrays.asList("开始创业", "空间预定", "会议室预定", "公司注册", "法律服务", "财税服务", "行政办公", "政策咨询", "全部服务"),
                texts(popup.getContentView()));
        tap(popup.getContentView().findViewById(R.id.pop_item3));
        WebViewActivity web = openOver(main, WebViewActivity.class);
        assertEquals("http://www.registration.example/s.vhtml?t=" + token, shadowOf((WebView) web.findViewById(R.id.wv_web_view)).getLastLoadedUrl());
        web.finish();
        back(main);
        // Closing the web screen and going back on main must also leave the popup hidden.
        assertFalse(popup.isShowing());
        tap(main.findViewById(R.id.main_zhuye_p_1_linear));
        // The popup is fetched anew, since the one held before is no longer showing.
        popup = popup();
        tap(popup.getContentView().findViewById(R.id.pop_item1));
        assertEquals(SpaceBookingActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertFalse(popup.isShowing());

        tap(main.findViewById(R.id.main_zhuye_p_2_linear));
        popup = popup();
        assertEquals(Arrays.asList("组建团队", "人员招聘", "员工关系", "薪酬管理", "全部服务"), texts(popup.getContentView()));
        // Only the item list of the second category is checked, so its popup is dismissed
        // directly.
        popup.dismiss();

        tap(main.findViewById(R.id.jignxuan_service_9_linear));
        assertEquals(WebViewActivity.class.getName(), nextIntent().getComponent().getClassName());
        // For this entry the target URL is checked in the stored preference, not in the intent.
        assertEquals("http://www.appstore.example/Userportal/dispatcher/home?current=market&t=" + token, PrefUtils.getString(main, "webview_url"));
        tap(main.findViewById(R.id.jignxuan_service_2_linear));
        assertEquals(ServiceApplicationActivity.class.getName(), nextIntent().getComponent().getClassName());
        // Tapping entry 2 gives its name the ok colour, while entry 1, not tapped, keeps the no
        // colour.
        assertEquals(main.getResources().getColor(R.color.jingxuan_service_ok_text), color(main, R.id.jignxuan_service_2_name));
        assertEquals(main.getResources().getColor(R.color.jingxuan_service_no_text), color(main, R.id.jignxuan_service_1_name));
    }

    /**
     * Casts the view to TextView, so an id of any other kind of view throws ClassCastException.
     */
    private static int color(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getCurrentTextColor();
    }
}
