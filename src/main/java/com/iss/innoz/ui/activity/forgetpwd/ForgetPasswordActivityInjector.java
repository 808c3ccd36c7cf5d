/*
 * Sets ForgetPasswordActivity's presenter field from one Provider<ForgetPasswordPresenter>.
 * injectMembers delegates to injectActivity, which rejects a null activity before calling get.
 * injectPresenter makes the same assignment statically with a Provider from the caller and no null
 * check on the instance.
 */
package com.iss.innoz.ui.activity.forgetpwd;

import com.iss.innoz.ui.activity.forgetpwd.presenter.ForgetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivityInjector implements MembersInjector<ForgetPasswordActivity> {
  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    injectActivity(instance);
  }

  private final Provider<ForgetPasswordPresenter> presenterProvider;

  public ForgetPasswordActivityInjector(Provider<ForgetPasswordPresenter> presenterProvider) {
    // This assert is skipped unless assertions are enabled, so a null Provider would fail only at
    // get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<ForgetPasswordPresenter> presenterProvider) {
    return new ForgetPasswordActivityInjector(presenterProvider);
  }

  public void injectActivity(ForgetPasswordActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    activity.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ForgetPasswordActivity instance, Provider<ForgetPasswordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
