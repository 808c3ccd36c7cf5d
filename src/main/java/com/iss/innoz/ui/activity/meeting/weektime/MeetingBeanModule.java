/*
 * Supplies the single MeetingBean passed to its constructor.
 */
package com.iss.innoz.ui.activity.meeting.weektime;

import com.iss.innoz.bean.item.MeetingBean;

import dagger.Module;
import dagger.Provides;

@Module
public class MeetingBeanModule {
    private MeetingBean bean;

    public MeetingBeanModule(MeetingBean bean) {
        this.bean = bean;
    }

    /**
     * WeekTimeScope ties this binding to a WeekTimeScope component, so that component keeps one
     * MeetingBean instance.
     */
    @Provides
    @WeekTimeScope
    MeetingBean provideMeetingBean() {
        return bean;
    }
}
