/*
 * Its get() calls MeetingModule.providePresenter, so each request yields a new
 * MeetingListPresenter, and a null result is rejected.
 */
package com.iss.innoz.ui.activity.meeting.component;

import com.iss.innoz.ui.activity.meeting.presenter.MeetingListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetingPresenterFactory implements Factory<MeetingListPresenter> {
  private final MeetingModule module;

  public MeetingPresenterFactory(MeetingModule module) {  

    assert module != null;
    this.module = module;
  }

  @Override
  public MeetingListPresenter get() {
    return providePresenter();
  }

  /**
   * Preconditions.checkNotNull passes a non-null presenter through unchanged and otherwise throws
   * a NullPointerException with the message below.
   */
  public MeetingListPresenter providePresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeetingListPresenter> create(MeetingModule module) {
    return new MeetingPresenterFactory(module);
  }
}
