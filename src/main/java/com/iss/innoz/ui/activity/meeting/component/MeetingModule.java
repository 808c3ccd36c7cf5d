/*
 * Supplies the MeetingListView given at construction, and a new MeetingListPresenter wrapping it
 * on each request.
 */
package com.iss.innoz.ui.activity.meeting.component;

import com.iss.innoz.ui.activity.meeting.model.MeetingListView;
import com.iss.innoz.ui.activity.meeting.presenter.MeetingListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MeetingModule {
    private MeetingListView repository;

    public MeetingModule(MeetingListView repository) {
        this.repository = repository;
    }

    @Provides
    MeetingListView provideRepository () { return repository; }

    /**
     * No caching: every call creates a fresh presenter around the same stored view.
     */
    @Provides
    MeetingListPresenter providePresenter() { return new MeetingListPresenter(repository); }
}
