/*
 * Dagger members injector for this fragment's loginResult field; both injection paths take the
 * value from a Provider, but only injectMembers checks the fragment for null first.
 */
package com.iss.innoz.ui.fragment.main;

import com.iss.innoz.bean.result.LoginResult;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PlaceHolderFragmentMembersInjector implements MembersInjector<PlaceHolderFragment> {
  private final Provider<LoginResult> provider;

  public PlaceHolderFragmentMembersInjector(Provider<LoginResult> provider) {
    // The assert is skipped unless assertions are enabled, so the constructor does not reliably
    // reject a null provider.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<PlaceHolderFragment> create(Provider<LoginResult> provider) {
    return new PlaceHolderFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(PlaceHolderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginResult = provider.get();
  }

  public static void injectWithProvider(PlaceHolderFragment fragment, Provider<LoginResult> provider) {
    fragment.loginResult = provider.get();
  }
}
