/*
 * Fills MeetingInfoActivity's presenter and bean fields, each from its own Provider. injectMembers
 * sets presenter first and then bean, calling get() once on each provider per activity instance.
 * The static injectPresenter and injectBean each set a single field and do not check the instance
 * for null.
 */
package com.iss.innoz.ui.activity.meeting;

import com.iss.innoz.bean.item.MeetingBean;
import com.iss.innoz.ui.activity.meeting.presenter.MeetingRefreshPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingInfoActivityMembersInjector implements MembersInjector<MeetingInfoActivity> {
  private final Provider<MeetingRefreshPresenter> presenterProvider;

  private final Provider<MeetingBean> beanProvider;

  public MeetingInfoActivityMembersInjector(Provider<MeetingRefreshPresenter> presenterProvider, Provider<MeetingBean> beanProvider) {  

    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    // Each provider is checked only with assertions enabled, so with them off a null is kept here
    // and throws a NullPointerException at the first get().
    assert beanProvider != null;
    this.beanProvider = beanProvider;
  }

  public static MembersInjector<MeetingInfoActivity> create(
      Provider<MeetingRefreshPresenter> presenterProvider, Provider<MeetingBean> beanProvider) {
    return new MeetingInfoActivityMembersInjector(presenterProvider, beanProvider);
  }

  @Override
  public void injectMembers(MeetingInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.bean = beanProvider.get();
  }

  public static void injectPresenter(MeetingInfoActivity instance, Provider<MeetingRefreshPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectBean(MeetingInfoActivity instance, Provider<MeetingBean> beanProvider) {
    instance.bean = beanProvider.get();
  }
}
