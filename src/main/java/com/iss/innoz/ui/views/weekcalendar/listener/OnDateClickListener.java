/*
 * A callback that receives the date the user clicked, as a Joda DateTime.
 */
package com.iss.innoz.ui.views.weekcalendar.listener;

import org.joda.time.DateTime;

public interface OnDateClickListener {

    void onDateClick(DateTime dateTime);
}
