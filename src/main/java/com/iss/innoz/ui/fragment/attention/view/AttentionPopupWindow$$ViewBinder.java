/*
 * Wires the five menu rows of AttentionPopupWindow so that a tap on any of them calls the window's
 * clickView with the tapped view. The row views are kept on the returned unbinder so their
 * listeners can be removed later. Each listener is a DebouncingOnClickListener, which ignores
 * further clicks until the main thread has handled the current one, so a fast double tap is
 * reported once. No field of the window is set: unbinding only removes the listeners.
 */
package com.iss.innoz.ui.fragment.attention.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

// Generated code from Butter Knife. Do not modify!
public class AttentionPopupWindow$$ViewBinder<T extends AttentionPopupWindow> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    AttentionUnbinder<T> unbinder = createUnbinder(target);
    // The description appears in the error thrown when a row id is missing from the layout. Rows
    // bound before the missing one keep their listeners.
    unbinder.gongyingView = finder.findRequiredView(source, R.id.ll_gongying, "method 'clickView'");
    unbinder.gongyingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    unbinder.xuqiuView = finder.findRequiredView(source, R.id.ll_xuqiu, "method 'clickView'");
    unbinder.xuqiuView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    unbinder.huodongView = finder.findRequiredView(source, R.id.ll_huodong, "method 'clickView'");
    unbinder.huodongView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    unbinder.fuwuView = finder.findRequiredView(source, R.id.ll_fuwu, "method 'clickView'");
    unbinder.fuwuView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    unbinder.kechengView = finder.findRequiredView(source, R.id.ll_kecheng, "method 'clickView'");
    unbinder.kechengView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    return unbinder;
  }

  /**
   * A protected factory hook for subclass binders that need a different unbinder.
   */
  protected AttentionUnbinder<T> createUnbinder(T target) {
    return new AttentionUnbinder<T>(target);
  }

  protected static class AttentionUnbinder<T extends AttentionPopupWindow> implements Unbinder {
    private T window;

    View gongyingView;
    View xuqiuView;
    View huodongView;
    View fuwuView;
    View kechengView;

    protected AttentionUnbinder(T window) {
      this.window = window;
    }

    @Override public final void unbind() {
      // A cleared window reference marks an unbinder that was already used, so a second call
      // throws.
      if (this.window == null) throw new IllegalStateException("Bindings already cleared.");
      clearClickListeners(window);
      this.window = null;
    }

    /**
     * Removes only the listeners. The unbinder still holds the five views afterwards.
     */
    protected void clearClickListeners(T window) {
      gongyingView.setOnClickListener(null);
      xuqiuView.setOnClickListener(null);
      huodongView.setOnClickListener(null);
      fuwuView.setOnClickListener(null);
      kechengView.setOnClickListener(null);
    }
  }
}
