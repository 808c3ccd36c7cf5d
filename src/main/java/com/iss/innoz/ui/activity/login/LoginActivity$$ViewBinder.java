/*
 * Connects a LoginActivity to its layout. bind looks up each view id in source, casts it into the
 * matching activity field, attaches debounced click handlers that forward to the activity's
 * onclick and onAuthClick, and loads the login_arrays strings. It returns a ViewUnbinder that
 * keeps the four clickable views, so unbind can later detach their listeners and null the view
 * fields. Each binding can be unbound once.
 */
package com.iss.innoz.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // its listener is set.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error. castView then casts the view to the field's declared type, a Button
    // here.
    target.btnRegester = finder.castView(finder.findRequiredView(source, R.id.btn_regester, "field 'btnRegester'"), R.id.btn_regester, "field 'btnRegester'");
    target.tvLoginTitle = finder.castView(finder.findRequiredView(source, R.id.tv_login_title, "field 'tvLoginTitle'"), R.id.tv_login_title, "field 'tvLoginTitle'");
    target.imgLoginUser = finder.castView(finder.findRequiredView(source, R.id.img_login_user, "field 'imgLoginUser'"), R.id.img_login_user, "field 'imgLoginUser'");
    target.etLoginUser = finder.castView(finder.findRequiredView(source, R.id.et_login_user, "field 'etLoginUser'"), R.id.et_login_user, "field 'etLoginUser'");
    target.llLoginUser = finder.castView(finder.findRequiredView(source, R.id.ll_login_user, "field 'llLoginUser'"), R.id.ll_login_user, "field 'llLoginUser'");
    target.imgLoginPwd = finder.castView(finder.findRequiredView(source, R.id.img_login_pwd, "field 'imgLoginPwd'"), R.id.img_login_pwd, "field 'imgLoginPwd'");
    target.etLoginPwd = finder.castView(finder.findRequiredView(source, R.id.et_login_pwd, "field 'etLoginPwd'"), R.id.et_login_pwd, "field 'etLoginPwd'");
    // This view is looked up once and reused for the field, the unbinder slot and the listener.
    // The message names both the field and the method because both depend on the view.
    view = finder.findRequiredView(source, R.id.img_pwd_show, "field 'imgPwdShow' and method 'onclick'");
    target.imgPwdShow = finder.castView(view, R.id.img_pwd_show, "field 'imgPwdShow'");
    unbinder.pwdShowView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.llLoginPwd = finder.castView(finder.findRequiredView(source, R.id.ll_login_pwd, "field 'llLoginPwd'"), R.id.ll_login_pwd, "field 'llLoginPwd'");
    target.tvForgetPwd = finder.castView(finder.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd'"), R.id.tv_forget_pwd, "field 'tvForgetPwd'");
    target.btnLogin = finder.castView(finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'"), R.id.btn_login, "field 'btnLogin'");
    target.llLoginView = finder.castView(finder.findRequiredView(source, R.id.ll_login_view, "field 'llLoginView'"), R.id.ll_login_view, "field 'llLoginView'");
    // All three social icons route to the same onAuthClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.img_qq, "field 'imgQq' and method 'onAuthClick'");
    target.imgQq = finder.castView(view, R.id.img_qq, "field 'imgQq'");
    unbinder.qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_weixin, "field 'imgWeixin' and method 'onAuthClick'");
    target.imgWeixin = finder.castView(view, R.id.img_weixin, "field 'imgWeixin'");
    unbinder.weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_weibo, "field 'imgWeibo' and method 'onAuthClick'");
    target.imgWeibo = finder.castView(view, R.id.img_weibo, "field 'imgWeibo'");
    unbinder.weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthClick(p0);
      }
    });
    target.activityLogin = finder.castView(finder.findRequiredView(source, R.id.activity_login, "field 'activityLogin'"), R.id.activity_login, "field 'activityLogin'");
    // The string array is a resource, not a view, so it comes from the context's resources;
    // clearBindings leaves it set.
    target.login_arrays = finder.getContext(source).getResources().getStringArray(R.array.login_arrays);
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own ViewUnbinder subclass.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * Holds the target and the four views that received listeners. A null target marks this unbinder
   * as already used.
   */
  protected static class ViewUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    /**
     * Kept here so clearBindings can reach the view and remove its listener independently of the
     * activity's fields.
     */
    View pwdShowView;

    View qqView;

    View weixinView;

    View weiboView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      // Nulling target releases the activity and marks this unbinder as used.
      target = null;
    }

    protected void clearBindings(T target) {
      target.btnRegester = null;
      target.tvLoginTitle = null;
      target.imgLoginUser = null;
      target.etLoginUser = null;
      target.llLoginUser = null;
      target.imgLoginPwd = null;
      target.etLoginPwd = null;
      // Each anonymous listener captured target, so removing the listeners lets the views stop
      // holding the activity.
      pwdShowView.setOnClickListener(null);
      target.imgPwdShow = null;
      target.llLoginPwd = null;
      target.tvForgetPwd = null;
      target.btnLogin = null;
      target.llLoginView = null;
      qqView.setOnClickListener(null);
      target.imgQq = null;
      weixinView.setOnClickListener(null);
      target.imgWeixin = null;
      weiboView.setOnClickListener(null);
      target.imgWeibo = null;
      target.activityLogin = null;
    }
  }
}
