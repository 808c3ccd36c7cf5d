/*
 * Factory that hands out the CommunityView held by a CommunityModule, throwing through
 * Preconditions.checkNotNull if the module returns null.
 */
package com.iss.innoz.ui.fragment.community.module;

import com.iss.innoz.ui.fragment.community.view.CommunityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityViewFactory implements Factory {
  private final CommunityModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public CommunityViewFactory(CommunityModule module) {
    assert module != null;
    this.module = module;
  }

  public CommunityView provideView() {
    // The module stores a single view, so every get returns that same object.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunityView> create(CommunityModule module) {
    return new CommunityViewFactory(module);
  }
}
