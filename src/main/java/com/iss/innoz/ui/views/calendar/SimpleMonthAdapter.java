/*
 * Draws one list row per month, from the current month through December of the controller's max
 * year, each built from nested LinearLayouts of TextViews. selectedDays holds the selection: a tap
 * starts it, a second tap in range mode closes it, and every tap redraws the list and reports to
 * the controller.
 */
package com.iss.innoz.ui.views.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iss.innoz.R;

import java.util.Calendar;

/**
 * 每行一个月的日历，点击日期回调CalendarController。
 */
public class SimpleMonthAdapter extends BaseAdapter {

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final Context context;
    private final CalendarController controller;
    /**
     * Taken once at construction, so the month list and the past-day check stay fixed while the
     * adapter lives.
     */
    private final CalendarDay today = new CalendarDay(System.currentTimeMillis());
    private final int maxYear;
    private final SelectedDays<CalendarDay> selectedDays = new SelectedDays<>();
    private boolean rangeEnable = true;
    private boolean beforeDaysClickable = true;

    public SimpleMonthAdapter(Context context, CalendarController controller) {
        this.context = context;
        this.controller = controller;
        this.maxYear = controller.getMaxYear();
    }

    public void setRangeEnable(boolean rangeEnable) {
        this.rangeEnable = rangeEnable;
    }

    public void setBeforeDaysClickable(boolean beforeDaysClickable) {
        this.beforeDaysClickable = beforeDaysClickable;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Months run 0 to 11. With maxYear one above today's year and today.month 9: 1*12 + 12 - 9
        // = 15 rows, three of this year plus twelve of the next.
        return (maxYear - today.year) * 12 + 12 - today.month;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout monthView = convertView == null ? new LinearLayout(context) : (LinearLayout) convertView;
        // A recycled row still holds the old month's children, so they are dropped before
        // rebuilding.
        monthView.removeAllViews();
        monthView.setOrientation(LinearLayout.VERTICAL);
        // Position counts months from today's month. Example: today.month 10 and position 3 give
        // 13, so year + 1 and month 1, titled as month 2.
        int year = today.year + (today.month + position) / 12;
        int month = (today.month + position) % 12;

        TextView title = cell(year + "年" + (month + 1) + "月");
        title.setPadding(0, dp(12), 0, dp(12));
        monthView.addView(title);
        LinearLayout week = row(monthView);
        for (String name : WEEK_DAYS) {
            week.addView(cell(name), weight());
        }

        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        // DAY_OF_WEEK is 1 for Sunday, so offset 0 to 6 is the number of blank cells before day 1,
        // matching WEEK_DAYS, which starts on Sunday.
        int offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout line = null;
        // A new row starts every 7 cells. Example: offset 3 and 30 days make 33 cells in rows of
        // 7,7,7,7,5, and the last row is padded below; days is at least 28, so line is set before
        // use.
        for (int i = 0; i < offset + days; i++) {
            if (i % 7 == 0) {
                line = row(monthView);
            }
            if (i < offset) {
                line.addView(cell(""), weight());
                continue;
            }
            final CalendarDay day = new CalendarDay(year, month, i - offset + 1);
            TextView dayView = cell(String.valueOf(day.day));
            dayView.setPadding(0, dp(10), 0, dp(10));
            // With beforeDaysClickable off, past days are greyed and get no listener, so they can
            // never be selected.
            if (!beforeDaysClickable && day.compareTo(today) < 0) {
                dayView.setTextColor(Color.LTGRAY);
            } else {
                if (isSelected(day)) {
                    dayView.setTextColor(Color.WHITE);
                    dayView.setBackgroundColor(context.getResources().getColor(R.color.red_FF3));
                }
                dayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClick(day);
                    }
                });
            }
            line.addView(dayView, weight());
        }
        while (line.getChildCount() < 7) {
            line.addView(cell(""), weight());
        }
        return monthView;
    }

    private void onDayClick(CalendarDay day) {
        // A second tap closes an open range, swapping so first stays the earlier day. Example:
        // start on the 10th, tap the 5th, giving first the 5th and last the 10th. Tapping the
        // start again makes a one-day range.
        if (rangeEnable && selectedDays.getFirst() != null && selectedDays.getLast() == null) {
            if (day.compareTo(selectedDays.getFirst()) < 0) {
                selectedDays.setLast(selectedDays.getFirst());
                selectedDays.setFirst(day);
            } else {
                selectedDays.setLast(day);
            }
        } else {
            // Range mode off, nothing selected, or a range already closed: the tap starts over
            // with a single day.
            selectedDays.setFirst(day);
            selectedDays.setLast(null);
        }
        notifyDataSetChanged();
        // onDateSelected fires on every tap; onDaysSelected only once a range closes, and it
        // receives the adapter's own SelectedDays object, which the next tap changes.
        controller.onDateSelected(day.year, day.month, day.day);
        if (rangeEnable && selectedDays.getLast() != null) {
            controller.onDaysSelected(selectedDays);
        }
    }

    private boolean isSelected(CalendarDay day) {
        CalendarDay first = selectedDays.getFirst();
        CalendarDay last = selectedDays.getLast();
        if (first == null) {
            return false;
        }
        // Only a start: just that day matches. Both ends: an inclusive range check.
        if (last == null) {
            return day.compareTo(first) == 0;
        }
        return day.compareTo(first) >= 0 && day.compareTo(last) <= 0;
    }

    private LinearLayout row(LinearLayout parent) {
        LinearLayout row = new LinearLayout(context);
        parent.addView(row);
        return row;
    }

    private TextView cell(String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    private LinearLayout.LayoutParams weight() {
        // Width 0 with weight 1 splits a row evenly among its seven cells.
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }

    private int dp(int value) {
        // Converts dp to pixels, truncating: with density 2.0, dp(12) is 24.
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    public static class CalendarDay {
        public int year;
        public int month;
        public int day;

        public CalendarDay(long timeInMillis) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeInMillis);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        int compareTo(CalendarDay other) {
            // Packs a date into year*372 + month*31 + day; day never exceeds 31, so the sign
            // orders dates correctly though the size is no day count. Example: month 0 day 31
            // against month 1 day 1 of one year gives 31 - 32 = -1.
            return (year * 12 + month) * 31 + day - ((other.year * 12 + other.month) * 31 + other.day);
        }
    }

    /**
     * Start and end of a selection; last is null while one day is picked.
     */
    public static class SelectedDays<K> {
        private K first;
        private K last;

        public K getFirst() {
            return first;
        }

        public void setFirst(K first) {
            this.first = first;
        }

        public K getLast() {
            return last;
        }

        public void setLast(K last) {
            this.last = last;
        }
    }
}
