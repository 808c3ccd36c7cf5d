/*
 * Binds MessageDingYueActivity's single ListView field, lv_tongzhi, to the view with the same id
 * and returns an Unbinder that sets it back to null. bind throws if that view is missing or is not
 * a ListView, and unbind throws IllegalStateException when called a second time.
 */
package com.iss.innoz.ui.activity.message;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class MessageDingYueActivity$$ViewBinder<T extends MessageDingYueActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    MessageDingYueActivityUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_tongzhi, "field 'lv_tongzhi'");
    target.lv_tongzhi = (ListView) finder.castView(view, R.id.lv_tongzhi, "field 'lv_tongzhi'");
    return viewBinding;
  }

  protected MessageDingYueActivityUnbinder<T> createUnbinder(T target) {
    return new MessageDingYueActivityUnbinder<T>(target);
  }

  protected static class MessageDingYueActivityUnbinder<T extends MessageDingYueActivity> implements Unbinder {
    private T target;

    protected MessageDingYueActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * A subclass that overrides this to clear more fields still gets the once-only check, because
     * unbind is final.
     */
    protected void unbindViews(T target) {
      target.lv_tongzhi = null;
    }
  }
}
