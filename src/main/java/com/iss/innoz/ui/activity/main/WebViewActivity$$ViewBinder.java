/*
 * Binds the single web view by id into WebViewActivity.webView; the returned unbinder nulls that
 * field once and throws if asked again.
 */
package com.iss.innoz.ui.activity.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    WebViewUnbinder<T> unbinder = new WebViewUnbinder<>(target);
    // Lookup and cast are split across two calls, but both use the same id and field label for
    // their error text.
    View view = finder.findRequiredView(source, R.id.wv_web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.wv_web_view, "field 'webView'");
    return unbinder;
  }

  protected static class WebViewUnbinder<T extends WebViewActivity> implements Unbinder {
    private T target;

    protected WebViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.webView = null;
      target = null;
    }
  }
}
