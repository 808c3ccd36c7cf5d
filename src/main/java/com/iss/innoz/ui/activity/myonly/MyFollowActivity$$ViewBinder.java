/*
 * Connects MyFollowActivity's four view fields to the views with the matching ids in a layout. It
 * returns an Unbinder that later sets those same fields back to null.
 */
package com.iss.innoz.ui.activity.myonly;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class MyFollowActivity$$ViewBinder<T extends MyFollowActivity> implements ViewBinder<T> {
  /**
   * Each pair of calls first looks up a required view by id in source, failing with the quoted
   * field description if the id is absent. It then casts the view to the field's declared type and
   * assigns it on target.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    MyFollowActivity$$ViewBinder.MyFollowUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.activity_my_follow, "field 'root_view'");
    target.root_view = finder.castView(view, R.id.activity_my_follow, "field 'root_view'");
    view = finder.findRequiredView(source, R.id.my_follow_listview, "field 'mXListView'");
    target.mXListView = finder.castView(view, R.id.my_follow_listview, "field 'mXListView'");
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
    target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
    view = finder.findRequiredView(source, R.id.rl_error, "field 'rlError'");
    target.rlError = finder.castView(view, R.id.rl_error, "field 'rlError'");
    return viewBinding;
  }

  protected MyFollowActivity$$ViewBinder.MyFollowUnbinder<T> createUnbinder(T target) {
    return new MyFollowActivity$$ViewBinder.MyFollowUnbinder<T>(target);
  }

  protected static class MyFollowUnbinder<T extends MyFollowActivity> implements Unbinder {
    private T target;

    protected MyFollowUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws, because the first one nulls target. clearViews must null every field
     * that bind sets, so that the activity keeps no view references after unbinding.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.root_view = null;
      target.mXListView = null;
      target.rlEmpty = null;
      target.rlError = null;
    }
  }
}
