/*
 * Binds the single list view with id xlistview into DraftListActivity's mXListView and returns an
 * unbinder that sets it back to null. bind looks the view up as required and casts it. The
 * unbinder clears its target reference after the first unbind, so a second call throws
 * IllegalStateException.
 */
package com.iss.innoz.ui.activity.myonly;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class DraftListActivity$$ViewBinder<T extends DraftListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    DraftListActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.xlistview, "field 'mXListView'");
    target.mXListView = finder.castView(view, R.id.xlistview, "field 'mXListView'");
    return unbinder;
  }

  protected DraftListActivityUnbinder<T> createUnbinder(T target) {
    return new DraftListActivityUnbinder<T>(target);
  }

  protected static class DraftListActivityUnbinder<T extends DraftListActivity> implements Unbinder {
    private T target;

    protected DraftListActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.mXListView = null;
    }
  }
}
