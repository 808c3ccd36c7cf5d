/*
 * Binds MessageXiTongActivity's list and its two fallback panels: lv_tongzhi as a ListView, and
 * rl_empty and rl_error as RelativeLayouts stored in rlEmpty and rlError. All three views must
 * exist with those types, or bind throws with the quoted field description. The returned Unbinder
 * nulls the three fields on its single allowed unbind.
 */
package com.iss.innoz.ui.activity.message;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class MessageXiTongActivity$$ViewBinder<T extends MessageXiTongActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    MessageXiTongActivityUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_tongzhi, "field 'lv_tongzhi'");
    target.lv_tongzhi = (ListView) finder.castView(view, R.id.lv_tongzhi, "field 'lv_tongzhi'");
    // The ids use underscores while the fields use camel case, so the description names the field,
    // not the id.
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
    target.rlEmpty = (RelativeLayout) finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
    view = finder.findRequiredView(source, R.id.rl_error, "field 'rlError'");
    target.rlError = (RelativeLayout) finder.castView(view, R.id.rl_error, "field 'rlError'");
    return viewBinding;
  }

  protected MessageXiTongActivityUnbinder<T> createUnbinder(T target) {
    return new MessageXiTongActivityUnbinder<T>(target);
  }

  protected static class MessageXiTongActivityUnbinder<T extends MessageXiTongActivity> implements Unbinder {
    private T target;

    protected MessageXiTongActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Clearing the reference stops the unbinder from keeping the activity reachable after
      // unbind.
      target = null;
    }

    protected void unbindViews(T target) {
      target.lv_tongzhi = null;
      target.rlEmpty = null;
      target.rlError = null;
    }
  }
}
