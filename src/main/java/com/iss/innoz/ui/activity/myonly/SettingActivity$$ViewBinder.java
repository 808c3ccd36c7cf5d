/*
 * Connects six SettingActivity view fields to views found by id in a source, and returns an
 * Unbinder that sets the same six fields back to null. bind first gets a SettingUnbinder from
 * createUnbinder. It then looks up each view as required, casts it to the field's type and assigns
 * it. The unbinder keeps the activity reference until unbind, which clears the fields once and
 * refuses a second call.
 */
package com.iss.innoz.ui.activity.myonly;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class SettingActivity$$ViewBinder<T extends com.iss.innoz.ui.activity.myonly.SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup but returned only after all six succeed. A missing or
    // wrongly typed view ends bind with an exception from Finder, and the description string such
    // as field 'mTuiChuBtn' names the field in that error.
    SettingUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.setting_btn_tuichu, "field 'mTuiChuBtn'");
    target.mTuiChuBtn = finder.castView(view, R.id.setting_btn_tuichu, "field 'mTuiChuBtn'");
    view = finder.findRequiredView(source, R.id.setting_SwithcButton, "field 'mCheckSwitchButton'");
    target.mCheckSwitchButton = finder.castView(view, R.id.setting_SwithcButton, "field 'mCheckSwitchButton'");
    view = finder.findRequiredView(source, R.id.setting_zhanghuguanli_linear_all, "field 'setting_account'");
    target.setting_account = finder.castView(view, R.id.setting_zhanghuguanli_linear_all, "field 'setting_account'");
    view = finder.findRequiredView(source, R.id.setting_guanchulinghcuang_linear_all, "field 'guanyu_all_linear'");
    target.guanyu_all_linear = finder.castView(view, R.id.setting_guanchulinghcuang_linear_all, "field 'guanyu_all_linear'");
    view = finder.findRequiredView(source, R.id.setting_qinglihuancun_linear_all, "field 'lingjihuancun_all_linear'");
    target.lingjihuancun_all_linear = finder.castView(view, R.id.setting_qinglihuancun_linear_all, "field 'lingjihuancun_all_linear'");
    view = finder.findRequiredView(source, R.id.setting_progress_wheel, "field 'progressWheel'");
    target.progressWheel = finder.castView(view, R.id.setting_progress_wheel, "field 'progressWheel'");
    return unbinder;
  }

  protected SettingUnbinder<T> createUnbinder(T target) {
    return new SettingUnbinder<>(target);
  }

  protected static class SettingUnbinder<T extends com.iss.innoz.ui.activity.myonly.SettingActivity> implements Unbinder {
    private T target;

    protected SettingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the cleared flag: it is nulled after clearBindings, so a repeat call
      // throws IllegalStateException instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Nulls exactly the six fields bind set, so the activity no longer holds its views after
     * unbind.
     */
    protected void clearBindings(T target) {
      target.mTuiChuBtn = null;
      target.mCheckSwitchButton = null;
      target.setting_account = null;
      target.guanyu_all_linear = null;
      target.lingjihuancun_all_linear = null;
      target.progressWheel = null;
    }
  }
}
