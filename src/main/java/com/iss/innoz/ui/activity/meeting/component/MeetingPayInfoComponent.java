package com.iss.innoz.ui.activity.meeting.component;

import com.iss.innoz.ui.activity.meeting.MeetingPayInfoActivity;

import dagger.g;

@g(a = MeetingPayInfoModule.class)
public interface MeetingPayInfoComponent {
    void inject(MeetingPayInfoActivity activity);
}
