/*
 * Copies the progress wheel, the list and the empty and error layouts from an inflated view tree
 * into PlaceHolderFragment's fields, and returns an Unbinder that later nulls the same four
 * fields. bind must run before the fragment touches those fields, and unbind may run only once per
 * bind.
 */
package com.iss.innoz.ui.fragment.main;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;
import com.iss.innoz.ui.views.xlistview.XListView;
import com.pnikosis.materialishprogress.ProgressWheel;

public class PlaceHolderFragment$$ViewBinder<T extends PlaceHolderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    PlaceHolderFragment$$ViewBinder.PlaceHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception carrying the quoted field description when the id
    // is absent, so a layout lacking any of these four ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.home_progress_wheel, "field 'progressWheel'");
    target.progressWheel = finder.castView(view, R.id.home_progress_wheel, "field 'progressWheel'");
    view = finder.findRequiredView(source, R.id.home_viewpager_listview, "field 'mXListView'");
    target.mXListView = finder.castView(view, R.id.home_viewpager_listview, "field 'mXListView'");
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
    target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
    view = finder.findRequiredView(source, R.id.rl_error, "field 'rlError'");
    target.rlError = finder.castView(view, R.id.rl_error, "field 'rlError'");
    return unbinder;
  }

  /**
   * Protected so a binder for a subclass can hand back its own unbinder that clears more fields.
   */
  protected PlaceHolderFragment$$ViewBinder.PlaceHolderUnbinder<T> createUnbinder(T target) {
    return new PlaceHolderFragment$$ViewBinder.PlaceHolderUnbinder<T>(target);
  }

  protected static class PlaceHolderUnbinder<T extends PlaceHolderFragment> implements Unbinder {
    private T target;

    protected PlaceHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target doubles as the bound flag: unbind nulls it below, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.progressWheel = null;
      target.mXListView = null;
      target.rlEmpty = null;
      target.rlError = null;
    }
  }
}
