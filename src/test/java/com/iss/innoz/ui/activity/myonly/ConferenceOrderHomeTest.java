/*
 * Robolectric tests of the conference order list (ConferenceOrderHome) and of paying for an order
 * from it. openOrders seeds orders through server calls: it takes the second room of the space,
 * submits a 14:00–15:00 order for each day offset and posts a TRADE_SUCCESS notify for each order
 * flagged paid. It then opens the orders screen from the mine tab. rows renders the data rows from
 * the adapter. The payment tests listen with MeetingTest's PayResults on the event bus and must
 * unregister it. Two pieces of global state are changed and restored in finally blocks: the
 * meetingOrderList route and PayTask.answerPaid.
 */
package com.iss.innoz.ui.activity.myonly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.iss.innoz.AppTestBase;
import com.iss.innoz.R;
import com.iss.innoz.server.InnozServer;
import com.iss.innoz.server.MeetingRoutes;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.ui.activity.meeting.MeetingTest.PayResults;
import com.iss.innoz.ui.activity.meeting.MeetingToPayInfoActivity;
import com.iss.innoz.utils.EventBusUtil;
import com.iss.innoz.utils.PrefUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ConferenceOrderHomeTest extends AppTestBase {

    /** Logs in, books a one-hour order per day given (days ahead, room 1), marks the paid ones paid, opens 我的 → 订单. */
    private static ConferenceOrderHome openOrders(String phone, int[] days, boolean... paid) {
        MainActivity main = startLoggedIn(phone, "secret", MainActivity.class);
        String userId = PrefUtils.getString(RuntimeEnvironment.getApplication(), "uuid");
        // Index 1 picks the second room of the list. The name and place texts asserted in the
        // first test come from that room.
        JSONObject room = JSON.parseObject(server("appservice/meeting/list.json", "spaceId", "ff80808156b5519f0156b695ee55002e"))
                .getJSONArray("result").getJSONObject(1);
        for (int i = 0; i < days.length; i++) {
            // Each order's date is today plus the offset, formatted yyyy-MM-dd. The start and end
            // values append +14:00 and +15:00, giving a one-hour booking. The money of 100 for
            // that hour is later shown as 100.00 total and 50.00 per 0.5 hour.
            String date = new DateTime().plusDays(days[i]).toString("yyyy-MM-dd");
            String orderNo = JSON.parseObject(server("appservice/meeting/submitOrder.json", "spaceId", room.getString("spaceId"),
                    "placeId", room.getString("uuid"), "startDate", date + "+14:00", "endDate", date + "+15:00", "hireCycle", "2",
                    "money", "100", "userId", userId, "user", phone)).getString("orderId");
            // paid is varargs and may be shorter than days; orders without a flag stay unpaid. For
            // example, days {5, 6, 7} with paid {false, true} leaves only the 6-day order paid.
            if (i < paid.length && paid[i]) {
                server("appservice/meeting/alipayNotify.json", "out_trade_no", orderNo, "trade_status", "TRADE_SUCCESS");
            }
        }
        main.findViewById(R.id.rl_mine_bottom).performClick();
        idle(100);
        main.findViewById(R.id.my_order_all).performClick();
        return next(ConferenceOrderHome.class);
    }

    private static List<View> rows(ConferenceOrderHome home) {
        List<View> rows = new ArrayList<>();
        // Position 0 and the last position are skipped: the test treats them as the list's header
        // and footer, not as orders.
        for (int i = 1; i < home.mAllListView.getCount() - 1; i++) {
            // A null convertView makes the adapter build a new row each time, so no state from a
            // recycled view leaks into what is asserted.
            rows.add(home.mAllListView.getAdapter().getView(i, null, home.mAllListView));
        }
        return rows;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void myOrdersAllUnpaidAndPaidEachUnpaidRowOffersPay() {
        ConferenceOrderHome home = openOrders("13811000021", new int[]{5, 6, 7}, false, true);
        waitFor(() -> home.allOrders.size() == 3);
        List<View> rows = rows(home);
        assertEquals(3, rows.size());
        String date = new DateTime().plusDays(7).toString("yyyy-MM-dd");
        // Rows are expected newest first: index 0 is the order 7 days ahead, matching the date
        // computed above. The status pattern is therefore unpaid (7), paid (6), unpaid (5).
        View newest = rows.get(0);
        assertEquals("洽谈室A", text(newest, R.id.conference_order_name_item));
        assertEquals("创新园区", text(newest, R.id.conference_order_place_name_value));
        assertEquals(date + " 14:00   " + date + " 15:00", text(newest, R.id.conference_order_time_value_item));
        assertEquals("50.00元/0.5小时", text(newest, R.id.conference_order_price_value_item));
        assertEquals("总价 : 100.00元", text(newest, R.id.conference_order_plicesum_value));
        assertEquals("总时长 : 1.0小时", text(newest, R.id.conference_order_timesum_value));
        assertEquals(Arrays.asList("未支付", "已支付", "未支付"), Arrays.asList(text(rows.get(0), R.id.conference_order_yizhifu_btn_item),
                text(rows.get(1), R.id.conference_order_yizhifu_btn_item), text(rows.get(2), R.id.conference_order_yizhifu_btn_item)));
        // A paid row must hide its pay button with GONE.
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.conference_order_quzhifu_btn_item).getVisibility());
        // a list view hands a paid row's view back for an unpaid order when it scrolls
        View recycled = home.mAllListView.getAdapter().getView(3, rows.get(1), home.mAllListView);
        // Position 3 is the unpaid 5-day order. Reusing the paid row's view must set the pay
        // button back to VISIBLE, so the adapter has to set this visibility in both cases, not
        // only when hiding.
        assertEquals(View.VISIBLE, recycled.findViewById(R.id.conference_order_quzhifu_btn_item).getVisibility());

        // The unpaid and paid filters fill their own lists, unpaidOrders and paidOrders, which are
        // separate from allOrders. Each filter is awaited on its own list before rows are read.
        home.mDaiZhiFuBtn.performClick();
        waitFor(() -> home.unpaidOrders.size() == 2);
        rows = rows(home);
        assertEquals(2, rows.size());
        for (View row : rows) {
            assertEquals("未支付", text(row, R.id.conference_order_yizhifu_btn_item));
            assertEquals(View.VISIBLE, row.findViewById(R.id.conference_order_quzhifu_btn_item).getVisibility());
        }

        home.mYiZhiFuBtn.performClick();
        waitFor(() -> home.paidOrders.size() == 1);
        rows = rows(home);
        assertEquals(1, rows.size());
        assertEquals("已支付", text(rows.get(0), R.id.conference_order_yizhifu_btn_item));
    }

    @Test
    public void pullToRefreshAfterPickingAFilterReloadsTheList() {
        ConferenceOrderHome home = openOrders("13811000026", new int[]{12});
        waitFor(() -> home.allOrders.size() == 1);
        // A filter is picked from the title-right popup before the pull, so the refresh runs with
        // that filter chosen.
        home.findViewById(R.id.img_title_right).performClick();
        home.popSpaceBtn.performClick();
        long t = SystemClock.uptimeMillis();
        // Down at y 10, then move and up at y 400 with one timestamp, make a downward drag. The
        // list should reload and still show the single order.
        home.mAllListView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 10, 0));
        home.mAllListView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, 400, 0));
        home.mAllListView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 400, 0));
        waitFor(() -> home.allOrders.size() == 1);
        assertEquals(1, rows(home).size());
    }

    @Test
    public void aFailedListShowsTheErrorViewNoOrdersTheEmptyView() {
        // The test relies on a null route making the order list request fail.
        // MeetingRoutes.install in finally puts the routes back even when opening the screen
        // throws.
        InnozServer.route("appservice/meeting/meetingOrderList.json", null);
        ConferenceOrderHome home;
        try {
            home = openOrders("13811000022", new int[0]);
            waitFor(() -> home.mAllListView.getEmptyView() != null);
        } finally {
            MeetingRoutes.install();
        }
        // home is surely assigned here: if openOrders threw, the exception would already have
        // ended the test.
        assertEquals(home.rlError, home.mAllListView.getEmptyView());

        // With the routes restored, reloading through the all button finds no orders for this
        // phone. The empty view therefore changes from rlError to rlEmpty.
        home.mAllBtn.performClick();
        waitFor(() -> home.mAllListView.getEmptyView() == home.rlEmpty);
        assertEquals(View.VISIBLE, home.rlEmpty.getVisibility());
    }

    private static MeetingToPayInfoActivity openFirstOrder(ConferenceOrderHome home) {
        waitFor(() -> home.allOrders.size() > 0);
        // Position 1 is the first order, because rows treats position 0 as the header.
        home.mAllListView.performItemClick(null, 1, 0);
        return next(MeetingToPayInfoActivity.class);
    }

    /**
     * Reads the status of the first order on page 1 for the logged-in uuid straight from the
     * server. It is meaningful only when the user has a single order.
     */
    private static String status() {
        return JSON.parseObject(server("appservice/meeting/meetingOrderList.json", "userId",
                PrefUtils.getString(RuntimeEnvironment.getApplication(), "uuid"), "page", "1"))
                .getJSONArray("result").getJSONObject(0).getString("status");
    }

    @Test
    public void payAnUnpaidOrderFromTheList() {
        ConferenceOrderHome home = openOrders("13811000023", new int[]{8});
        MeetingToPayInfoActivity pay = openFirstOrder(home);
        assertEquals("订单号：" + home.allOrders.get(0).ordereId, text(pay.getWindow().getDecorView(), R.id.tv_order_num));
        assertEquals("100.00元", text(pay.getWindow().getDecorView(), R.id.tv_order_price));
        Button payButton = (Button) pay.findViewById(R.id.btn_order_pay);
        assertTrue(payButton.isEnabled());

        PayResults results = PayResults.listen();
        payButton.performClick();
        waitFor(() -> !results.got.isEmpty());
        EventBusUtil.unregister(results);
        // results.got collects the event values. Without answerPaid the single value must be 0 and
        // the button stays enabled.
        assertEquals(Arrays.asList(0), results.got);
        assertTrue(payButton.isEnabled());
        assertEquals("1", status());
    }

    @Test
    public void payAnUnpaidOrderAnsweredPaidDisablesPay() {
        MeetingToPayInfoActivity pay = openFirstOrder(openOrders("13811000024", new int[]{9}));
        Button payButton = (Button) pay.findViewById(R.id.btn_order_pay);
        PayResults results = PayResults.listen();
        // answerPaid is a global switch on PayTask. It is reset in finally so that later tests see
        // the default answer.
        PayTask.answerPaid(true);
        try {
            payButton.performClick();
            waitFor(() -> !results.got.isEmpty());
        } finally {
            PayTask.answerPaid(false);
            EventBusUtil.unregister(results);
        }
        assertEquals(Arrays.asList(1), results.got);
        assertFalse(payButton.isEnabled());
    }

    @Test
    public void aPaidOrderOffersNoPayAndOnePaidMeanwhileIsRefused() {
        // Days {10, 11} with paid {true} make the 10-day order paid. Newest first puts the unpaid
        // 11-day order at position 1 and the paid one at position 2.
        ConferenceOrderHome home = openOrders("13811000025", new int[]{10, 11}, true);
        waitFor(() -> home.allOrders.size() == 2);
        home.mAllListView.performItemClick(null, 2, 0);
        MeetingToPayInfoActivity paid = next(MeetingToPayInfoActivity.class);
        assertFalse(paid.findViewById(R.id.btn_order_pay).isEnabled());

        MeetingToPayInfoActivity pay = openFirstOrder(home);
        // The order is marked paid on the server after its pay screen has loaded. The pay click
        // must then be refused with a toast rather than go ahead.
        server("appservice/meeting/alipayNotify.json", "out_trade_no", home.allOrders.get(0).ordereId, "trade_status", "TRADE_SUCCESS");
        pay.findViewById(R.id.btn_order_pay).performClick();
        waitFor(() -> "订单已支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("订单已支付", ShadowToast.getTextOfLatestToast());
    }
}
