/*
 * Factory methods for child subcomponents: an implementing component builds a community or meeting
 * pay-info component, and each method takes the module that the new component needs.
 */
package com.iss.innoz.ui.di;

import com.iss.innoz.ui.activity.community.di.CommunityComponent;
import com.iss.innoz.ui.activity.community.di.CommunityModule;
import com.iss.innoz.ui.activity.meeting.component.MeetingPayInfoComponent;
import com.iss.innoz.ui.activity.meeting.component.MeetingPayInfoModule;

public interface SubComponentFactory {

    CommunityComponent createCommunityComponent(CommunityModule communityModule);
    MeetingPayInfoComponent createMeetingPayInfoComponent(MeetingPayInfoModule module);
}
