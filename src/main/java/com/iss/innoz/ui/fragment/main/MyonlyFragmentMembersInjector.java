/*
 * Dagger members injector that writes a LoginResult from its Provider into the fragment's
 * loginResult field, either through injectMembers or through the static injectWithProvider.
 */
package com.iss.innoz.ui.fragment.main;

import com.iss.innoz.bean.result.LoginResult;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MyonlyFragmentMembersInjector implements MembersInjector<MyonlyFragment> {
  private final Provider<LoginResult> provider;

  public MyonlyFragmentMembersInjector(Provider<LoginResult> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MyonlyFragment> create(Provider<LoginResult> provider) {
    return new MyonlyFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(MyonlyFragment instance) {
    // A null fragment is rejected before the provider is asked for anything, so get() is never
    // called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginResult = provider.get();
  }

  public static void injectWithProvider(MyonlyFragment fragment, Provider<LoginResult> provider) {
    fragment.loginResult = provider.get();
  }
}
