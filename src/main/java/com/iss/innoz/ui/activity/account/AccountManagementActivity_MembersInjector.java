/*
 * Fills an AccountManagementActivity's loginResult field from a LoginResult provider. Both the
 * instance path and the static path call the provider's get() at the moment of injection, so the
 * object the activity receives is whatever the provider returns on that call.
 */
package com.iss.innoz.ui.activity.account;

import com.iss.innoz.bean.result.LoginResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManagementActivity_MembersInjector implements MembersInjector<AccountManagementActivity> {
  private final Provider<LoginResult> loginResultProvider;

  public AccountManagementActivity_MembersInjector(Provider<LoginResult> loginResultProvider) {
    // The assert runs only when the JVM has assertions enabled. Otherwise a null provider is
    // stored, and the failure shows up later at get().
    assert loginResultProvider != null;
    this.loginResultProvider = loginResultProvider;
  }

  @Override
  public void injectMembers(AccountManagementActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginResult = loginResultProvider.get();
  }

  public static MembersInjector<AccountManagementActivity> create(Provider<LoginResult> loginResultProvider) {
    return new AccountManagementActivity_MembersInjector(loginResultProvider);
  }

  public static void injectLoginResult(AccountManagementActivity instance, Provider<LoginResult> loginResultProvider) {
    instance.loginResult = loginResultProvider.get();
  }
}
