/*
 * Binds the four view fields of AddChildAccountActivity to views found by resource id and returns
 * an unbinder that sets them back to null. Each lookup is required and cast to the field's
 * declared type. unbind may run once; a second call throws because the stored target was already
 * cleared.
 */
package com.iss.innoz.ui.activity.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class AddChildAccountActivity$$ViewBinder<T extends AddChildAccountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AddChildAccountActivity$$ViewBinder.AddChildAccountUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // Ids and fields differ here: ed_phone comes from ed_phone_mail and ed_select from
    // tv_select_id, so the error text names the field, not the id.
    view = finder.findRequiredView(source, R.id.ed_phone_mail, "field 'ed_phone'");
    target.ed_phone = finder.castView(view, R.id.ed_phone_mail, "field 'ed_phone'");
    view = finder.findRequiredView(source, R.id.tv_select_id, "field 'ed_select'");
    target.ed_select = finder.castView(view, R.id.tv_select_id, "field 'ed_select'");
    view = finder.findRequiredView(source, R.id.ed_pwd, "field 'ed_pwd'");
    target.ed_pwd = finder.castView(view, R.id.ed_pwd, "field 'ed_pwd'");
    view = finder.findRequiredView(source, R.id.rel_select_id, "field 'rel_select_id'");
    target.rel_select_id = finder.castView(view, R.id.rel_select_id, "field 'rel_select_id'");
    return viewBinding;
  }

  protected AddChildAccountUnbinder<T> createUnbinder(T target) {
    return new AddChildAccountUnbinder<>(target);
  }

  protected static class AddChildAccountUnbinder<T extends AddChildAccountActivity> implements Unbinder {
    private T target;

    protected AddChildAccountUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Must list every field set in bind, so that none keeps its view after unbind.
     */
    protected void clearFields(T target) {
      target.ed_phone = null;
      target.ed_select = null;
      target.ed_pwd = null;
      target.rel_select_id = null;
    }
  }
}
