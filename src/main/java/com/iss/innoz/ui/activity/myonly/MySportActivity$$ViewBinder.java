/*
 * Connects MySportActivity's list field to the view with id my_sport_listview. It returns an
 * Unbinder that sets that field back to null.
 */
package com.iss.innoz.ui.activity.myonly;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class MySportActivity$$ViewBinder<T extends MySportActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    MySportActivity$$ViewBinder.MySportUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent, and castView then
    // casts the view to mList's type.
    view = finder.findRequiredView(source, R.id.my_sport_listview, "field 'mList'");
    target.mList = finder.castView(view, R.id.my_sport_listview, "field 'mList'");
    return viewBinding;
  }

  protected MySportActivity$$ViewBinder.MySportUnbinder<T> createUnbinder(T target) {
    return new MySportActivity$$ViewBinder.MySportUnbinder<T>(target);
  }

  protected static class MySportUnbinder<T extends MySportActivity> implements Unbinder {
    private T target;

    protected MySportUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second unbind throws, because the first call nulls target after clearing mList.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.mList = null;
    }
  }
}
