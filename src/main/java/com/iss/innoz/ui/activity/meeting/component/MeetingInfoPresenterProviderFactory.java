/*
 * Hands out a MeetingRefreshPresenter on each get() by calling MeetingInfoModule.providePresenter.
 * It does no caching, and it rejects a null result.
 */
package com.iss.innoz.ui.activity.meeting.component;

import com.iss.innoz.ui.activity.meeting.presenter.MeetingRefreshPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetingInfoPresenterProviderFactory implements Factory<MeetingRefreshPresenter> {
  private final MeetingInfoModule module;

  public MeetingInfoPresenterProviderFactory(MeetingInfoModule module) {  

    assert module != null;
    this.module = module;
  }

  @Override
  public MeetingRefreshPresenter get() {
    return provideInfoPresenter();
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message if the module
   * returns null; otherwise the presenter is returned unchanged.
   */
  public MeetingRefreshPresenter provideInfoPresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeetingRefreshPresenter> create(MeetingInfoModule module) {
    return new MeetingInfoPresenterProviderFactory(module);
  }
}
