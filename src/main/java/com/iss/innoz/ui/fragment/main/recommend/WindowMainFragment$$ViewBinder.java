/*
 * ButterKnife binder that looks up the image view, the content layout and the title and count
 * TextViews in the source view, casts each one to its field's type and assigns it on the fragment.
 * It returns a MainUnbinder that nulls the same four fields when it is unbound. Binding must
 * finish before the fragment uses these views.
 */
package com.iss.innoz.ui.fragment.main.recommend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;

public class WindowMainFragment$$ViewBinder<T extends WindowMainFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so it holds the target; a subclass can override createUnbinder
    // to supply a different one.
    MainUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is not in the inflated layout, naming the field through
    // the description string.
    target.sdvRecommend = finder.castView(finder.findRequiredView(source, R.id.recever_home_pic, "field 'sdvRecommend'"), R.id.recever_home_pic, "field 'sdvRecommend'");
    target.llContent = finder.castView(finder.findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
    target.mTitleTextValue = finder.castView(finder.findRequiredView(source, R.id.recever_home_title, "field 'mTitleTextValue'"), R.id.recever_home_title, "field 'mTitleTextValue'");
    target.mCountTextValue = finder.castView(finder.findRequiredView(source, R.id.recever_home_count, "field 'mCountTextValue'"), R.id.recever_home_count, "field 'mCountTextValue'");
    return unbinder;
  }

  protected MainUnbinder<T> createUnbinder(T target) {
    return new MainUnbinder<T>(target);
  }

  protected static class MainUnbinder<T extends WindowMainFragment> implements Unbinder {
    private T target;

    protected MainUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after clearing, so a repeated unbind throws IllegalStateException instead
      // of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned, so the fragment no longer references the
     * views.
     */
    protected void clearFields(T target) {
      target.sdvRecommend = null;
      target.llContent = null;
      target.mTitleTextValue = null;
      target.mCountTextValue = null;
    }
  }
}
