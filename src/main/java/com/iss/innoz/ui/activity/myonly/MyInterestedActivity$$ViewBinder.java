/*
 * Connects MyInterestedActivity's list field to the view with id my_sport_listview. It returns an
 * Unbinder that later clears that field.
 */
package com.iss.innoz.ui.activity.myonly;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class MyInterestedActivity$$ViewBinder<T extends MyInterestedActivity> implements ViewBinder<T> {
  /**
   * The lookup fails with the quoted field description if the id is missing, and the view found is
   * cast to the field's XListView type.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    MyInterestedActivity$$ViewBinder.MyInterestedUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.my_sport_listview, "field 'mList'");
    target.mList = finder.castView(view, R.id.my_sport_listview, "field 'mList'");
    return viewBinding;
  }

  protected MyInterestedActivity$$ViewBinder.MyInterestedUnbinder<T> createUnbinder(T target) {
    return new MyInterestedActivity$$ViewBinder.MyInterestedUnbinder<T>(target);
  }

  protected static class MyInterestedUnbinder<T extends MyInterestedActivity> implements Unbinder {
    private T target;

    protected MyInterestedUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding twice throws, since the first call nulls target after clearing mList.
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
