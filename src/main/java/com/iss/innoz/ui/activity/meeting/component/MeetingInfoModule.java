/*
 * Supplies the MeetingRefreshView given at construction, and presenters built around that view.
 */
package com.iss.innoz.ui.activity.meeting.component;

import com.iss.innoz.ui.activity.meeting.model.MeetingRefreshView;
import com.iss.innoz.ui.activity.meeting.presenter.MeetingRefreshPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MeetingInfoModule {
    private MeetingRefreshView infoRepository;

    /**
     * The view is stored without a null check; a null view fails only when a factory returns it.
     */
    public MeetingInfoModule(MeetingRefreshView infoRepository) {
        this.infoRepository = infoRepository;
    }

    @Provides
    MeetingRefreshView provideInfoRepository () { return infoRepository; }

    /**
     * Each call builds a new MeetingRefreshPresenter, so two calls give two presenters sharing the
     * same view.
     */
    @Provides
    MeetingRefreshPresenter providePresenter() { return new MeetingRefreshPresenter(infoRepository); }
}
