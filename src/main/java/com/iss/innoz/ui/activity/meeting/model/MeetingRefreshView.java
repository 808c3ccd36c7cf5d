/*
 * Single callback that MeetingRefreshPresenter.refresh calls directly, with no request made and no
 * data passed.
 */
package com.iss.innoz.ui.activity.meeting.model;

public interface MeetingRefreshView {
    void showMeetingInfo();
}
