/*
 * Publishes an activity and then a demand from the same logged-in main screen, checking each
 * stored record and its tab. A second test checks that the activity screen refuses a missing end
 * time and then an oversized price. pickDate answers the date dialog and, when an hour is given,
 * the time dialog that follows it.
 */
package com.iss.innoz.ui.activity.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.iss.innoz.R;
import com.iss.innoz.server.CommunityRoutes;
import com.iss.innoz.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Publishing an activity (ReleaseActivity) and a demand (RequirementsActivity). */
public class ReleaseActivityTest extends CommunityTestBase {

    @Test
    public void anActivityAndADemandArePublishedAndEachAppearsInItsTab() {
        MainActivity main = community("BIGCOMPANY");
        ReleaseActivity release = publishMenu(main, R.id.ll_huodong, ReleaseActivity.class);
        String name = "开放日" + System.nanoTime();
        type(release, R.id.release_name, name);
        type(release, R.id.release_person_num, "40");
        type(release, R.id.release_price, "20");
        type(release, R.id.release_address, "望京街9号");
        type(release, R.id.release_content, "参观与交流");
        // Start at 09:30 and end at 17:30 on the same day.
        pickDate(release, R.id.release_start_time, 9);
        pickDate(release, R.id.release_end_time, 17);
        // updateDate takes a zero-based month, so 5 is June and the field shows 06.
        assertEquals("2030-06-01 09:30", text(release, R.id.release_start_time));
        send(release);
        waitFor(release::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JSONObject activity = CommunityRoutes.activities.get(uuidOf(CommunityRoutes.activities, "name", name));
        assertEquals(me(), activity.getString("userId"));
        // The person count typed as text is stored as a number.
        assertEquals(40, activity.getIntValue("personNum"));
        tab(main, "活动");
        waitFor(() -> shown(page(main, 3)).contains(name));
        // The newest activity is expected first in the tab's beans.
        assertEquals("望京街9号", page(main, 3).beans.get(0).address);

        RequirementsActivity demand = publishMenu(main, R.id.ll_xuqiu, RequirementsActivity.class);
        type(demand, R.id.requirements_title, "找设计" + name);
        type(demand, R.id.requirements_content, "两周内完成");
        type(demand, R.id.requirements_user, "孙女士");
        ((CheckBox) demand.findViewById(R.id.requirements_payfor)).setChecked(true);
        // An hour of -1 skips the time dialog, so the demand gets only a date, stored as
        // 2030-06-01.
        pickDate(demand, R.id.requirements_time, -1);
        send(demand);
        waitFor(demand::isFinishing);
        JSONObject stored = CommunityRoutes.demands.get(uuidOf(CommunityRoutes.demands, "problemContext", "找设计" + name));
        assertEquals("2030-06-01", stored.getString("serviceTime"));
        // The checked pay box is stored as "1".
        assertEquals("1", stored.getString("payfor"));
        tab(main, "需求");
        waitFor(() -> shown(page(main, 1)).contains("找设计" + name));
        assertEquals("两周内完成", page(main, 1).beans.get(0).content);
    }

    @Test
    public void anActivityNeedsBothTimesAndANumberThatFits() {
        ReleaseActivity screen = publishMenu(community("GOV"), R.id.ll_huodong, ReleaseActivity.class);
        int activities = CommunityRoutes.activities.size();
        type(screen, R.id.release_name, "沙龙");
        type(screen, R.id.release_content, "聊聊");
        pickDate(screen, R.id.release_start_time, 14);
        // With no end time yet, the send is refused as incomplete.
        send(screen);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        pickDate(screen, R.id.release_end_time, 16);
        // 99999999999 is larger than Integer.MAX_VALUE; with it in the price field, the send is
        // refused with the toast about correct numbers and fees.
        type(screen, R.id.release_price, "99999999999");
        send(screen);
        assertEquals("请填写正确的人数和费用", ShadowToast.getTextOfLatestToast());
        idle(500);
        assertEquals(activities, CommunityRoutes.activities.size());
        assertFalse(screen.isFinishing());
    }

    /** Taps the field and picks 2030-06-01, then (hour >= 0) hour:30 in the time dialog that follows. */
    private static void pickDate(Activity screen, int field, int hour) {
        // Clicking the field must leave a DatePickerDialog as the latest dialog.
        screen.findViewById(field).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2030, 5, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the screen react to the chosen date before the time dialog is looked up as the
        // latest one.
        idle(10);
        if (hour >= 0) {
            TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
            time.updateTime(hour, 30);
            time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(10);
        }
    }
}
