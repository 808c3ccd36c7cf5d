/*
 * Fills MeetingPayInfoActivity's loginResult and presenter fields from two Providers.
 * injectMembers guards against a null activity, then assigns loginResult before presenter, with
 * one get() per provider per call. injectLoginResult and injectPresenter each assign one field
 * directly, so a null activity gives a bare NullPointerException instead of the descriptive one.
 */
package com.iss.innoz.ui.activity.meeting;

import com.iss.innoz.bean.result.LoginResult;
import com.iss.innoz.ui.activity.meeting.presenter.MeetingPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingPayInfoActivityMembersInjector implements MembersInjector<MeetingPayInfoActivity> {
  private final Provider<LoginResult> loginResultProvider;

  private final Provider<MeetingPayPresenter> presenterProvider;

  public MeetingPayInfoActivityMembersInjector(Provider<LoginResult> loginResultProvider, Provider<MeetingPayPresenter> presenterProvider) {  

    // Both checks run only when assertions are enabled.
    assert loginResultProvider != null;
    this.loginResultProvider = loginResultProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeetingPayInfoActivity> create(
      Provider<LoginResult> loginResultProvider, Provider<MeetingPayPresenter> presenterProvider) {
    return new MeetingPayInfoActivityMembersInjector(loginResultProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MeetingPayInfoActivity instance) {
    // Rejecting null up front gives a clear message rather than a bare NullPointerException from
    // the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginResult = loginResultProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectLoginResult(MeetingPayInfoActivity instance, Provider<LoginResult> loginResultProvider) {
    instance.loginResult = loginResultProvider.get();
  }

  public static void injectPresenter(MeetingPayInfoActivity instance, Provider<MeetingPayPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
