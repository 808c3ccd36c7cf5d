/*
 * Wires the four option rows of a CommunityPopupWindow to its clickView method. bind finds each
 * required id, stores that view in the PopupUnbinder and sets a DebouncingOnClickListener that
 * passes the clicked view on to clickView. unbind later removes those listeners and drops the
 * target.
 */
package com.iss.innoz.ui.fragment.community.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class CommunityPopupWindow$$ViewBinder<T extends CommunityPopupWindow> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(Finder finder, final T target, Object source) {
    PopupUnbinder<T> unbinder = createUnbinder(target);

    // One local variable is reused for each row; the unbinder keeps its own reference to each
    // view, so its listener can be removed later.
    View view;
    view = finder.findRequiredView(source, R.id.ll_gongying, "method 'clickView'");
    unbinder.gongyingView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a fast double tap calls clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_xuqiu, "method 'clickView'");
    unbinder.xuqiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_huodong, "method 'clickView'");
    unbinder.huodongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_huati, "method 'clickView'");
    unbinder.huatiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickView(p0);
      }
    });

    return unbinder;
  }

  protected PopupUnbinder<T> createUnbinder(T target) {
    return new PopupUnbinder<>(target);
  }

  protected static class PopupUnbinder<T extends CommunityPopupWindow>
      implements Unbinder {
    View gongyingView;
    View xuqiuView;
    View huodongView;
    View huatiView;
    private T window;

    protected PopupUnbinder(T target) {
      this.window = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because window is already null after the first.
      if (window == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      T target = window;
      releaseListeners(target);
      window = null;
    }

    /**
     * Only the listeners are cleared here; this binder sets no fields on the popup, so there are
     * none to null.
     */
    protected void releaseListeners(T target) {
      gongyingView.setOnClickListener(null);
      xuqiuView.setOnClickListener(null);
      huodongView.setOnClickListener(null);
      huatiView.setOnClickListener(null);
    }
  }
}
