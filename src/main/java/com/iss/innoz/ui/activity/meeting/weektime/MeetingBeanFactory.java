/*
 * Returns the MeetingBean held by a MeetingBeanModule and throws if it is null.
 */
package com.iss.innoz.ui.activity.meeting.weektime;

import com.iss.innoz.bean.item.MeetingBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetingBeanFactory implements Factory<MeetingBean> {
  private final MeetingBeanModule module;

  public MeetingBeanFactory(MeetingBeanModule module) {  

    assert module != null;
    this.module = module;
  }

  @Override
  public MeetingBean get() {
    return provideMeetingBean();
  }

  /**
   * The module returns the bean it was built with, so repeated calls yield that same object; a
   * null bean throws a NullPointerException with the message below.
   */
  public MeetingBean provideMeetingBean() {
    return Preconditions.checkNotNull(
        module.provideMeetingBean(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeetingBean> create(MeetingBeanModule module) {
    return new MeetingBeanFactory(module);
  }
}
