/*
 * A horizontal strip showing a back arrow, seven day cells and a forward arrow. weekStart is the
 * first shown day; it is not forced to a Monday, since each cell's label comes from its own date.
 * The arrows move weekStart by seven days but never to before startDate. Tapping a cell stores
 * selectedDate, repaints through showWeek and reports the date to the listener. setStartDate
 * resets both bounds; the selection is left as it is.
 */
package com.iss.innoz.ui.views.weekcalendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iss.innoz.R;
import com.iss.innoz.ui.views.weekcalendar.listener.OnDateClickListener;

import org.joda.time.DateTime;

/**
 * 一周七天的日期条，左右箭头切换上一周/下一周，点击日期回调OnDateClickListener。
 */
public class WeekCalendar extends LinearLayout {

    /**
     * Indexed by Joda's getDayOfWeek() minus 1: Monday (1) gives "一" and Sunday (7) gives "日".
     */
    private static final String[] WEEK_DAYS = {"一", "二", "三", "四", "五", "六", "日"};

    private final TextView[] dayViews = new TextView[7];
    /**
     * Defaults to the current instant. Joda DateTime is immutable, so weekStart can share the same
     * object.
     */
    private DateTime startDate = new DateTime();
    private DateTime weekStart = startDate;
    /**
     * Stays null until the first tap, so no cell is highlighted before then.
     */
    private DateTime selectedDate;
    private OnDateClickListener listener;

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Children end up in this order: back arrow, seven day cells, forward arrow.
        addView(arrow("<", -7));
        for (int i = 0; i < 7; i++) {
            dayViews[i] = new TextView(context);
            dayViews[i].setGravity(Gravity.CENTER);
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            dayViews[i].setPadding(0, padding, 0, padding);
            final int index = i;
            dayViews[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cell's date is weekStart plus its index: if weekStart is Wednesday the
                    // 10th, index 2 gives Friday the 12th.
                    selectedDate = weekStart.plusDays(index);
                    showWeek();
                    if (listener != null) {
                        listener.onDateClick(selectedDate);
                    }
                }
            });
            // A width of 0 with weight 1 splits the space left by the arrows equally among the
            // seven cells.
            addView(dayViews[i], new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(arrow(">", 7));
        showWeek();
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
        weekStart = this.startDate;
        showWeek();
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.listener = listener;
    }

    private TextView arrow(String text, final int days) {
        TextView view = new TextView(getContext());
        view.setText(text);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTime week = weekStart.plusDays(days);
                // Forward steps always pass. A back step from the 5th with startDate on the 1st
                // would land before the 1st, so it is ignored. isBefore compares full instants,
                // not just calendar days.
                if (!week.isBefore(startDate)) {
                    weekStart = week;
                    showWeek();
                }
            }
        });
        return view;
    }

    private void showWeek() {
        for (int i = 0; i < 7; i++) {
            DateTime date = weekStart.plusDays(i);
            dayViews[i].setText(WEEK_DAYS[date.getDayOfWeek() - 1] + "\n" + date.getDayOfMonth());
            // Comparing LocalDate values ignores time of day, so a selection made from a
            // differently timed weekStart still matches.
            boolean selected = selectedDate != null && date.toLocalDate().equals(selectedDate.toLocalDate());
            dayViews[i].setTextColor(selected ? Color.WHITE : getResources().getColor(R.color.black_66));
            if (selected) {
                dayViews[i].setBackgroundColor(getResources().getColor(R.color.red_FF3));
            } else {
                dayViews[i].setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }
}
