/*
 * Binds FollowFragment's list view and its four header layouts. bind finds each required view by
 * id in the source, casts it to the field's type, assigns it, and returns an unbinder tied to the
 * same target. That unbinder may run once: it nulls all five fields, drops its target reference,
 * and throws on any later call.
 */
package com.iss.innoz.ui.fragment.main;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;
import com.iss.innoz.ui.views.xlistview.XListView;

public class FollowFragment$$ViewBinder<T extends FollowFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Made first so it holds the target; a view that is missing or of another type makes
    // findRequiredView or castView throw before this is returned.
    FollowUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'mXListView'");
    target.mXListView = (XListView) finder.castView(view, R.id.listview, "field 'mXListView'");
    view = finder.findRequiredView(source, R.id.lin_jingpin, "field 'lin_jingpin'");
    target.lin_jingpin = (LinearLayout) finder.castView(view, R.id.lin_jingpin, "field 'lin_jingpin'");
    view = finder.findRequiredView(source, R.id.lin_remen, "field 'lin_remen'");
    target.lin_remen = (LinearLayout) finder.castView(view, R.id.lin_remen, "field 'lin_remen'");
    view = finder.findRequiredView(source, R.id.lin_search, "field 'lin_search'");
    target.lin_search = (LinearLayout) finder.castView(view, R.id.lin_search, "field 'lin_search'");
    view = finder.findRequiredView(source, R.id.lin_pengyouquan, "field 'lin_pengyouquan'");
    target.lin_pengyouquan = (LinearLayout) finder.castView(view, R.id.lin_pengyouquan, "field 'lin_pengyouquan'");
    return unbinder;
  }

  protected FollowUnbinder<T> createUnbinder(T target) {
    return new FollowUnbinder<T>(target);
  }

  protected static class FollowUnbinder<T extends FollowFragment> implements Unbinder {
    private T target;

    protected FollowUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Protected so a subclass can release more fields; unbind calls it while target is still set
     * and clears target afterwards.
     */
    protected void releaseViews(T target) {
      target.mXListView = null;
      target.lin_jingpin = null;
      target.lin_remen = null;
      target.lin_search = null;
      target.lin_pengyouquan = null;
    }
  }
}
