/*
 * Subcomponent that injects MeetingInfoActivity using MeetingInfoModule, marked WeekTimeScope so
 * WeekTimeScope bindings are kept once per component.
 */
package com.iss.innoz.ui.activity.meeting.component;

import com.iss.innoz.ui.activity.meeting.MeetingInfoActivity;
import com.iss.innoz.ui.activity.meeting.weektime.WeekTimeScope;

import dagger.Subcomponent;

@Subcomponent(modules = MeetingInfoModule.class)
@WeekTimeScope
public interface MeetingInfoComponent {
    void inject(MeetingInfoActivity activity);
}
