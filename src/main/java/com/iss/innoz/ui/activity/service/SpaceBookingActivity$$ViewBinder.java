/*
 * Wires the five view fields of SpaceBookingActivity to views looked up by id, and clears them
 * again later. bind finds each required view in the given source, casts it to the field's type and
 * stores it on the target. It then returns an unbinder holding that target, whose unbind nulls the
 * same five fields, so bind must come first and unbind may run only once.
 */
package com.iss.innoz.ui.activity.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;
import com.iss.innoz.ui.views.xlistview.XListView;

public class SpaceBookingActivity$$ViewBinder<T extends SpaceBookingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SpaceBookingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails if source lacks the id. The quoted text names the field for that failure,
    // so it follows the field name (mXListView) rather than the id (spaceList).
    view = finder.findRequiredView(source, R.id.root_view, "field 'root_view'");
    target.root_view = finder.castView(view, R.id.root_view, "field 'root_view'");
    view = finder.findRequiredView(source, R.id.iv_down, "field 'iv_down'");
    target.iv_down = finder.castView(view, R.id.iv_down, "field 'iv_down'");
    view = finder.findRequiredView(source, R.id.spaceList, "field 'mXListView'");
    target.mXListView = finder.castView(view, R.id.spaceList, "field 'mXListView'");
    view = finder.findRequiredView(source, R.id.lin_show_pop, "field 'selectPop'");
    target.selectPop = finder.castView(view, R.id.lin_show_pop, "field 'selectPop'");
    view = finder.findRequiredView(source, R.id.tv_select_space, "field 'tv_space'");
    target.tv_space = finder.castView(view, R.id.tv_select_space, "field 'tv_space'");
    return unbinder;
  }

  protected SpaceBookingUnbinder<T> createUnbinder(T target) {
    return new SpaceBookingUnbinder<T>(target);
  }

  protected static class SpaceBookingUnbinder<T extends SpaceBookingActivity> implements Unbinder {
    private T target;

    protected SpaceBookingUnbinder(T target) {
      this.target = target;
    }

    public final void unbind() {
      // A second unbind throws because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * The fields cleared here must stay in step with those set in bind.
     */
    protected void clearFields(T target) {
      target.root_view = null;
      target.iv_down = null;
      target.mXListView = null;
      target.selectPop = null;
      target.tv_space = null;
    }
  }
}
