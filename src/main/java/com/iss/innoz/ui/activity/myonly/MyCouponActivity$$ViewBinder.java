/*
 * Binds the coupon list view of a MyCouponActivity by id and returns an Unbinder. Unbind nulls
 * that field and the unbinder's own target, so a second call throws.
 */
package com.iss.innoz.ui.activity.myonly;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class MyCouponActivity$$ViewBinder<T extends MyCouponActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    MyCouponUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup: if the layout has no view with this id, binding stops with an error
    // naming mXListView.
    view = finder.findRequiredView(source, R.id.my_coupon_listview, "field 'mXListView'");
    target.mXListView = finder.castView(view, R.id.my_coupon_listview, "field 'mXListView'");
    return unbinder;
  }

  protected MyCouponUnbinder<T> createUnbinder(T target) {
    return new MyCouponUnbinder<T>(target);
  }

  protected static class MyCouponUnbinder<T extends MyCouponActivity> implements Unbinder {
    private T target;

    protected MyCouponUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.mXListView = null;
    }
  }
}
