/*
 * Lets the user pick half-hour slots of one day to book the injected meeting room, shows the
 * running price and hands the booking to the pay-info screen. The day comes from values another
 * screen left in RequestParams. The slot adapter reports each change of selection through its
 * listener, which updates hireCycle, startIndex and lastIndex. The commit button reads those three
 * fields, builds a PayInfoBean, stores it back in RequestParams and then starts
 * MeetingPayInfoActivity.
 */
package com.iss.innoz.ui.activity.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.adapter.TimeSlotAdapter;
import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.bean.item.MeetingBean;
import com.iss.innoz.bean.item.PayInfoBean;
import com.iss.innoz.bean.item.TimeBean;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.utils.DensityUtils;
import com.iss.innoz.utils.RequestParams;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 选择会议室预定时段（每格半小时）
 */
public class WeekTimeActivity extends BaseActivity {

    /**
     * There are 49 entries, from 00:00 to 24:00 in half-hour steps. Index 48 gives "24:00", the
     * closing boundary of the day, not a bookable slot.
     */
    private static final int SLOT_COUNT = 49;

    @Inject
    MeetingBean bean;

    @BindView(R.id.tv_week_time_date)
    TextView tvDate;
    @BindView(R.id.lv_week_time)
    ListView lvTime;
    @BindView(R.id.tv_week_time_price)
    TextView tvPrice;
    @BindView(R.id.btn_week_time_commit)
    Button btnCommit;

    private DateTime selectDate;
    /**
     * Number of selected slots. It stays 0 until the adapter reports a selection, and the commit
     * button refuses to go on while it is 0.
     */
    private int hireCycle;
    /**
     * startIndex and lastIndex are the first and last selected slot indexes, kept so commit can
     * turn them into clock times.
     */
    private int startIndex;
    private int lastIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_week_time;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        InnozApplication.getInstance().getMeetingComponent().inject(this);
        showTitle("选择时间");
        setLeftBack(View.VISIBLE);

        // 会议详情页传入日期，日历页传入距今天数
        RequestParams params = new RequestParams();
        DateTime date = (DateTime) params.remove("selectDate");
        Integer days = (Integer) params.remove("selectDays");
        // A passed date wins. Otherwise the day is today plus the passed number of days, so
        // selectDays 2 gives the day after tomorrow.
        selectDate = date != null ? date : new DateTime().plusDays(days);
        tvDate.setText(bean.meetingName + "  " + selectDate.toString("yyyy-MM-dd"));

        // 已过去的时段不可选，24:00 为结束时间
        DateTime dayStart = selectDate.withTimeAtStartOfDay();
        DateTime now = new DateTime();
        List<TimeBean> times = new ArrayList<>();
        for (int i = 0; i < SLOT_COUNT; i++) {
            TimeBean time = new TimeBean();
            time.time = slotTime(i);
            // A slot is flagged when it is the 24:00 end entry or when its start time is already
            // past. At 10:15 today, slot 20 (10:00) is flagged and slot 21 (10:30) is not. For a
            // later day, only the end entry is flagged.
            time.isChecked = i == SLOT_COUNT - 1 || dayStart.plusMinutes(i * 30).isBefore(now);
            times.add(time);
        }
        TimeSlotAdapter adapter = new TimeSlotAdapter(this);
        adapter.setItems(times);
        adapter.setSelectionListener(new TimeSlotAdapter.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(int selectedCount, int startIndex, int endIndex) {
                hireCycle = selectedCount;
                WeekTimeActivity.this.startIndex = startIndex;
                // lastIndex is never below startIndex, so a report whose endIndex does not exceed
                // startIndex counts as a one-slot range.
                lastIndex = endIndex > startIndex ? endIndex : startIndex;
                // The price shown is the per-slot price times the slot count, so 3 slots at 100
                // shows the formatted 300.
                tvPrice.setText(DensityUtils.formatMoney(bean.meetingPrice * selectedCount) + "元");
            }
        });
        lvTime.setAdapter(adapter);

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hireCycle == 0) {
                    tipHelper.showTip("请选择预定时段");
                    return;
                }
                PayInfoBean payBean = new PayInfoBean();
                payBean.placeId = bean.meetingPlaceId;
                payBean.placeName = bean.meetingName;
                payBean.spaceId = bean.meetingSpaceId;
                payBean.spaceName = bean.meetingSpaceName;
                payBean.details = bean.details;
                payBean.meetingUrl = bean.meetingUrl;
                payBean.date = selectDate.toString("yyyy-MM-dd");
                payBean.startDate = slotTime(startIndex);
                // The end time is the boundary after the last slot. Slots 20 to 22 give a start of
                // "10:00" and an end of slotTime(23) = "11:30".
                payBean.endDate = slotTime(lastIndex + 1);
                payBean.hireCycle = hireCycle;
                // The cast applies to meetingPrice before the multiply, so the product is computed
                // as a long.
                payBean.money = (long) bean.meetingPrice * hireCycle;
                // The bean is stored under "payBean" before the next screen is started, so that
                // screen can read it.
                new RequestParams<PayInfoBean>().put("payBean", payBean);
                startActivity(new Intent(WeekTimeActivity.this, MeetingPayInfoActivity.class));
            }
        });
    }

    /**
     * index / 2 gives the hour, and odd indexes add 30 minutes: 21 gives "10:30" and 48 gives
     * "24:00".
     */
    private String slotTime(int index) {
        return String.format(Locale.CHINA, "%02d:%02d", index / 2, index % 2 * 30);
    }

    @Override
    protected void beforeDestroy() {

    }
}
