/*
 * Binds ForgetPasswordActivity's layout views and one string array onto its fields, and returns an
 * Unbinder that later clears the view fields. bind looks up each view id in source through the
 * Finder, casts the view to the field's type and assigns it. It then reads register_arrays from
 * the source's context resources into tip_arrays. Unbinding works only once: a second unbind
 * throws.
 */
package com.iss.innoz.ui.activity.forgetpwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can return its own unbinder; the unbinder keeps a
    // reference to the target until unbind runs.
    ForgetPasswordBindingUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView throws when the id is missing from source, and the quoted field text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.et_forget_user, "field 'etForgetUser'");
    target.etForgetUser = finder.castView(view, R.id.et_forget_user, "field 'etForgetUser'");
    view = finder.findRequiredView(source, R.id.btn_user_time, "field 'btnUserTime'");
    target.btnUserTime = finder.castView(view, R.id.btn_user_time, "field 'btnUserTime'");
    view = finder.findRequiredView(source, R.id.ll_forget_user, "field 'llForgetUser'");
    target.llForgetUser = finder.castView(view, R.id.ll_forget_user, "field 'llForgetUser'");
    view = finder.findRequiredView(source, R.id.et_forget_code, "field 'etForgetCode'");
    target.etForgetCode = finder.castView(view, R.id.et_forget_code, "field 'etForgetCode'");
    view = finder.findRequiredView(source, R.id.ll_forget_code, "field 'llForgetCode'");
    target.llForgetCode = finder.castView(view, R.id.ll_forget_code, "field 'llForgetCode'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view = finder.findRequiredView(source, R.id.activity_forget_password, "field 'activityForgetPassword'");
    target.activityForgetPassword = finder.castView(view, R.id.activity_forget_password, "field 'activityForgetPassword'");
    // The array is not a view, so unbindViews leaves tip_arrays set.
    target.tip_arrays = finder.getContext(source).getResources().getStringArray(R.array.register_arrays);
    return unbinder;
  }

  protected ForgetPasswordBindingUnbinder<T> createUnbinder(T target) {
    return new ForgetPasswordBindingUnbinder<>(target);
  }

  protected static class ForgetPasswordBindingUnbinder<T extends ForgetPasswordActivity> implements Unbinder {
    private T target;

    protected ForgetPasswordBindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first unbind makes any later call throw IllegalStateException
      // instead of touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.etForgetUser = null;
      target.btnUserTime = null;
      target.llForgetUser = null;
      target.etForgetCode = null;
      target.llForgetCode = null;
      target.btnNext = null;
      target.activityForgetPassword = null;
    }
  }
}
