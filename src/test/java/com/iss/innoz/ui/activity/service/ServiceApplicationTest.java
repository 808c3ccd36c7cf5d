/*
 * Tests the service application form. It is reached from the main screen's service tab and filled
 * through two ProblemSelectActivity pickers, a date dialog and text fields. On submit it goes to
 * ServiceRoutes, which keeps each accepted request in serviceRequests. A picked value is handed
 * back through PrefUtils and read when the form resumes, so both tests pause and resume the form
 * after a pick. The second test walks the required fields in the order the form checks them, then
 * shows that the server refuses a form started without a logged-in user.
 */
package com.iss.innoz.ui.activity.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.iss.innoz.AppTestBase;
import com.iss.innoz.R;
import com.iss.innoz.bean.result.CityInfo;
import com.iss.innoz.bean.result.WenTiLeiXingBean;
import com.iss.innoz.server.ServiceRoutes;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ServiceApplicationTest extends AppTestBase {

    @Test
    public void applyForAServiceThenBrowseRecommendedServices() {
        MainActivity main = startLoggedIn("13900000011", "secret", MainActivity.class);
        main.findViewById(R.id.rl_service_bottom).performClick();
        // Lets the switch to the service tab settle before a card on it is tapped.
        idle(100);
        main.findViewById(R.id.jignxuan_service_2_linear).performClick();
        ServiceApplicationActivity apply = next(ServiceApplicationActivity.class);

        apply.findViewById(R.id.wenti_leixing_relative).performClick();
        pick(next(ProblemSelectActivity.class), "法律咨询", apply);
        apply.findViewById(R.id.wenti_leixing_city_select_rela).performClick();
        pick(next(ProblemSelectActivity.class), "上海", apply);
        apply.findViewById(R.id.gexingfuwushenqing_time_rela).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 is shown as 05.
        dialog.updateDate(2099, 4, 6);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals("2099-05-06", text(apply, R.id.fuwushijian_value));
        fill(apply, R.id.wentimiaosu_value, "合同纠纷");
        fill(apply, R.id.fuwumiaoshu_value, "审查合同");
        fill(apply, R.id.lianxiren_value, "李雷");
        fill(apply, R.id.phone_value, "13900000011");
        fill(apply, R.id.qitafuwu_value, "尽快");
        // Tapping the payment field is what makes the stored request carry isPay "1".
        apply.findViewById(R.id.zhifu_value).performClick();
        apply.findViewById(R.id.service_submmit_btn).performClick();
        waitFor(apply::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The last stored request is the one this submit added.
        JSONObject stored = ServiceRoutes.serviceRequests.get(ServiceRoutes.serviceRequests.size() - 1);
        assertEquals("法律咨询", stored.get("problemType"));
        assertEquals("上海", stored.get("serviceAdd"));
        assertEquals("2099-05-06", stored.get("serviceTime"));
        assertEquals("1", stored.get("isPay"));

        main.findViewById(R.id.jignxuan_service_2_linear).performClick();
        ServiceApplicationActivity again = next(ServiceApplicationActivity.class);
        again.findViewById(R.id.service_application_fuwutuijian_tab_btn).performClick();
        ListView list = (ListView) again.findViewById(R.id.service_tuijian_list_listview);
        // The recommended tab first loads 10 items. Clicking the footer's first child loads the
        // next page, which adds 2 more, and the adapter count must match.
        waitFor(() -> again.items.size() == 10);
        assertEquals("易企注册", again.items.get(0).getDiyitao_name());
        HeaderViewListAdapter rows = (HeaderViewListAdapter) list.getAdapter();
        ((ViewGroup) rows.getView(rows.getCount() - 1, null, list)).getChildAt(0).performClick();
        waitFor(() -> again.items.size() == 12);
        assertEquals(12, again.adapter.getCount());
        // Switching tabs away and back reloads the first page, bringing back 10 items with the
        // same first entry.
        again.findViewById(R.id.service_application_fuwushenqing_tab_btn).performClick();
        again.findViewById(R.id.service_application_fuwutuijian_tab_btn).performClick();
        idle(100);
        waitFor(() -> again.items.size() == 10);
        assertEquals("易企注册", again.items.get(0).getDiyitao_name());
    }

    @Test
    public void eachFieldIsRequiredAndTheServerRefusesAnUnknownUser() {
        // The form is built directly and never logged in; setup() takes it through create, start
        // and resume.
        ActivityController<ServiceApplicationActivity> controller = Robolectric.buildActivity(ServiceApplicationActivity.class).setup();
        ServiceApplicationActivity apply = controller.get();
        // Each step holds the toast expected when that field is the next one unfilled, the field's
        // id name, and a value to fill. The steps follow the order in which the form checks its
        // fields.
        String[][] steps = {{"问题类型不能为空！", "wenti_select_result_value", "财务税务"}, {"问题描述不能为空！", "wentimiaosu_value", "x"},
                {"服务描述不能为空！", "fuwumiaoshu_value", "x"}, {"请提供服务时间！", "fuwushijian_value", "2099-01-02"},
                {"服务城市不能为空！", "city_select_result_value", "北京"}, {"联系人不能为空！", "lianxiren_value", "x"},
                {"手机号不能为空！", "phone_value", "123"}, {"对服务的其他要求描述不能为空！", "qitafuwu_value", "x"}};
        for (String[] step : steps) {
            apply.findViewById(R.id.service_submmit_btn).performClick();
            assertEquals(step[0], ShadowToast.getTextOfLatestToast());
            // Fields ending in "_result_value" are read from prefs under that key, so the value is
            // stored there and the controller paused and resumed to reload it. Other fields are
            // found by id name and set directly.
            if (step[1].endsWith("_result_value")) {
                PrefUtils.putString(apply, step[1], step[2]);
                controller.pause().resume();
            } else {
                ((TextView) apply.findViewById(apply.getResources().getIdentifier(step[1], "id", apply.getPackageName()))).setText(step[2]);
            }
        }
        // The count is taken first, so the refused submit can be shown to store nothing.
        int stored = ServiceRoutes.serviceRequests.size();
        apply.findViewById(R.id.service_submmit_btn).performClick();
        // The server's refusal arrives asynchronously.
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isFinishing());
        assertEquals(stored, ServiceRoutes.serviceRequests.size());
    }

    /** Picks a row of the problem-type or city list by its text, then returns to the form. */
    private static void pick(ProblemSelectActivity select, String name, Activity form) {
        ListView list = (ListView) select.findViewById(R.id.city_select_listview);
        // The picker loads its rows asynchronously.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        List<String> names = new ArrayList<>();
        // Names from both lists are gathered, problem types then city values, so one helper serves
        // both pickers. The index found is clicked as the list row.
        for (WenTiLeiXingBean type : select.problemList) {
            names.add(type.getName());
        }
        for (CityInfo city : select.cityList) {
            names.add(city.getValue());
        }
        int row = names.indexOf(name);
        list.performItemClick(null, row, row);
        assertTrue(select.isFinishing());
        // Pausing and resuming the form makes it read the value the picker just stored.
        new Instrumentation().callActivityOnPause(form);
        new Instrumentation().callActivityOnResume(form);
    }

    private static void fill(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
