/*
 * WeekTimeScope subcomponent that injects WeekTimeActivity's MeetingBean and, through the
 * inherited withModule, opens a MeetingInfoComponent child.
 */
package com.iss.innoz.ui.activity.meeting.weektime;

import com.iss.innoz.ui.activity.meeting.WeekTimeActivity;

import dagger.Subcomponent;

@Subcomponent(modules = MeetingBeanModule.class)
@WeekTimeScope
public interface WeekTimeComponent extends MeetingComponentBuilder {
    void inject(WeekTimeActivity activity);
}
