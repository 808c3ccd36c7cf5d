/*
 * Binds the version-update, about and share rows, plus the version text of an InnozInfoActivity,
 * to views found by id and casts each one to its field's type. The returned Unbinder keeps the
 * target until unbind. Unbind nulls all four fields and then its own reference, so a later call
 * throws.
 */
package com.iss.innoz.ui.activity.myonly;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class InnozInfoActivity$$ViewBinder<T extends InnozInfoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnozInfoUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required: a missing id stops binding with an error naming the field, before
    // any later field is assigned.
    view = finder.findRequiredView(source, R.id.guanyu_version_update_all_linear, "field 'mVersionUpdateBtn'");
    target.mVersionUpdateBtn = finder.castView(view, R.id.guanyu_version_update_all_linear, "field 'mVersionUpdateBtn'");
    view = finder.findRequiredView(source, R.id.guanyu_guanyu_all_linear, "field 'mGuanyuInnozLinear'");
    target.mGuanyuInnozLinear = finder.castView(view, R.id.guanyu_guanyu_all_linear, "field 'mGuanyuInnozLinear'");
    view = finder.findRequiredView(source, R.id.guanyu_fenxiang_all_linear, "field 'mFenXianagLinear'");
    target.mFenXianagLinear = finder.castView(view, R.id.guanyu_fenxiang_all_linear, "field 'mFenXianagLinear'");
    view = finder.findRequiredView(source, R.id.guanyu_version_value, "field 'mVersionTextValue'");
    target.mVersionTextValue = finder.castView(view, R.id.guanyu_version_value, "field 'mVersionTextValue'");
    return unbinder;
  }

  protected InnozInfoUnbinder<T> createUnbinder(T target) {
    return new InnozInfoUnbinder<T>(target);
  }

  protected static class InnozInfoUnbinder<T extends InnozInfoActivity> implements Unbinder {
    private T target;

    protected InnozInfoUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Guards against a second unbind after target was cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Must list every field that bind assigns, so the activity holds no views after unbinding.
     */
    protected void clearViews(T target) {
      target.mVersionUpdateBtn = null;
      target.mGuanyuInnozLinear = null;
      target.mFenXianagLinear = null;
      target.mVersionTextValue = null;
    }
  }
}
