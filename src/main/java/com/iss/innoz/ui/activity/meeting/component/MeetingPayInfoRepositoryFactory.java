/*
 * Returns the MeetingPayView stored in a MeetingPayInfoModule each time get() is called, rejecting
 * null.
 */
package com.iss.innoz.ui.activity.meeting.component;

import com.iss.innoz.ui.activity.meeting.model.MeetingPayView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetingPayInfoRepositoryFactory implements Factory<MeetingPayView> {
  private final MeetingPayInfoModule module;

  public MeetingPayInfoRepositoryFactory(MeetingPayInfoModule module) {  

    assert module != null;
    this.module = module;
  }

  @Override
  public MeetingPayView get() {
    return providePayInfoRepository();
  }

  /**
   * If the module was built with a null view, this throws a NullPointerException carrying the
   * message below instead of injecting null.
   */
  public MeetingPayView providePayInfoRepository() {
    return Preconditions.checkNotNull(
        module.providePayInfoRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeetingPayView> create(MeetingPayInfoModule module) {
    return new MeetingPayInfoRepositoryFactory(module);
  }
}
