/*
 * Binds the collection screen's list view, empty view and error view to the activity's fields by
 * resource id, and clears them on unbind. bind looks up each view as required, casts it to the
 * field's type, and returns an unbinder that holds the activity.
 */
package com.iss.innoz.ui.activity.myonly;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class CollectionActivity$$ViewBinder<T extends CollectionActivity> implements ViewBinder<T> {
  /**
   * Each lookup passes a field description. Finder uses it in its message if the id is missing or
   * the view cannot be cast.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.my_shoucang_listview, "field 'mXListView'");
    target.mXListView = finder.castView(view, R.id.my_shoucang_listview, "field 'mXListView'");
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
    target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
    view = finder.findRequiredView(source, R.id.rl_error, "field 'rlError'");
    target.rlError = finder.castView(view, R.id.rl_error, "field 'rlError'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends CollectionActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is set to null after release, so a second call finds it null and throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.mXListView = null;
      target.rlEmpty = null;
      target.rlError = null;
    }
  }
}
