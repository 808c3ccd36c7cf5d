/*
 * Holds a MeetingRefreshView and, on refresh, calls its showMeetingInfo synchronously; nothing is
 * fetched and no data is passed.
 */
package com.iss.innoz.ui.activity.meeting.presenter;

import com.iss.innoz.ui.activity.meeting.model.MeetingRefreshView;

public class MeetingRefreshPresenter {
    private final MeetingRefreshView view;

    public MeetingRefreshPresenter(MeetingRefreshView view) {
        this.view = view;
    }

    public void refresh() {
        view.showMeetingInfo();
    }

}
