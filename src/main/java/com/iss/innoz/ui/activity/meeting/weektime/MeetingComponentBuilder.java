/*
 * Lets a component that extends it, such as WeekTimeComponent, create a child MeetingInfoComponent
 * from a MeetingInfoModule; the child can then use the parent's bindings.
 */
package com.iss.innoz.ui.activity.meeting.weektime;

import com.iss.innoz.ui.activity.meeting.component.MeetingInfoComponent;
import com.iss.innoz.ui.activity.meeting.component.MeetingInfoModule;

public interface MeetingComponentBuilder {
    MeetingInfoComponent withModule(MeetingInfoModule module);
}
