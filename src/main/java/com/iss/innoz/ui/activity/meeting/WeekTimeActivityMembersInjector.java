/*
 * Fills WeekTimeActivity's bean field from a Provider of MeetingBean; create wraps the
 * constructor, injectMembers rejects a null activity before assigning, and injectBean assigns
 * without that check.
 */
package com.iss.innoz.ui.activity.meeting;

import com.iss.innoz.bean.item.MeetingBean;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekTimeActivityMembersInjector implements MembersInjector<WeekTimeActivity> {
  private final Provider<MeetingBean> beanProvider;

  public WeekTimeActivityMembersInjector(Provider<MeetingBean> beanProvider) {  

    assert beanProvider != null;
    this.beanProvider = beanProvider;
  }

  public static MembersInjector<WeekTimeActivity> create(
      Provider<MeetingBean> beanProvider) {
    return new WeekTimeActivityMembersInjector(beanProvider);
  }

  @Override
  public void injectMembers(WeekTimeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call pulls one value from the provider; because the MeetingBean binding carries
    // WeekTimeScope, the component hands out one instance.
    instance.bean = beanProvider.get();
  }

  public static void injectBean(WeekTimeActivity instance, Provider<MeetingBean> beanProvider) {
    instance.bean = beanProvider.get();
  }
}
