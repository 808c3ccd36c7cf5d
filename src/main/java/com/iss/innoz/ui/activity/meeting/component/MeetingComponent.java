/*
 * Subcomponent that injects a MeetingActivity, supplying its MeetingListPresenter from
 * MeetingModule.
 */
package com.iss.innoz.ui.activity.meeting.component;

import com.iss.innoz.ui.activity.meeting.MeetingActivity;

import dagger.Subcomponent;

@Subcomponent(modules = MeetingModule.class)
public interface MeetingComponent {
    void inject(MeetingActivity activity);
}
