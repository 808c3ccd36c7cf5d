/*
 * ButterKnife binder that finds the title TextView, the content WebView and the clickable
 * LinearLayout in the source view, casts them and stores them on the fragment. It returns an
 * unbinder that later nulls the same three fields. bind must run before the fragment uses these
 * views, and unbind may run only once.
 */
package com.iss.innoz.ui.fragment.main.recommend;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class WindowContentFragment$$ViewBinder<T extends WindowContentFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so it already holds the target; createUnbinder is
    // protected so a subclass can return its own unbinder.
    ContentUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is missing from the layout, and the field description
    // string is used in that error message.
    target.mTitleValue = finder.castView(finder.findRequiredView(source, R.id.tv_recommend_title, "field 'mTitleValue'"), R.id.tv_recommend_title, "field 'mTitleValue'");
    target.mContentValue = finder.castView(finder.findRequiredView(source, R.id.tv_recommend_comment, "field 'mContentValue'"), R.id.tv_recommend_comment, "field 'mContentValue'");
    target.mAll = finder.castView(finder.findRequiredView(source, R.id.receiver_two_fragment_all, "field 'mAll'"), R.id.receiver_two_fragment_all, "field 'mAll'");
    return unbinder;
  }

  protected ContentUnbinder<T> createUnbinder(T target) {
    return new ContentUnbinder<T>(target);
  }

  protected static class ContentUnbinder<T extends WindowContentFragment> implements Unbinder {
    private T target;

    protected ContentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulling the fields stops the fragment from holding views after unbinding.
     */
    protected void clearFields(T target) {
      target.mTitleValue = null;
      target.mContentValue = null;
      target.mAll = null;
    }
  }
}
