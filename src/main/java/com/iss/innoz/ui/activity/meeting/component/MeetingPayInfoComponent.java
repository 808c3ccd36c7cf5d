/*
 * Subcomponent built on MeetingPayInfoModule that injects both MeetingPayInfoActivity and
 * MeetingToPayInfoActivity, so both get their MeetingPayPresenter from the same module.
 */
package com.iss.innoz.ui.activity.meeting.component;

import com.iss.innoz.ui.activity.meeting.MeetingPayInfoActivity;
import com.iss.innoz.ui.activity.meeting.MeetingToPayInfoActivity;

import dagger.Subcomponent;

@Subcomponent(modules = MeetingPayInfoModule.class)
public interface MeetingPayInfoComponent {
    void inject(MeetingPayInfoActivity activity);
    void inject(MeetingToPayInfoActivity activity);
}
