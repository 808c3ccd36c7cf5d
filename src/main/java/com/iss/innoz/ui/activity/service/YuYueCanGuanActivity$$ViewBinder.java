/*
 * Looks up the seven form views of YuYueCanGuanActivity by id in the given source, casts each to
 * its field's type and stores it in the activity. It returns an unbinder that later sets those
 * same fields back to null. Every lookup is required, so bind throws on the first id missing from
 * the layout. unbind may run only once, because the target reference is cleared after the fields
 * are nulled.
 */
package com.iss.innoz.ui.activity.service;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

// Generated code from Butter Knife. Do not modify!
public class YuYueCanGuanActivity$$ViewBinder<T extends YuYueCanGuanActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    target.ed_yueyue_time = finder.castView(finder.findRequiredView(source, R.id.ed_yueyue_time, "field 'ed_yueyue_time'"), R.id.ed_yueyue_time, "field 'ed_yueyue_time'");
    target.ed_name = finder.castView(finder.findRequiredView(source, R.id.ed_name, "field 'ed_name'"), R.id.ed_name, "field 'ed_name'");
    target.ed_phone = finder.castView(finder.findRequiredView(source, R.id.ed_phone, "field 'ed_phone'"), R.id.ed_phone, "field 'ed_phone'");
    target.ed_canguan_num = finder.castView(finder.findRequiredView(source, R.id.ed_canguan_num, "field 'ed_canguan_num'"), R.id.ed_canguan_num, "field 'ed_canguan_num'");
    target.ed_mail = finder.castView(finder.findRequiredView(source, R.id.ed_mail, "field 'ed_mail'"), R.id.ed_mail, "field 'ed_mail'");
    target.ed_company = finder.castView(finder.findRequiredView(source, R.id.ed_company, "field 'ed_company'"), R.id.ed_company, "field 'ed_company'");
    target.ed_remark = finder.castView(finder.findRequiredView(source, R.id.ed_remark, "field 'ed_remark'"), R.id.ed_remark, "field 'ed_remark'");
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can return an unbinder that clears more fields.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends YuYueCanGuanActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind already ran, so a second call is rejected instead of being
      // ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Mirrors bind field by field. A field added there must also be nulled here, or the activity
     * keeps holding that view after unbinding.
     */
    protected void clearFields(T target) {
      target.ed_yueyue_time = null;
      target.ed_name = null;
      target.ed_phone = null;
      target.ed_canguan_num = null;
      target.ed_mail = null;
      target.ed_company = null;
      target.ed_remark = null;
    }
  }
}
