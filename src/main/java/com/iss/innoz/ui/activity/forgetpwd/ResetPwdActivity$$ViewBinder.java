/*
 * Connects ResetPwdActivity's two password inputs, their containers, the finish button and the
 * root layout to fields, and loads reset_pwd_arrays into reset_pwd_arrays. Each view is found by
 * id in source and cast to its field type through the Finder. The returned Unbinder nulls only the
 * six view fields, and it may be used once.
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

public class ResetPwdActivity$$ViewBinder<T extends ResetPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made through the protected createUnbinder, so a subclass can replace it; it
    // holds the target until unbind.
    ResetPwdBindingUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted field name appears
    // in that error.
    view = finder.findRequiredView(source, R.id.et_reset_pwd, "field 'etResetPwd'");
    target.etResetPwd = finder.castView(view, R.id.et_reset_pwd, "field 'etResetPwd'");
    view = finder.findRequiredView(source, R.id.ll_reset_pwd, "field 'llResetPwd'");
    target.llResetPwd = finder.castView(view, R.id.ll_reset_pwd, "field 'llResetPwd'");
    view = finder.findRequiredView(source, R.id.et_reset_again, "field 'etResetAgain'");
    target.etResetAgain = finder.castView(view, R.id.et_reset_again, "field 'etResetAgain'");
    view = finder.findRequiredView(source, R.id.ll_reset_again, "field 'llResetAgain'");
    target.llResetAgain = finder.castView(view, R.id.ll_reset_again, "field 'llResetAgain'");
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'btnFinish'");
    target.btnFinish = finder.castView(view, R.id.btn_finish, "field 'btnFinish'");
    view = finder.findRequiredView(source, R.id.activity_reset_pwd, "field 'activityResetPwd'");
    target.activityResetPwd = finder.castView(view, R.id.activity_reset_pwd, "field 'activityResetPwd'");
    // This is resource data, not a view, so unbindViews does not clear it.
    target.reset_pwd_arrays = finder.getContext(source).getResources().getStringArray(R.array.reset_pwd_arrays);
    return unbinder;
  }

  protected ResetPwdBindingUnbinder<T> createUnbinder(T target) {
    return new ResetPwdBindingUnbinder<>(target);
  }

  protected static class ResetPwdBindingUnbinder<T extends ResetPwdActivity> implements Unbinder {
    private T target;

    protected ResetPwdBindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null afterwards makes a second unbind throw instead of clearing the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.etResetPwd = null;
      target.llResetPwd = null;
      target.etResetAgain = null;
      target.llResetAgain = null;
      target.btnFinish = null;
      target.activityResetPwd = null;
    }
  }
}
