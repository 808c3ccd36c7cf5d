/*
 * Shows a month picker where the user chooses a single day from today on, and turns that choice
 * into a count of days from today. The picker calls back into this activity as its controller.
 * getMaxYear sets the year limit and also records today, and onDateSelected reads that record. The
 * "GETDATE" preference then decides whether the count is returned to the caller or passed on while
 * opening WeekTimeActivity.
 */
package com.iss.innoz.ui.activity.meeting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.views.calendar.CalendarController;
import com.iss.innoz.ui.views.calendar.DayPickerView;
import com.iss.innoz.ui.views.calendar.SimpleMonthAdapter;
import com.iss.innoz.utils.PrefUtils;
import com.iss.innoz.utils.RequestParams;

import org.joda.time.DateTime;

public class CalendarActivity extends BaseActivity implements CalendarController {

    @BindView(R.id.pickerView)
    DayPickerView dayPickerView;
    // 获取当前时间
    private SimpleMonthAdapter.CalendarDay today;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendar;
    }

    @Override
    protected void beforeDestroy() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showTitle(getString(R.string.calendar_title));
        setLeftBack(View.VISIBLE);
        dayPickerView.setController(this);
        // Range selection and clicks on past days are both off, so the user picks one day from
        // today onward.
        dayPickerView.setRangeEnable(false);
        dayPickerView.setBeforeDaysClickable(false);
    }

    @Override
    public int getMaxYear() {
        // today is assigned only here, so onDateSelected relies on the picker having asked for the
        // maximum year first. The limit is next calendar year.
        today = new SimpleMonthAdapter.CalendarDay(System.currentTimeMillis());
        return today.year + 1;
    }

    @Override
    public void onDaysSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays) {

    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        int selectDays = 0;
        DateTime dateTime = new DateTime();
        // 计算选中日期距今天的天数
        if (year > today.year) {
            int daysLeftInYear = dateTime.withDate(today.year, 12, 31).getDayOfYear() - dateTime.withDate(today.year,
                    today.month + 1, today.day).getDayOfYear();
            selectDays = daysLeftInYear + dateTime.withDate(year, month + 1, day).getDayOfYear();
        } else {
            selectDays = dateTime.withDate(year, month + 1, day).getDayOfYear() - dateTime.withDate(today.year,
                    today.month + 1, today.day).getDayOfYear();
        }
        // 仅选择日期时把结果返回给调用方
        if (!TextUtils.isEmpty(PrefUtils.getString(this, "GETDATE")) &&
                PrefUtils.getString(this, "GETDATE").equals("true")) {
            Intent intent = new Intent();
            intent.putExtra("date", selectDays);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            new RequestParams<>().put("selectDays", selectDays);
            startActivity(new Intent(this, WeekTimeActivity.class).setFlags(1));
        }
    }
}
