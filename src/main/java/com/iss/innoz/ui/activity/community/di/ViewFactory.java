/*
 * Hands out the PublishView that CommunityModule holds. Each get calls provideView, so every
 * caller receives the view stored in that module. If the module holds null, checkNotNull throws a
 * NullPointerException.
 */
package com.iss.innoz.ui.activity.community.di;

import com.iss.innoz.ui.activity.community.view.PublishView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<PublishView> {
  private final CommunityModule module;

  public ViewFactory(CommunityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PublishView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishView> create(CommunityModule module) {
    return new ViewFactory(module);
  }
}
