/*
 * Holds one MeetingPayView and provides it, plus a new MeetingPayPresenter built on it for each
 * request.
 */
package com.iss.innoz.ui.activity.meeting.component;

import com.iss.innoz.ui.activity.meeting.model.MeetingPayView;
import com.iss.innoz.ui.activity.meeting.presenter.MeetingPayPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MeetingPayInfoModule {
    private MeetingPayView repository;

    public MeetingPayInfoModule(MeetingPayView repository) {
        this.repository = repository;
    }

    @Provides
    MeetingPayView providePayInfoRepository () { return repository; }

    /**
     * Presenters created here share the stored view but are separate objects per call.
     */
    @Provides
    MeetingPayPresenter providePayInfoPresenter() { return new MeetingPayPresenter(repository); }
}
