/*
 * Connects a meeting list screen to the network layer: loadMeetings asks ApiClient for the
 * meetings of one space and hands the outcome to the MeetingListView given at construction, with
 * results going to showMeetings and failures to showLoadError.
 */
package com.iss.innoz.ui.activity.meeting.presenter;

import com.iss.innoz.bean.result.MeetingListResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.meeting.MeetingActivity;
import com.iss.innoz.ui.activity.meeting.model.MeetingListView;

public class MeetingListPresenter {
    private final MeetingListView view;

    public MeetingListPresenter(MeetingListView view) {
        this.view = view;
    }


    /**
     * The request's subscription is handed to the activity's addSubscription, so the activity
     * holds it rather than this presenter; spaceId goes to the API unchanged.
     */
    public void loadMeetings(MeetingActivity activity, String spaceId) {
        activity.addSubscription(ApiClient.getInstance().getMeetingList(spaceId, false, new ResultCallback<MeetingListResult>() {
            @Override
            public void onSuccess(MeetingListResult result) {
                view.showMeetings(result);
            }

            @Override
            public void onFailure() {
                view.showLoadError();
            }
        }));
    }

}
