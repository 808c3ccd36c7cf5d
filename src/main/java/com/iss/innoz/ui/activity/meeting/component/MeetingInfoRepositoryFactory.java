/*
 * Returns the MeetingRefreshView held by a MeetingInfoModule on every get() and refuses null.
 */
package com.iss.innoz.ui.activity.meeting.component;

import com.iss.innoz.ui.activity.meeting.model.MeetingRefreshView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetingInfoRepositoryFactory implements Factory<MeetingRefreshView> {
  private final MeetingInfoModule module;

  public MeetingInfoRepositoryFactory(MeetingInfoModule module) {  

    assert module != null;
    this.module = module;
  }

  @Override
  public MeetingRefreshView get() {
    return provideInfoRepository();
  }

  /**
   * A module built with a null view makes this throw a NullPointerException carrying the message
   * below. The failure comes at injection, not when the module is constructed.
   */
  public MeetingRefreshView provideInfoRepository() {
    return Preconditions.checkNotNull(
        module.provideInfoRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeetingRefreshView> create(MeetingInfoModule module) {
    return new MeetingInfoRepositoryFactory(module);
  }
}
