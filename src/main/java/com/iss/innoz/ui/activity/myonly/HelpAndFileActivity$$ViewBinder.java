/*
 * Binds the two feedback EditText fields of a HelpAndFileActivity to views found by id and returns
 * an Unbinder for them. The unbinder keeps the target only until unbind, which nulls both fields
 * and then drops its own reference.
 */
package com.iss.innoz.ui.activity.myonly;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class HelpAndFileActivity$$ViewBinder<T extends HelpAndFileActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    HelpAndFileUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup: if the layout has no view with this id, binding stops with an error
    // naming the field.
    view = finder.findRequiredView(source, R.id.help_count_edittext_value, "field 'mCountValue'");
    target.mCountValue = finder.castView(view, R.id.help_count_edittext_value, "field 'mCountValue'");
    view = finder.findRequiredView(source, R.id.help_phone_edittext_value, "field 'mPhoneValue'");
    target.mPhoneValue = finder.castView(view, R.id.help_phone_edittext_value, "field 'mPhoneValue'");
    return unbinder;
  }

  protected HelpAndFileUnbinder<T> createUnbinder(T target) {
    return new HelpAndFileUnbinder<T>(target);
  }

  protected static class HelpAndFileUnbinder<T extends HelpAndFileActivity> implements Unbinder {
    private T target;

    protected HelpAndFileUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.mCountValue = null;
      target.mPhoneValue = null;
    }
  }
}
