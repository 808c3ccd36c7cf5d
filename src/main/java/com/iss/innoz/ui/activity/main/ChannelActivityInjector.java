/*
 * Fills a ChannelActivity's loginResult field from a LoginResult Provider, either through the
 * MembersInjector instance or through the static helper.
 */
package com.iss.innoz.ui.activity.main;

import com.iss.innoz.bean.result.LoginResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelActivityInjector implements MembersInjector<ChannelActivity> {
  private final Provider<LoginResult> loginProvider;

  public ChannelActivityInjector(Provider<LoginResult> loginProvider) {
    assert loginProvider != null;
    this.loginProvider = loginProvider;
  }

  public static MembersInjector<ChannelActivity> create(Provider<LoginResult> loginProvider) {
    return new ChannelActivityInjector(loginProvider);
  }

  @Override
  public void injectMembers(ChannelActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one LoginResult depends on
    // how that provider is scoped.
    instance.loginResult = loginProvider.get();
  }

  /**
   * Unlike injectMembers, this performs no null check on instance.
   */
  public static void injectLoginResult(ChannelActivity instance, Provider<LoginResult> loginProvider) {
    instance.loginResult = loginProvider.get();
  }
}
