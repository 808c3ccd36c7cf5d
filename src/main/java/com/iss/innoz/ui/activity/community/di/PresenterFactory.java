/*
 * Produces a PresenterImpl on every get by calling CommunityModule.providePresenter.
 * Preconditions.checkNotNull turns a null result into a NullPointerException with the given
 * message. The static create is a shortcut for the constructor.
 */
package com.iss.innoz.ui.activity.community.di;

import com.iss.innoz.ui.activity.community.presenter.PresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<PresenterImpl> {
  private final CommunityModule module;

  public PresenterFactory(CommunityModule module) {
    // This check runs only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PresenterImpl get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterImpl> create(CommunityModule module) {
    return new PresenterFactory(module);
  }
}
