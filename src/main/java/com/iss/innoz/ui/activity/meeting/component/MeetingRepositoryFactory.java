/*
 * Returns the MeetingListView held by a MeetingModule on every get(), with a null check.
 */
package com.iss.innoz.ui.activity.meeting.component;

import com.iss.innoz.ui.activity.meeting.model.MeetingListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetingRepositoryFactory implements Factory<MeetingListView> {
  private final MeetingModule module;

  public MeetingRepositoryFactory(MeetingModule module) {  

    assert module != null;
    this.module = module;
  }

  @Override
  public MeetingListView get() {
    return provideRepository();
  }

  /**
   * Every call returns the same stored view; a module built with null makes each call throw a
   * NullPointerException with the message below.
   */
  public MeetingListView provideRepository() {
    return Preconditions.checkNotNull(
        module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeetingListView> create(MeetingModule module) {
    return new MeetingRepositoryFactory(module);
  }
}
