/*
 * Dagger members injector that sets the fragment's presenter field from a Provider; injectMembers
 * rejects a null fragment before writing, while the static injectWithProvider writes directly
 * using whatever provider the caller passes.
 */
package com.iss.innoz.ui.fragment.main;

import com.iss.innoz.ui.fragment.community.presenter.CommunityPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CommunityFragmentMembersInjector implements MembersInjector<CommunityFragment> {
  private final Provider<CommunityPresenter> provider;

  public CommunityFragmentMembersInjector(Provider<CommunityPresenter> provider) {
    // The assert only runs when assertions are enabled, so a null provider may otherwise show up
    // later as a failure at get().
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CommunityFragment> create(Provider<CommunityPresenter> provider) {
    return new CommunityFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(CommunityFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  public static void injectWithProvider(CommunityFragment fragment, Provider<CommunityPresenter> provider) {
    fragment.presenter = provider.get();
  }
}
