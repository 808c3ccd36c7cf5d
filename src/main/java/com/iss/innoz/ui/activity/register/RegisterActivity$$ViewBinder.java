/*
 * Binds sixteen view fields of RegisterActivity, plus the register_arrays string array read from
 * the source's context resources, and returns an Unbinder that clears the views. bind looks up
 * each id as required and casts the view to its field's type in a fixed order. The array loads
 * last, so tip_arrays is set only when every view was found. The unbinder holds the activity until
 * unbind, which nulls the sixteen view fields once and throws on any later call.
 */
package com.iss.innoz.ui.activity.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class RegisterActivity$$ViewBinder<T extends com.iss.innoz.ui.activity.register.RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup. If a required view is missing, the exception leaves bind before
    // this unbinder is returned, so the caller receives nothing to clear the fields already
    // assigned.
    RegisterUnbinder unbinder = createUnbinder(target);
    View view;
    // Each cast targets the declared field type, so a layout view of another class fails here
    // during binding rather than later when the activity uses the field.
    view = finder.findRequiredView(source, R.id.tv_register_title, "field 'tvRegisterTitle'");
    target.tvRegisterTitle = finder.castView(view, R.id.tv_register_title, "field 'tvRegisterTitle'");
    view = finder.findRequiredView(source, R.id.img_register_user, "field 'imgRegisterUser'");
    target.imgRegisterUser = finder.castView(view, R.id.img_register_user, "field 'imgRegisterUser'");
    view = finder.findRequiredView(source, R.id.et_register_user, "field 'etRegisterUser'");
    target.etRegisterUser = finder.castView(view, R.id.et_register_user, "field 'etRegisterUser'");
    view = finder.findRequiredView(source, R.id.btn_user_time, "field 'btnUserTime'");
    target.btnUserTime = finder.castView(view, R.id.btn_user_time, "field 'btnUserTime'");
    view = finder.findRequiredView(source, R.id.ll_register_user, "field 'llRegisterUser'");
    target.llRegisterUser = finder.castView(view, R.id.ll_register_user, "field 'llRegisterUser'");
    view = finder.findRequiredView(source, R.id.img_register_pwd, "field 'imgRegisterPwd'");
    target.imgRegisterPwd = finder.castView(view, R.id.img_register_pwd, "field 'imgRegisterPwd'");
    view = finder.findRequiredView(source, R.id.et_register_pwd, "field 'etRegisterPwd'");
    target.etRegisterPwd = finder.castView(view, R.id.et_register_pwd, "field 'etRegisterPwd'");
    view = finder.findRequiredView(source, R.id.img_pwd_show, "field 'imgPwdShow'");
    target.imgPwdShow = finder.castView(view, R.id.img_pwd_show, "field 'imgPwdShow'");
    view = finder.findRequiredView(source, R.id.ll_register_pwd, "field 'llRegisterPwd'");
    target.llRegisterPwd = finder.castView(view, R.id.ll_register_pwd, "field 'llRegisterPwd'");
    view = finder.findRequiredView(source, R.id.img_register_code, "field 'imgRegisterCode'");
    target.imgRegisterCode = finder.castView(view, R.id.img_register_code, "field 'imgRegisterCode'");
    view = finder.findRequiredView(source, R.id.et_register_code, "field 'etRegisterCode'");
    target.etRegisterCode = finder.castView(view, R.id.et_register_code, "field 'etRegisterCode'");
    view = finder.findRequiredView(source, R.id.ll_register_code, "field 'llRegisterCode'");
    target.llRegisterCode = finder.castView(view, R.id.ll_register_code, "field 'llRegisterCode'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    view = finder.findRequiredView(source, R.id.img_agreement, "field 'imgAgreement'");
    target.imgAgreement = finder.castView(view, R.id.img_agreement, "field 'imgAgreement'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    view = finder.findRequiredView(source, R.id.activity_register, "field 'activityRegister'");
    target.activityRegister = finder.castView(view, R.id.activity_register, "field 'activityRegister'");
    // RegisterActivity.showError indexes this array by error code, so the array must hold every
    // index it is asked for, including 3 and 4.
    target.tip_arrays = finder.getContext(source).getResources().getStringArray(R.array.register_arrays);
    return unbinder;
  }

  protected RegisterUnbinder<T> createUnbinder(T target) {
    return new RegisterUnbinder<>(target);
  }

  protected static class RegisterUnbinder<T extends com.iss.innoz.ui.activity.register.RegisterActivity> implements Unbinder {
    private T target;

    protected RegisterUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each unbinder clears once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * tip_arrays is not cleared here: it holds strings rather than views and stays on the activity
     * after unbind.
     */
    protected void clearBindings(T target) {
      target.tvRegisterTitle = null;
      target.imgRegisterUser = null;
      target.etRegisterUser = null;
      target.btnUserTime = null;
      target.llRegisterUser = null;
      target.imgRegisterPwd = null;
      target.etRegisterPwd = null;
      target.imgPwdShow = null;
      target.llRegisterPwd = null;
      target.imgRegisterCode = null;
      target.etRegisterCode = null;
      target.llRegisterCode = null;
      target.btnRegister = null;
      target.imgAgreement = null;
      target.tvAgreement = null;
      target.activityRegister = null;
    }
  }
}
