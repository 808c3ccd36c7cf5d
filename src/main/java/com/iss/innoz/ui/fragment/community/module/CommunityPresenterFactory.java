/*
 * Factory that gets a CommunityPresenter from a CommunityModule on each get call, and fails with
 * the message below if the module returns null.
 */
package com.iss.innoz.ui.fragment.community.module;

import com.iss.innoz.ui.fragment.community.presenter.CommunityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityPresenterFactory implements Factory {
  private final CommunityModule module;

  @Override
  public Object get() {
    return providePresenter();
  }

  public CommunityPresenterFactory(CommunityModule module) {
    assert module != null;
    this.module = module;
  }

  public CommunityPresenter providePresenter() {
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the module; the constructor's assert checks for null only when
   * assertions are enabled.
   */
  public static Factory<CommunityPresenter> create(CommunityModule module) {
    return new CommunityPresenterFactory(module);
  }
}
