/*
 * Fills MeetingActivity's presenter field from a Provider of MeetingListPresenter. A caller builds
 * it through create or the constructor, then calls injectMembers once per activity instance.
 * injectPresenter makes the same assignment but does not check the instance for null.
 */
package com.iss.innoz.ui.activity.meeting;

import com.iss.innoz.ui.activity.meeting.presenter.MeetingListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingActivityMembersInjector implements MembersInjector<MeetingActivity> {
  private final Provider<MeetingListPresenter> presenterProvider;

  public MeetingActivityMembersInjector(Provider<MeetingListPresenter> presenterProvider) {  

    // This check runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeetingActivity> create(
      Provider<MeetingListPresenter> presenterProvider) {
    return new MeetingActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MeetingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MeetingActivity instance, Provider<MeetingListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
