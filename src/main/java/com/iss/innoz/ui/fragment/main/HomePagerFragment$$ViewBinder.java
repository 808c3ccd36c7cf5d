/*
 * Binds HomePagerFragment's five header and pager views. bind looks each one up as a required view
 * by id in the source, casts it to the field's declared type, stores it, and returns an unbinder
 * created for the same target. The unbinder's unbind runs at most once: it nulls the five fields
 * through releaseViews and then drops its target, so a further call throws IllegalStateException.
 */
package com.iss.innoz.ui.fragment.main;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class HomePagerFragment$$ViewBinder<T extends HomePagerFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Made before the lookups; if one of them throws because a view is absent or has another type,
    // no unbinder reaches the caller.
    HomePagerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.home_title_add_rela_all, "field 'mAddBtn'");
    target.mAddBtn = (RelativeLayout) finder.castView(view, R.id.home_title_add_rela_all, "field 'mAddBtn'");
    view = finder.findRequiredView(source, R.id.home_top_search_btn, "field 'mSouSuoBtn'");
    target.mSouSuoBtn = (LinearLayout) finder.castView(view, R.id.home_top_search_btn, "field 'mSouSuoBtn'");
    view = finder.findRequiredView(source, R.id.home_top_pop_show, "field 'mTopPop'");
    target.mTopPop = (LinearLayout) finder.castView(view, R.id.home_top_pop_show, "field 'mTopPop'");
    view = finder.findRequiredView(source, R.id.home_top_pop_textview, "field 'mPopText'");
    target.mPopText = (TextView) finder.castView(view, R.id.home_top_pop_textview, "field 'mPopText'");
    view = finder.findRequiredView(source, R.id.home_pager_view_pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.home_pager_view_pager, "field 'mViewPager'");
    return unbinder;
  }

  protected HomePagerUnbinder<T> createUnbinder(T target) {
    return new HomePagerUnbinder<T>(target);
  }

  protected static class HomePagerUnbinder<T extends HomePagerFragment> implements Unbinder {
    private T target;

    protected HomePagerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Protected so a subclass binder can null extra fields; unbind calls it while target is still
     * set.
     */
    protected void releaseViews(T target) {
      target.mAddBtn = null;
      target.mSouSuoBtn = null;
      target.mTopPop = null;
      target.mPopText = null;
      target.mViewPager = null;
    }
  }
}
