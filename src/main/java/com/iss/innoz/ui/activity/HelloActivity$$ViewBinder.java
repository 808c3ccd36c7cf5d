/*
 * Binds HelloActivity's ll_hello_main field to the view with id ll_hello and returns an unbinder
 * that sets that field back to null; the unbinder can be used only once.
 */
package com.iss.innoz.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class HelloActivity$$ViewBinder<T extends HelloActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    HelloActivity$$ViewBinder.ViewBinderUnbinder<T> viewBinderUnbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the layout lacks ll_hello, and the field name is passed in for
    // its error message.
    view = finder.findRequiredView(source, R.id.ll_hello, "field 'll_hello_main'");
    target.ll_hello_main = finder.castView(view, R.id.ll_hello, "field 'll_hello_main'");
    return viewBinderUnbinder;
  }

  protected HelloActivity$$ViewBinder.ViewBinderUnbinder<T> createUnbinder(T target) {
    return new HelloActivity$$ViewBinder.ViewBinderUnbinder<>(target);
  }

  protected static class ViewBinderUnbinder<T extends HelloActivity> implements Unbinder {
    private T target;

    protected ViewBinderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearTarget(target);
      target = null;
    }

    /**
     * Protected so a subclass can override it to clear further fields.
     */
    protected void clearTarget(T target) {
      target.ll_hello_main = null;
    }
  }
}
