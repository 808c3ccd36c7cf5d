/*
 * Its get() asks MeetingPayInfoModule for a new MeetingPayPresenter each time and fails at once on
 * a null result.
 */
package com.iss.innoz.ui.activity.meeting.component;

import com.iss.innoz.ui.activity.meeting.presenter.MeetingPayPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetingPayInfoPresenterFactory implements Factory<MeetingPayPresenter> {
  private final MeetingPayInfoModule module;

  public MeetingPayInfoPresenterFactory(MeetingPayInfoModule module) {  
    // This check runs only with assertions enabled; otherwise a null module shows up as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MeetingPayPresenter get() {
    return providePayInfoPresenter();
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null.
   */
  public MeetingPayPresenter providePayInfoPresenter() {
    return Preconditions.checkNotNull(
        module.providePayInfoPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeetingPayPresenter> create(MeetingPayInfoModule module) {
    return new MeetingPayInfoPresenterFactory(module);
  }
}
