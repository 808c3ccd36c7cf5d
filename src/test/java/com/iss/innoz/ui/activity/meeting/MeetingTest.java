/*
 * Walks the meeting-room booking flow end to end: the main screen's service tab, the room list,
 * the city and space popup, room details with a week strip, the time-slot screen, and the confirm
 * screen that submits the order and pays. The helpers chain in that order: openRooms or
 * openRoomList, then detailsThenDay, pickSlots and commit, each reaching its screen with next.
 * latestOrder checks orders against what InnozServer returns for the logged-in user. Failures come
 * from removing a route with route(path, null), and a finally block restores the meeting routes
 * with MeetingRoutes.install. PayResults collects the result of each PayCommentBean posted on the
 * event bus while it is registered.
 */
package com.iss.innoz.ui.activity.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.iss.innoz.AppTestBase;
import com.iss.innoz.R;
import com.iss.innoz.bean.request.PayCommentBean;
import com.iss.innoz.server.InnozServer;
import com.iss.innoz.server.MeetingRoutes;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.utils.EventBusUtil;
import com.iss.innoz.utils.PrefUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MeetingTest extends AppTestBase {

    /** Payment results as the pay handler posts them on the bus. */
    public static class PayResults {
        /**
         * Results arrive in posting order, and the tests read the list only after waitFor sees it
         * non-empty.
         */
        public final List<Integer> got = new ArrayList<>();

        /**
         * Registers a new collector on the bus; the pay tests unregister it with
         * EventBusUtil.unregister once they are done.
         */
        public static PayResults listen() {
            PayResults results = new PayResults();
            EventBusUtil.register(results);
            return results;
        }

        /**
         * Otto calls this for each PayCommentBean posted while the collector is registered.
         */
        @Subscribe
        public void onPay(PayCommentBean bean) {
            got.add(bean.getPayResult());
        }
    }

    /** Logs in, opens the service tab and its meeting-room entry. */
    static MeetingActivity openRooms(String phone) {
        MainActivity main = startLoggedIn(phone, "secret", MainActivity.class);
        // The service tab is tapped and the looper idled before the meeting-room entry is clicked.
        main.findViewById(R.id.rl_service_bottom).performClick();
        idle(100);
        main.findViewById(R.id.jignxuan_service_5_linear).performClick();
        return next(MeetingActivity.class);
    }

    static MeetingActivity openRoomList(String phone) {
        MeetingActivity rooms = openRooms(phone);
        // The list adapter is set only once the room list request answers, so a non-null adapter
        // means the rows are ready.
        waitFor(() -> rooms.lvMeeting.getAdapter() != null);
        return rooms;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static ListView[] popup(MeetingActivity rooms) {
        // Opens the address popup and returns its city list and its space list in that order; the
        // space list follows the city picked.
        rooms.findViewById(R.id.ll_look_address).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        return new ListView[]{(ListView) pop.findViewById(R.id.lv_city), (ListView) pop.findViewById(R.id.lv_space)};
    }

    /** Room details of a listed room, then a day on the week strip (0 = today). */
    static WeekTimeActivity detailsThenDay(MeetingActivity rooms, int room, int day) {
        // A null view and id 0 are enough here, because the position alone selects the room.
        rooms.lvMeeting.performItemClick(null, room, 0);
        MeetingInfoActivity info = next(MeetingInfoActivity.class);
        // Day n of the strip is child 1 + n, so child 2 is tomorrow, as the details test checks.
        info.weekCalendar.getChildAt(1 + day).performClick();
        return next(WeekTimeActivity.class);
    }

    static void pickSlots(WeekTimeActivity time, int... slots) {
        for (int slot : slots) {
            // Each slot is picked by clicking the checkbox in a freshly built row, and the row
            // index is the slot number.
            row(time.lvTime, slot).findViewById(R.id.cb_time).performClick();
        }
    }

    /** Commits the picked slots; the confirm screen submits the order. */
    static MeetingPayInfoActivity commit(WeekTimeActivity time) {
        // The confirm screen opens before the order reply arrives, so callers wait for the order
        // number to know the order was placed.
        time.btnCommit.performClick();
        return next(MeetingPayInfoActivity.class);
    }

    static JSONObject latestOrder() {
        // The newest order is the first entry on page 1 of the user's order list, with the user id
        // taken from the saved uuid preference.
        return JSON.parseObject(server("appservice/meeting/meetingOrderList.json", "userId",
                PrefUtils.getString(RuntimeEnvironment.getApplication(), "uuid"), "page", "1")).getJSONArray("result").getJSONObject(0);
    }

    @Test
    public void browseRoomsThenSwitchSpaceInThePopup() {
        MeetingActivity rooms = openRoomList("13811000001");
        // The default space lists two rooms, and the first row shows name, hours, price and
        // capacity.
        assertEquals(2, rooms.lvMeeting.getAdapter().getCount());
        View first = row(rooms.lvMeeting, 0);
        assertEquals("路演厅", text(first, R.id.tv_meeting_name));
        assertEquals("00:00-24:00", text(first, R.id.tv_meeting_time));
        assertEquals("200.00", text(first, R.id.tv_meeting_mony));
        assertEquals("60", text(first, R.id.tv_meeting_person_num));

        ListView[] lists = popup(rooms);
        // The city list has ten entries. City 3's second space is checked, then picking city 0 and
        // its first space closes the popup and reloads the list to one room.
        assertEquals(10, lists[0].getAdapter().getCount());
        lists[0].performItemClick(null, 3, 0);
        assertEquals("前海创业基地", text(row(lists[1], 1), R.id.tv_space_name));
        lists[0].performItemClick(null, 0, 0);
        lists[1].performItemClick(null, 0, 0);
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        waitFor(() -> rooms.lvMeeting.getAdapter().getCount() == 1);
        assertEquals("多功能厅", text(row(rooms.lvMeeting, 0), R.id.tv_meeting_name));
    }

    @Test
    public void roomsOpenWithAShorterCityList() {
        MainActivity main = startLoggedIn("13811000009", "secret", MainActivity.class);
        PrefUtils.putString(main, "cityAndSpace", "{\"success\":\"true\",\"result\":[{\"name\":\"北京\",\"spaceList\":[]}]}");
        main.findViewById(R.id.rl_service_bottom).performClick();
        idle(100);
        main.findViewById(R.id.jignxuan_service_5_linear).performClick();
        MeetingActivity rooms = next(MeetingActivity.class);
        waitFor(() -> rooms.lvMeeting.getAdapter() != null);
        assertEquals(2, rooms.lvMeeting.getAdapter().getCount());
    }

    @Test
    public void aFailedListShowsTheErrorViewASpaceWithoutRoomsTheEmptyView() {
        // Removing the list route makes the request fail, and the routes are reinstalled in
        // finally even if opening the screen throws.
        InnozServer.route("appservice/meeting/list.json", null);
        MeetingActivity rooms;
        try {
            rooms = openRooms("13811000002");
            waitFor(() -> rooms.lvMeeting.getEmptyView() != null);
        } finally {
            MeetingRoutes.install();
        }
        // A failed load sets the error view as the list's empty view, while a space without rooms
        // later sets the empty view with an adapter of zero rows.
        assertEquals(rooms.rlError, rooms.lvMeeting.getEmptyView());
        assertEquals(View.VISIBLE, rooms.rlError.getVisibility());

        ListView[] lists = popup(rooms);
        // City 1's first space has no rooms.
        lists[0].performItemClick(null, 1, 0);
        lists[1].performItemClick(null, 0, 0);
        waitFor(() -> rooms.lvMeeting.getEmptyView() == rooms.rlEmpty);
        assertEquals(0, rooms.lvMeeting.getAdapter().getCount());
        assertEquals(View.VISIBLE, rooms.rlEmpty.getVisibility());
    }

    @Test
    public void roomDetailsThenPickADayOnTheWeekStrip() {
        MeetingActivity rooms = openRoomList("13811000003");
        rooms.lvMeeting.performItemClick(null, 0, 0);
        MeetingInfoActivity info = next(MeetingInfoActivity.class);
        assertEquals("200.00\nRMB", text(info.llMeetingInfo, R.id.tv_price));
        assertEquals("路演厅", text(info.llMeetingInfo, R.id.tv_meeting_name));
        assertEquals("容纳人数：60人", text(info.llMeetingInfo, R.id.tv_meeting_contant));
        assertEquals("所属空间：创新园区", text(info.llMeetingInfo, R.id.tv_meeting_space));
        assertEquals("120平方米", text(info.llMeetingInfo, R.id.tv_meeting_address));

        // The strip shows the day of the month after a newline, and the time screen's title joins
        // the room name, two spaces and the date.
        DateTime tomorrow = new DateTime().plusDays(1);
        TextView day = (TextView) info.weekCalendar.getChildAt(2);
        assertTrue(day.getText().toString().endsWith("\n" + tomorrow.getDayOfMonth()));
        day.performClick();
        WeekTimeActivity time = next(WeekTimeActivity.class);
        assertEquals("路演厅  " + tomorrow.toString("yyyy-MM-dd"), time.tvDate.getText().toString());
    }

    @Test
    public void bookFromTheListWithTheCalendarAndATimeRange() {
        MeetingActivity rooms = openRoomList("13811000004");
        // Row 1's time button goes straight to the calendar, skipping the details screen.
        row(rooms.lvMeeting, 1).findViewById(R.id.btn_meeting_time).performClick();
        CalendarActivity calendar = next(CalendarActivity.class);
        DateTime day = new DateTime().plusDays(2);
        ListView picker = calendar.dayPickerView;
        // Item 0 of the picker is the current month and item 1 the next, so a date two days ahead
        // uses item 1 when it falls in the next month.
        View month = picker.getAdapter().getView(day.getMonthOfYear() == new DateTime().getMonthOfYear() ? 0 : 1, null, picker);
        findText(month, String.valueOf(day.getDayOfMonth())).performClick();

        WeekTimeActivity time = next(WeekTimeActivity.class);
        assertEquals("洽谈室A  " + day.toString("yyyy-MM-dd"), time.tvDate.getText().toString());
        // Picking 18 and then 21 selects slots 18 to 21, which is four half-hour slots from 09:00
        // to 11:00 at 50.00 each, 200.00 in all; the order stores hireCycle 4, money 200 and
        // status 1.
        pickSlots(time, 18, 21);
        assertEquals("200.00元", time.tvPrice.getText().toString());
        MeetingPayInfoActivity pay = commit(time);
        waitFor(() -> pay.tvOrderNum.length() > 0);

        JSONObject order = latestOrder();
        String date = day.toString("yyyy-MM-dd");
        assertEquals("洽谈室A", pay.tvOrderTitle.getText().toString());
        assertEquals("空间：创新园区", pay.tvOrderSpace.getText().toString());
        assertEquals("订单号：" + order.getString("ordereId"), pay.tvOrderNum.getText().toString());
        assertEquals("会议时间：" + date + " 09:00-11:00", pay.tvMeetingTime.getText().toString());
        assertEquals("单价：50.00/0.5小时", pay.tvUnityPrice.getText().toString());
        assertEquals("200.00元", pay.tvOrderPrice.getText().toString());
        assertTrue(pay.btnOrderPay.isEnabled());
        assertEquals(Arrays.asList(date + " 09:00", date + " 11:00", "4", "200", "1"), Arrays.asList(order.getString("startDate"),
                order.getString("endDate"), order.getString("hireCycle"), order.getString("money"), order.getString("status")));
    }

    @Test
    public void timeSlotsNeedAPickAndAnEarlierSlotStartsTheRangeAnew() {
        WeekTimeActivity time = detailsThenDay(openRoomList("13811000005"), 0, 1);
        time.btnCommit.performClick();
        // Committing with nothing picked only toasts, and row 48's checkbox is disabled.
        assertEquals("请选择预定时段", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(time).getNextStartedActivity());
        assertFalse(row(time.lvTime, 48).findViewById(R.id.cb_time).isEnabled());

        // Room 0 costs 200.00 a slot. Picking 20 and then 22 selects three slots, 600.00. Picking
        // 10, which is before the range start, begins a new one-slot range at 200.00, and picking
        // 10 again clears it to 0.00, so commit opens nothing.
        pickSlots(time, 20, 22);
        assertEquals("600.00元", time.tvPrice.getText().toString());
        pickSlots(time, 10);
        assertEquals("200.00元", time.tvPrice.getText().toString());
        pickSlots(time, 10);
        assertEquals("0.00元", time.tvPrice.getText().toString());
        time.btnCommit.performClick();
        assertNull(shadowOf(time).getNextStartedActivity());
    }

    @Test
    public void payANewBookingTheStandInAnswersUnpaid() {
        WeekTimeActivity time = detailsThenDay(openRoomList("13811000006"), 0, 1);
        // Slots 30 and 31 form a one-hour range, and the pay button is disabled while payment
        // runs.
        pickSlots(time, 30, 31);
        MeetingPayInfoActivity pay = commit(time);
        waitFor(() -> pay.tvOrderNum.length() > 0);
        PayResults results = PayResults.listen();
        pay.btnOrderPay.performClick();
        assertFalse(pay.btnOrderPay.isEnabled());
        waitFor(() -> !results.got.isEmpty());
        EventBusUtil.unregister(results);
        // With PayTask answering unpaid, result 0 is posted, the button is enabled again and the
        // order keeps status 1.
        assertEquals(Arrays.asList(0), results.got);
        assertTrue(pay.btnOrderPay.isEnabled());
        assertEquals("1", latestOrder().getString("status"));
    }

    @Test
    public void payANewBookingAnsweredPaidKeepsPayDisabled() {
        WeekTimeActivity time = detailsThenDay(openRoomList("13811000007"), 0, 2);
        pickSlots(time, 30, 31);
        MeetingPayInfoActivity pay = commit(time);
        waitFor(() -> pay.tvOrderNum.length() > 0);
        PayResults results = PayResults.listen();
        // answerPaid(true) makes PayTask report success, and finally sets it back to the unpaid
        // answer.
        PayTask.answerPaid(true);
        try {
            pay.btnOrderPay.performClick();
            waitFor(() -> !results.got.isEmpty());
        } finally {
            PayTask.answerPaid(false);
            EventBusUtil.unregister(results);
        }
        assertEquals(Arrays.asList(1), results.got);
        // A paid result of 1 leaves the pay button disabled.
        assertFalse(pay.btnOrderPay.isEnabled());
    }

    @Test
    public void aTakenTimeOrAFailedOrderRequestLeavesNothingToPay() {
        MeetingActivity rooms = openRoomList("13811000008");
        // Books 10:00 to 11:00 three days ahead for another user, directly on the server and for
        // the first room it lists for this space. The app's later pick of slots 18 to 20 (09:00 to
        // 10:30) overlaps that booking.
        String date = new DateTime().plusDays(3).toString("yyyy-MM-dd");
        JSONObject room = JSON.parseObject(server("appservice/meeting/list.json", "spaceId", "ff80808156b5519f0156b695ee55002e"))
                .getJSONArray("result").getJSONObject(0);
        server("appservice/meeting/submitOrder.json", "spaceId", room.getString("spaceId"), "placeId", room.getString("uuid"),
                "startDate", date + "+10:00", "endDate", date + "+11:00", "hireCycle", "2", "money", "400", "userId", "someone", "user", "someone");
        WeekTimeActivity time = detailsThenDay(rooms, 0, 3);
        pickSlots(time, 18, 20);
        MeetingPayInfoActivity pay = commit(time);
        // The clash is reported by a toast after the submit reply, no order number is shown, and
        // tapping pay changes nothing.
        waitFor(() -> "该时段已被预定".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该时段已被预定", ShadowToast.getTextOfLatestToast());
        assertEquals("", pay.tvOrderNum.getText().toString());
        pay.btnOrderPay.performClick();
        assertTrue(pay.btnOrderPay.isEnabled());

        // With the submit route removed, the new order request fails and the confirm screen's pay
        // area ends up with no children.
        InnozServer.route("appservice/meeting/submitOrder.json", null);
        try {
            pickSlots(time, 22);
            MeetingPayInfoActivity failed = commit(time);
            waitFor(() -> failed.llMeetingPay.getChildCount() == 0);
            assertEquals(0, failed.llMeetingPay.getChildCount());
        } finally {
            MeetingRoutes.install();
        }
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text, checking the view
     * itself first; visibility is not checked, so hidden views can match.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
