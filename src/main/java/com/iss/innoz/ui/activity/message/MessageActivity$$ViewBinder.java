/*
 * Connects MessageActivity's three LinearLayout fields to the views with matching ids and returns
 * an Unbinder that clears them again. bind looks up each view in source through the Finder, casts
 * it, and stores it on the target. The Unbinder's unbind may be called only once, after which it
 * drops its reference to the activity.
 */
package com.iss.innoz.ui.activity.message;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    MessageActivityUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView throws an exception carrying the quoted field description when the id is
    // missing, and castView does the same when the view is not a LinearLayout.
    view = finder.findRequiredView(source, R.id.lin_guanzhu, "field 'lin_guanzhu'");
    target.lin_guanzhu = (LinearLayout) finder.castView(view, R.id.lin_guanzhu, "field 'lin_guanzhu'");
    view = finder.findRequiredView(source, R.id.lin_dingyue, "field 'lin_dingyue'");
    target.lin_dingyue = (LinearLayout) finder.castView(view, R.id.lin_dingyue, "field 'lin_dingyue'");
    view = finder.findRequiredView(source, R.id.lin_xitong, "field 'lin_xitong'");
    target.lin_xitong = (LinearLayout) finder.castView(view, R.id.lin_xitong, "field 'lin_xitong'");
    return viewBinding;
  }

  protected MessageActivityUnbinder<T> createUnbinder(T target) {
    return new MessageActivityUnbinder<T>(target);
  }

  protected static class MessageActivityUnbinder<T extends MessageActivity> implements Unbinder {
    private T target;

    protected MessageActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws here, because the first call set target to null after clearing the
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.lin_guanzhu = null;
      target.lin_dingyue = null;
      target.lin_xitong = null;
    }
  }
}
