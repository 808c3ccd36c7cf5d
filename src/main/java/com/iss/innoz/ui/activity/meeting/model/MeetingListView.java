/*
 * Callbacks for a meeting list screen: MeetingListPresenter calls showMeetings on success and
 * showLoadError on failure.
 */
package com.iss.innoz.ui.activity.meeting.model;

import com.iss.innoz.bean.result.MeetingListResult;

public interface MeetingListView {
    void showMeetings(MeetingListResult result);

    void showLoadError();
}
