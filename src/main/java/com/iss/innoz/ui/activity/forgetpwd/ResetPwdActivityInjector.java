/*
 * Injects ResetPwdActivity's presenter from a single Provider<ResetPwdPresenter>. create builds
 * the injector. injectMembers forwards to injectActivity, which throws NullPointerException for a
 * null activity and then calls get once. The static injectPresenter assigns from a Provider the
 * caller passes in.
 */
package com.iss.innoz.ui.activity.forgetpwd;

import com.iss.innoz.ui.activity.forgetpwd.presenter.ResetPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdActivityInjector implements MembersInjector<ResetPwdActivity> {
  @Override
  public void injectMembers(ResetPwdActivity instance) {
    injectActivity(instance);
  }

  private final Provider<ResetPwdPresenter> presenterProvider;

  public ResetPwdActivityInjector(Provider<ResetPwdPresenter> presenterProvider) {
    // Active only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPwdActivity> create(Provider<ResetPwdPresenter> presenterProvider) {
    return new ResetPwdActivityInjector(presenterProvider);
  }

  public void injectActivity(ResetPwdActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so the Provider decides whether presenters are shared.
    activity.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ResetPwdActivity instance, Provider<ResetPwdPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
