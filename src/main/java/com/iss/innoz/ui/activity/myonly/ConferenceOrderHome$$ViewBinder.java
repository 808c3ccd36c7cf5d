/*
 * Binds ConferenceOrderHome's three tab buttons, its empty and error layouts and its order list
 * from a view hierarchy into the activity's fields, and returns an unbinder that later clears
 * them. bind creates the unbinder first. It then looks up each required view by id in source and
 * casts it to the field's type; the quoted field name is used in the error raised when a view is
 * absent or has the wrong type. The unbinder holds the target until unbind nulls every bound field
 * and drops its reference, so it works once.
 */
package com.iss.innoz.ui.activity.myonly;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class ConferenceOrderHome$$ViewBinder<T extends ConferenceOrderHome> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and keeps the same target whose fields are
    // assigned below.
    ConferenceOrderHomeUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.conference_order_daizhifu_tab_btn, "field 'mDaiZhiFuBtn'");
    target.mDaiZhiFuBtn = finder.castView(view, R.id.conference_order_daizhifu_tab_btn, "field 'mDaiZhiFuBtn'");
    view = finder.findRequiredView(source, R.id.conference_order_yizhifu_tab_btn, "field 'mYiZhiFuBtn'");
    target.mYiZhiFuBtn = finder.castView(view, R.id.conference_order_yizhifu_tab_btn, "field 'mYiZhiFuBtn'");
    view = finder.findRequiredView(source, R.id.conference_order_all_tab_btn, "field 'mAllBtn'");
    target.mAllBtn = finder.castView(view, R.id.conference_order_all_tab_btn, "field 'mAllBtn'");
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
    target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
    view = finder.findRequiredView(source, R.id.rl_error, "field 'rlError'");
    target.rlError = finder.castView(view, R.id.rl_error, "field 'rlError'");
    view = finder.findRequiredView(source, R.id.confrence_order_all_listview, "field 'mAllListView'");
    target.mAllListView = finder.castView(view, R.id.confrence_order_all_listview, "field 'mAllListView'");
    return unbinder;
  }

  protected ConferenceOrderHomeUnbinder<T> createUnbinder(T target) {
    return new ConferenceOrderHomeUnbinder<T>(target);
  }

  protected static class ConferenceOrderHomeUnbinder<T extends ConferenceOrderHome> implements Unbinder {
    private T target;

    protected ConferenceOrderHomeUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds the target already null and throws instead of clearing the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the reference means the unbinder no longer keeps the activity reachable.
      target = null;
    }

    protected void unbindViews(T target) {
      target.mDaiZhiFuBtn = null;
      target.mYiZhiFuBtn = null;
      target.mAllBtn = null;
      target.rlEmpty = null;
      target.rlError = null;
      target.mAllListView = null;
    }
  }
}
