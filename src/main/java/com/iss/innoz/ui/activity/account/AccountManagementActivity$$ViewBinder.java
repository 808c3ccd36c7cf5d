/*
 * Connects each view field of AccountManagementActivity to the view with the matching resource id
 * found through the Finder, and returns an unbinder that later sets those same fields back to
 * null. bind looks each id up as a required view, casts it to the field's declared type and
 * assigns it. The quoted text names the field for the error raised when a lookup fails. The
 * unbinder keeps the activity only until its single allowed unbind call.
 */
package com.iss.innoz.ui.activity.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class AccountManagementActivity$$ViewBinder<T extends AccountManagementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AccountManagementActivity$$ViewBinder.AccountManagementUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // Field and id names need not match: baseListview comes from base_listview and updatePassword
    // from setting_update_pwd, so the description string must carry the field name, not the id.
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'");
    target.scroll_view = finder.castView(view, R.id.scroll_view, "field 'scroll_view'");
    view = finder.findRequiredView(source, R.id.base_listview, "field 'baseListview'");
    target.baseListview = finder.castView(view, R.id.base_listview, "field 'baseListview'");
    view = finder.findRequiredView(source, R.id.rel_touxiang, "field 'rel_touxiang'");
    target.rel_touxiang = finder.castView(view, R.id.rel_touxiang, "field 'rel_touxiang'");
    view = finder.findRequiredView(source, R.id.iv_touxiang, "field 'iv_touxiang'");
    target.iv_touxiang = finder.castView(view, R.id.iv_touxiang, "field 'iv_touxiang'");
    view = finder.findRequiredView(source, R.id.setting_update_pwd, "field 'updatePassword'");
    target.updatePassword = finder.castView(view, R.id.setting_update_pwd, "field 'updatePassword'");
    view = finder.findRequiredView(source, R.id.ed_nicheng, "field 'ed_nicheng'");
    target.ed_nicheng = finder.castView(view, R.id.ed_nicheng, "field 'ed_nicheng'");
    view = finder.findRequiredView(source, R.id.ed_name, "field 'ed_name'");
    target.ed_name = finder.castView(view, R.id.ed_name, "field 'ed_name'");
    view = finder.findRequiredView(source, R.id.tv_mail, "field 'tv_mail'");
    target.tv_mail = finder.castView(view, R.id.tv_mail, "field 'tv_mail'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.tv_survival, "field 'tv_survival'");
    target.tv_survival = finder.castView(view, R.id.tv_survival, "field 'tv_survival'");
    return viewBinding;
  }

  /**
   * Protected so a subclass can return its own unbinder type, for example one whose clearFields
   * also clears extra fields.
   */
  protected AccountManagementUnbinder<T> createUnbinder(T target) {
    return new AccountManagementUnbinder<>(target);
  }

  protected static class AccountManagementUnbinder<T extends AccountManagementActivity> implements Unbinder {
    private T target;

    protected AccountManagementUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran; repeating it throws rather than silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Must null every field assigned in bind; a field set there but missing here would keep its
     * view after unbind.
     */
    protected void clearFields(T target) {
      target.scroll_view = null;
      target.baseListview = null;
      target.rel_touxiang = null;
      target.iv_touxiang = null;
      target.updatePassword = null;
      target.ed_nicheng = null;
      target.ed_name = null;
      target.tv_mail = null;
      target.tv_phone = null;
      target.tv_survival = null;
    }
  }
}
