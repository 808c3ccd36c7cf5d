/*
 * Binds an UpdatePwdActivity's view fields and two string-array fields from its layout and
 * resources, and returns an unbinder that later clears the view fields. bind looks up each
 * required view by id, casts it to the field's type and assigns it. FieldUnbinder keeps the target
 * until unbind runs, then nulls the views and drops its own reference.
 */
package com.iss.innoz.ui.activity.account;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class UpdatePwdActivity$$ViewBinder<T extends UpdatePwdActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    FieldUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup passes a description that names the field, so a missing or wrongly typed view
    // raises an error saying which field failed.
    view = finder.findRequiredView(source, R.id.et_forget_user, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_forget_user, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.btn_user_time, "field 'btnUserTime'");
    target.btnUserTime = finder.castView(view, R.id.btn_user_time, "field 'btnUserTime'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view = finder.findRequiredView(source, R.id.activity_forget_password, "field 'activityForgetPassword'");
    target.activityForgetPassword = finder.castView(view, R.id.activity_forget_password, "field 'activityForgetPassword'");
    // The arrays come from the resources of the source's context. They are plain values, so unbind
    // leaves them in place.
    Resources res = finder.getContext(source).getResources();
    target.tip_arrays = res.getStringArray(R.array.register_arrays);
    target.reset_pwd_arrays = res.getStringArray(R.array.reset_pwd_arrays);
    return unbinder;
  }

  protected FieldUnbinder<T> createUnbinder(T target) {
    return new FieldUnbinder<>(target);
  }

  protected static class FieldUnbinder<T extends UpdatePwdActivity> implements Unbinder {
    private T target;

    protected FieldUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.etCode = null;
      target.btnUserTime = null;
      target.et_password = null;
      target.btnNext = null;
      target.activityForgetPassword = null;
    }
  }
}
