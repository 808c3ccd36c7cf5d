/*
 * Binds the date text, time list, price text and commit button of the weekly time screen into
 * WeekTimeActivity fields, returning an unbinder that later nulls all four. bind must run before
 * the activity touches these fields, and unbind only once.
 */
package com.iss.innoz.ui.activity.meeting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class WeekTimeActivity$$ViewBinder<T extends WeekTimeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    WeekTimeActivityUnbinder<T> unbinder = new WeekTimeActivityUnbinder<>(target);
    // A missing id or a view of the wrong type throws, with the quoted field name in the message.
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_week_time_date, "field 'tvDate'"), R.id.tv_week_time_date, "field 'tvDate'");
    target.lvTime = finder.castView(finder.findRequiredView(source, R.id.lv_week_time, "field 'lvTime'"), R.id.lv_week_time, "field 'lvTime'");
    target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_week_time_price, "field 'tvPrice'"), R.id.tv_week_time_price, "field 'tvPrice'");
    target.btnCommit = finder.castView(finder.findRequiredView(source, R.id.btn_week_time_commit, "field 'btnCommit'"), R.id.btn_week_time_commit, "field 'btnCommit'");
    return unbinder;
  }

  protected static class WeekTimeActivityUnbinder<T extends WeekTimeActivity> implements Unbinder {
    private T target;

    protected WeekTimeActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tvDate = null;
      target.lvTime = null;
      target.tvPrice = null;
      target.btnCommit = null;
      // Cleared so that a second unbind is refused with IllegalStateException.
      target = null;
    }
  }
}

