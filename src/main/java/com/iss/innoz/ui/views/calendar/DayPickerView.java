/*
 * Divider-free ListView that hands all drawing and selection to a SimpleMonthAdapter built in
 * setController.
 */
package com.iss.innoz.ui.views.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 从本月到getMaxYear()年12月逐月显示的日期选择列表。
 */
public class DayPickerView extends ListView {

    private SimpleMonthAdapter adapter;

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
    }

    public void setController(CalendarController controller) {
        // Each call builds a new adapter, losing any earlier selection and switch settings;
        // setRangeEnable and setBeforeDaysClickable need this call first, since adapter is null
        // until then.
        adapter = new SimpleMonthAdapter(getContext(), controller);
        setAdapter(adapter);
    }

    public void setRangeEnable(boolean rangeEnable) {
        adapter.setRangeEnable(rangeEnable);
    }

    public void setBeforeDaysClickable(boolean clickable) {
        adapter.setBeforeDaysClickable(clickable);
    }
}
