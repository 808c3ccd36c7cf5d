package com.iss.innoz.ui.activity.meeting.component;

import com.iss.innoz.ui.activity.meeting.MeetingActivity;

import dagger.g;

@g(a = MeetingModule.class)
public interface MeetingComponent {
    void inject(MeetingActivity activity);
}
