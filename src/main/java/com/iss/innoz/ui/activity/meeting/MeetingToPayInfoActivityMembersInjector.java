/*
 * Fills MeetingToPayInfoActivity's loginResult and presenter fields, using the same two bindings
 * as the MeetingPayInfoActivity injector; MeetingPayInfoComponent lists both activities.
 * injectMembers checks the activity for null, then sets loginResult and then presenter, with one
 * get() each. The static injectLoginResult and injectPresenter each set one field and do no null
 * check.
 */
package com.iss.innoz.ui.activity.meeting;

import com.iss.innoz.bean.result.LoginResult;
import com.iss.innoz.ui.activity.meeting.presenter.MeetingPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingToPayInfoActivityMembersInjector implements MembersInjector<MeetingToPayInfoActivity> {
  private final Provider<LoginResult> loginResultProvider;

  private final Provider<MeetingPayPresenter> presenterProvider;

  public MeetingToPayInfoActivityMembersInjector(Provider<LoginResult> loginResultProvider, Provider<MeetingPayPresenter> presenterProvider) {  

    // Checked only with assertions enabled; otherwise a null provider stays stored until
    // injectMembers calls get() on it.
    assert loginResultProvider != null;
    this.loginResultProvider = loginResultProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeetingToPayInfoActivity> create(
      Provider<LoginResult> loginResultProvider, Provider<MeetingPayPresenter> presenterProvider) {
    return new MeetingToPayInfoActivityMembersInjector(loginResultProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MeetingToPayInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginResult = loginResultProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectLoginResult(MeetingToPayInfoActivity instance, Provider<LoginResult> loginResultProvider) {
    instance.loginResult = loginResultProvider.get();
  }

  public static void injectPresenter(MeetingToPayInfoActivity instance, Provider<MeetingPayPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
