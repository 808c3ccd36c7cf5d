/*
 * Binds a CommunityFragment's views and its title array once the layout exists. bind looks up the
 * two required views by id, casts them into the fragment's fields, and loads the string array from
 * the source's resources. It then returns an unbinder that later nulls only the two view fields
 * and leaves the array in place.
 */
package com.iss.innoz.ui.fragment.main;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class CommunityFragment$$ViewBinder<T extends CommunityFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source
  ) {
    // Created before the lookups so it holds this target; if a required view is absent,
    // findRequiredView throws and no unbinder is returned.
    CommunityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.min_title, "field 'minTitle'");
    target.minTitle = finder.castView(view, R.id.min_title, "field 'minTitle'");
    view = finder.findRequiredView(source, R.id.vp_content, "field 'vpContent'");
    target.vpContent = finder.castView(view, R.id.vp_content, "field 'vpContent'");

    Context context = finder.getContext(source);
    target.community_title = context.getResources().getStringArray(R.array.community_title);
    return unbinder;
  }

  protected CommunityUnbinder<T> createUnbinder(T target) {
    return new CommunityUnbinder<T>(target);
  }

  protected static class CommunityUnbinder<T extends CommunityFragment> implements Unbinder {
    private T target;

    protected CommunityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Target is nulled after the first release, so a second unbind call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.minTitle = null;
      target.vpContent = null;
    }
  }
}
