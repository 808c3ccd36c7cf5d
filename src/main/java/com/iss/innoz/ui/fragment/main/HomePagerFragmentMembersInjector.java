/*
 * Dagger members injector that fills the fragment's loginResult field from a Provider;
 * injectMembers rejects a null fragment, and the static injectWithProvider writes directly with a
 * caller-supplied provider.
 */
package com.iss.innoz.ui.fragment.main;

import com.iss.innoz.bean.result.LoginResult;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HomePagerFragmentMembersInjector implements MembersInjector<HomePagerFragment> {
  private final Provider<LoginResult> provider;

  public HomePagerFragmentMembersInjector(Provider<LoginResult> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<HomePagerFragment> create(Provider<LoginResult> provider) {
    return new HomePagerFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(HomePagerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether fragments share one LoginResult depends on
    // how the provider's binding is scoped.
    instance.loginResult = provider.get();
  }

  public static void injectWithProvider(HomePagerFragment fragment, Provider<LoginResult> provider) {
    // There is no null check here, so a null fragment fails with a NullPointerException at the
    // field write.
    fragment.loginResult = provider.get();
  }
}
