/*
 * Supplies LoginPresenter instances from a LoginModule: each get calls providePresenter, which
 * builds a new presenter, and fails with a NullPointerException if the module returns null, while
 * create is a static shorthand for the constructor.
 */
package com.iss.innoz.ui.activity.login.di;

import com.iss.innoz.ui.activity.login.presenter.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvidePresenterFactory implements Factory {
  private final LoginModule module;

public LoginModule_ProvidePresenterFactory(LoginModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginPresenter> create(LoginModule module) {
    return new LoginModule_ProvidePresenterFactory(module);
  }
}
