/*
 * Supplies the LoginView from a LoginModule: each get delegates to provideLoginView and throws a
 * NullPointerException with the given message if that returns null, while create is a static
 * shorthand for the constructor.
 */
package com.iss.innoz.ui.activity.login.di;

import com.iss.innoz.ui.activity.login.view.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginViewFactory implements Factory {
  private final LoginModule module;

public LoginModule_ProvideLoginViewFactory(LoginModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginView get() {
    return Preconditions.checkNotNull(
        module.provideLoginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginView> create(LoginModule module) {
    return new LoginModule_ProvideLoginViewFactory(module);
  }
}
