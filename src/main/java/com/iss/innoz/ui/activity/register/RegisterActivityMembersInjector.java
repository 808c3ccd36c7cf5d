/*
 * Fills RegisterActivity's presenter field with a value from a Provider on each injection, through
 * either the instance method or the static injectPresenter. create and the constructor take that
 * provider, and the assert rejects a null provider only when assertions are enabled. injectMembers
 * casts its argument to RegisterActivity, so any other type throws ClassCastException.
 */
package com.iss.innoz.ui.activity.register;

import com.iss.innoz.ui.activity.register.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivityMembersInjector implements MembersInjector {
  private final Provider<RegisterPresenter> provider;

  @Override
  public void injectMembers(Object instance) {
    injectRegisterActivity((RegisterActivity) instance);
  }

  public RegisterActivityMembersInjector(Provider<RegisterPresenter> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<RegisterPresenter> provider) {
    return new RegisterActivityMembersInjector(provider);
  }

  public void injectRegisterActivity(RegisterActivity instance) {  
    // A null activity stops here with NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  public static void injectPresenter(RegisterActivity instance, Provider<RegisterPresenter> provider) {
    // Each call asks the provider again, so repeated injection may assign a different presenter.
    instance.presenter = provider.get();
  }
}
