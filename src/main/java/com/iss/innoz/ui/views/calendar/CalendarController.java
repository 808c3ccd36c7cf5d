/*
 * Callback used by SimpleMonthAdapter: getMaxYear is read once to size the month list,
 * onDateSelected reports each tapped day and onDaysSelected reports a finished range.
 */
package com.iss.innoz.ui.views.calendar;

/**
 * DayPickerView的回调：可选的最大年份、单日选择、区间选择。
 */
public interface CalendarController {

    int getMaxYear();

    void onDaysSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays);

    void onDateSelected(int year, int month, int day);
}
