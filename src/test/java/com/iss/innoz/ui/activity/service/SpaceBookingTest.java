/*
 * Drives the space-booking screens end to end under Robolectric. Each test logs in with its own
 * phone number and reaches the space list through openSpaces, then checks the list rows, the area
 * popup, the detail screen or the visit form. A submitted visit is checked against
 * ServiceRoutes.reservations, a static list that every test shares. Because of that, tests read
 * its last entry or compare its size before and after, rather than assuming it is empty.
 */
package com.iss.innoz.ui.activity.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.iss.innoz.AppTestBase;
import com.iss.innoz.R;
import com.iss.innoz.bean.item.SpaceItemBean;
import com.iss.innoz.server.ServiceRoutes;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.ui.activity.meeting.CalendarActivity;

import org.joda.time.DateTime;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SpaceBookingTest extends AppTestBase {

    /**
     * Taps the service bottom tab, calls idle(100), then taps jignxuan_service_6_linear, so the
     * entry exists before it is clicked. It returns the SpaceBookingActivity that next yields only
     * once its adapter holds at least one row, so every caller starts from a loaded list. Callers
     * pass a phone number no other test uses, so each test gets its own account.
     */
    private static SpaceBookingActivity openSpaces(String phone) {
        MainActivity main = startLoggedIn(phone, "secret", MainActivity.class);
        main.findViewById(R.id.rl_service_bottom).performClick();
        idle(100);
        main.findViewById(R.id.jignxuan_service_6_linear).performClick();
        SpaceBookingActivity spaces = next(SpaceBookingActivity.class);
        waitFor(() -> spaces.adapter.getCount() > 0);
        return spaces;
    }

    @Test
    public void browseSpacesAndFilterByArea() {
        SpaceBookingActivity spaces = openSpaces("13900001201");
        assertEquals(5, spaces.adapter.getCount());
        // A null convertView makes the adapter build a fresh row, so the checked text and icons
        // come from item 0 alone and not from a recycled view.
        View row = spaces.adapter.getView(0, null, (ViewGroup) spaces.findViewById(R.id.spaceList));
        assertEquals("可定工位：36", ((TextView) row.findViewById(R.id.tv_sumCount)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.imageview_1).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.imageview_3).getVisibility());
        // The popup is opened only after cityResult is set, so its city list is not opened before
        // the city data has arrived.
        waitFor(() -> spaces.cityResult != null);
        spaces.findViewById(R.id.lin_show_pop).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        ListView cities = (ListView) pop.getContentView().findViewById(R.id.lv_space_city);
        idle(100);
        // The listener gets a null view, so the choice has to be read from position 0 alone.
        // Picking that city must cut the list to two spaces and set the header label to the
        // partition and city.
        cities.performItemClick(null, 0, 0);
        waitFor(() -> spaces.adapter.getCount() == 2);
        assertEquals("自营>>北京", ((TextView) spaces.findViewById(R.id.tv_select_space)).getText().toString());
        assertEquals("中关村创新中心", ((SpaceItemBean) spaces.adapter.getItem(0)).name);
    }

    @Test
    public void spaceDetailThenBookAVisit() {
        SpaceBookingActivity spaces = openSpaces("13900001202");
        ListView list = (ListView) spaces.findViewById(R.id.spaceList);
        // ListView click positions count header views before adapter items. The detail opened here
        // shows the same name and seat count as row 0 in the browse test.
        list.performItemClick(null, 1, 0);
        SpaceDetailActivity detail = next(SpaceDetailActivity.class);
        assertEquals("中关村创新中心", text(detail, R.id.tv_name));
        assertEquals("可定工位：36", text(detail, R.id.tv_gongwei_num));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lin_park).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.lin_gym).getVisibility());
        ViewGroup box = (ViewGroup) detail.findViewById(R.id.tv_spaceDetail);
        // The description WebView is taken as the last child of the tv_spaceDetail container, so a
        // view added after it would break this lookup.
        WebView web = (WebView) box.getChildAt(box.getChildCount() - 1);
        // The Robolectric shadow records the last loadDataWithBaseURL call, so the check reads the
        // HTML handed to the WebView rather than anything it rendered.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("中关村大街1号"));
        ViewPager banner = (ViewPager) detail.findViewById(R.id.ad_viewpager);
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        detail.findViewById(R.id.tv_yuyuecanguan).performClick();
        YuYueCanGuanActivity visit = next(YuYueCanGuanActivity.class);
        visit.findViewById(R.id.ed_yueyue_time).performClick();
        // The pending request is captured before the calendar is fetched, because its intent is
        // needed later to hand the result back by hand. Robolectric does not pass results between
        // activities on its own.
        ShadowActivity.IntentForResult request = shadowOf(visit).peekNextStartedActivityForResult();
        CalendarActivity calendar = next(CalendarActivity.class);
        idle(100);
        String today = String.valueOf(new DateTime().getDayOfMonth());
        // Only the first child of pickerView is searched, for a clickable cell whose text is
        // today's day number as plain digits.
        findText(((ListView) calendar.findViewById(R.id.pickerView)).getChildAt(0), today).performClick();
        // Passes the calendar's result code and intent back to the visit form, as the real
        // framework would once the calendar finishes.
        shadowOf(visit).receiveResult(request.intent, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        ((EditText) visit.findViewById(R.id.ed_name)).setText("王小明");
        ((EditText) visit.findViewById(R.id.ed_phone)).setText("13912345678");
        ((EditText) visit.findViewById(R.id.ed_canguan_num)).setText("3");
        ((EditText) visit.findViewById(R.id.ed_mail)).setText("wang@example.com");
        // tittle_login_text is the submit button. With a date, name, mobile number, head count and
        // email filled in, the form must finish on its own.
        visit.findViewById(R.id.tittle_login_text).performClick();
        waitFor(visit::isFinishing);
        assertTrue(visit.isFinishing());
        JSONObject stored = ServiceRoutes.reservations.get(ServiceRoutes.reservations.size() - 1);
        assertEquals("王小明", stored.get("visitorName"));
        assertEquals("中关村创新中心", stored.get("space"));
        DateTime now = new DateTime();
        // Month and day are not zero-padded in the stored value, so the fifth day of the third
        // month ends in -3-5.
        assertEquals(now.getYear() + "-" + now.getMonthOfYear() + "-" + now.getDayOfMonth(), stored.get("appointmentTime"));
    }

    @Test
    public void anAreaWithoutSpacesShowsTheEmptyView() {
        SpaceBookingActivity spaces = openSpaces("13900001203");
        waitFor(() -> spaces.cityResult != null);
        spaces.findViewById(R.id.lin_show_pop).performClick();
        // The partition list and the city list share one popup content view. The partition at row
        // 1 is picked first, then city row 5, an area that must have no spaces.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ListView) pop.findViewById(R.id.lv_partition)).performItemClick(null, 1, 1);
        ((ListView) pop.findViewById(R.id.lv_space_city)).performItemClick(null, 5, 5);
        // An adapter count of 0 must bring up rl_empty.
        waitFor(() -> spaces.adapter.getCount() == 0);
        assertEquals(View.VISIBLE, spaces.findViewById(R.id.rl_empty).getVisibility());
    }

    @Test
    public void aVisitNeedsDateNameMobileCountAndEmailAndAnExistingSpace() {
        // The id "none" names no space, so the request fails only after every field has passed its
        // check.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YuYueCanGuanActivity.class).putExtra("id", "none").putExtra("name", "无");
        YuYueCanGuanActivity visit = Robolectric.buildActivity(YuYueCanGuanActivity.class, intent).setup().get();
        // Each step holds the toast expected on submit, the id name of the field to fill next, and
        // the value to put in it. The phone and mail toasts each appear twice: 12345 and wang@ are
        // rejected, while the fields are checked in this fixed order.
        String[][] steps = {{"请输入预约时间", "ed_yueyue_time", "2099-1-2"}, {"请输入姓名", "ed_name", "王小明"},
                {"手机号输入有误,请重新输入", "ed_phone", "12345"}, {"手机号输入有误,请重新输入", "ed_phone", "13912345678"},
                {"请输入参观人数", "ed_canguan_num", "2"}, {"邮箱输入有误,请重新输入", "ed_mail", "wang@"},
                {"邮箱输入有误,请重新输入", "ed_mail", "wang@example.com"}};
        // The reservation count is taken before any submit, so the last check proves the failed
        // request stored nothing.
        int stored = ServiceRoutes.reservations.size();
        for (String[] step : steps) {
            visit.findViewById(R.id.tittle_login_text).performClick();
            assertEquals(step[0], ShadowToast.getTextOfLatestToast());
            ((TextView) visit.findViewById(visit.getResources().getIdentifier(step[1], "id", visit.getPackageName()))).setText(step[2]);
        }
        // Every field is valid now, so this submit reaches the server. The server's "space not
        // found" toast must leave the form open.
        visit.findViewById(R.id.tittle_login_text).performClick();
        waitFor(() -> "空间不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("空间不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(visit.isFinishing());
        assertEquals(stored, ServiceRoutes.reservations.size());
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search returning the first TextView whose text equals the given string and that
     * has a click listener. TextViews with that text but no listener are passed over, and null
     * comes back when nothing matches.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.hasOnClickListeners()) {
            return v;
        }
        // The instanceof test sits in the loop condition, so a leaf view that does not match ends
        // the search at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
