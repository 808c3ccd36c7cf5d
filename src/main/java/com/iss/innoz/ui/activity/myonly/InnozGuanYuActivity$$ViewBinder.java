/*
 * Binds the close button of an InnozGuanYuActivity by id and returns an Unbinder that later clears
 * that field. The unbinder holds the target only until unbind, which nulls the field and then its
 * own reference.
 */
package com.iss.innoz.ui.activity.myonly;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class InnozGuanYuActivity$$ViewBinder<T extends InnozGuanYuActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnozGuanYuUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup: a layout without this id stops binding with an error naming mCancelBtn.
    view = finder.findRequiredView(source, R.id.innoz_guanyu_cancel_btn, "field 'mCancelBtn'");
    target.mCancelBtn = finder.castView(view, R.id.innoz_guanyu_cancel_btn, "field 'mCancelBtn'");
    return unbinder;
  }

  protected InnozGuanYuUnbinder<T> createUnbinder(T target) {
    return new InnozGuanYuUnbinder<T>(target);
  }

  protected static class InnozGuanYuUnbinder<T extends InnozGuanYuActivity> implements Unbinder {
    private T target;

    protected InnozGuanYuUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Calling unbind twice throws, since the first call dropped the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.mCancelBtn = null;
    }
  }
}
