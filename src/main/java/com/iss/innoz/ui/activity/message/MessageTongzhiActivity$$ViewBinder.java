/*
 * Assigns MessageTongzhiActivity's lv_tongzhi from the ListView found under R.id.lv_tongzhi and
 * returns an Unbinder that nulls that field. The Unbinder keeps the activity only until unbind,
 * which clears the field, drops the reference, and throws IllegalStateException if called again.
 */
package com.iss.innoz.ui.activity.message;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class MessageTongzhiActivity$$ViewBinder<T extends MessageTongzhiActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    MessageTongzhiActivityUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // The quoted description appears in the exception thrown when the view is absent or is not a
    // ListView.
    view = finder.findRequiredView(source, R.id.lv_tongzhi, "field 'lv_tongzhi'");
    target.lv_tongzhi = (ListView) finder.castView(view, R.id.lv_tongzhi, "field 'lv_tongzhi'");
    return viewBinding;
  }

  protected MessageTongzhiActivityUnbinder<T> createUnbinder(T target) {
    return new MessageTongzhiActivityUnbinder<T>(target);
  }

  protected static class MessageTongzhiActivityUnbinder<T extends MessageTongzhiActivity> implements Unbinder {
    private T target;

    protected MessageTongzhiActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.lv_tongzhi = null;
    }
  }
}
