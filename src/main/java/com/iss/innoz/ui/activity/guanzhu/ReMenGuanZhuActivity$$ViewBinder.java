/*
 * Binds twelve views of ReMenGuanZhuActivity into its fields and returns an Unbinder that later
 * nulls those same fields. bind looks up each id with findRequiredView and then casts it with
 * castView. Both calls take a field description that names the field in any error. createUnbinder
 * supplies the ViewUnbinder, which keeps the target until unbind is called. unbind works once: the
 * target reference is dropped after the fields are cleared, so a second call throws
 * IllegalStateException.
 */
package com.iss.innoz.ui.activity.guanzhu;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.ui.views.xlistview.XListView;

public class ReMenGuanZhuActivity$$ViewBinder<T extends ReMenGuanZhuActivity> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup but is returned only after every field has been
    // assigned; if a lookup or cast fails, bind throws and nothing is returned.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of handing back null when the id is absent from the source,
    // so every field below is non-null after bind returns.
    view = finder.findRequiredView(source, R.id.listview, "field 'mXListView'");
    target.mXListView = (XListView) finder.castView(view, R.id.listview, "field 'mXListView'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    target.mScrollView = (ScrollView) finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
    // The field iv_title_img is filled from R.id.iv_guanzhu_img, and the description string names
    // the field rather than the id.
    view = finder.findRequiredView(source, R.id.iv_guanzhu_img, "field 'iv_title_img'");
    target.iv_title_img = (SimpleDraweeView) finder.castView(view, R.id.iv_guanzhu_img, "field 'iv_title_img'");
    view = finder.findRequiredView(source, R.id.iv_guanzhu_two, "field 'iv_guanzhu_two'");
    target.iv_guanzhu_two = (SimpleDraweeView) finder.castView(view, R.id.iv_guanzhu_two, "field 'iv_guanzhu_two'");
    view = finder.findRequiredView(source, R.id.iv_guanzhu_four, "field 'iv_guanzhu_four'");
    target.iv_guanzhu_four = (SimpleDraweeView) finder.castView(view, R.id.iv_guanzhu_four, "field 'iv_guanzhu_four'");
    view = finder.findRequiredView(source, R.id.iv_guanzhu_three, "field 'iv_guanzhu_three'");
    target.iv_guanzhu_three = (SimpleDraweeView) finder.castView(view, R.id.iv_guanzhu_three, "field 'iv_guanzhu_three'");
    view = finder.findRequiredView(source, R.id.iv_guanzhu_five, "field 'iv_guanzhu_five'");
    target.iv_guanzhu_five = (SimpleDraweeView) finder.castView(view, R.id.iv_guanzhu_five, "field 'iv_guanzhu_five'");
    view = finder.findRequiredView(source, R.id.tv_guanzhu, "field 'tv_guanzhu'");
    target.tv_guanzhu = (TextView) finder.castView(view, R.id.tv_guanzhu, "field 'tv_guanzhu'");
    view = finder.findRequiredView(source, R.id.tv_guanzhu_two, "field 'tv_guanzhu_two'");
    target.tv_guanzhu_two = (TextView) finder.castView(view, R.id.tv_guanzhu_two, "field 'tv_guanzhu_two'");
    view = finder.findRequiredView(source, R.id.tv_guanzhu_three, "field 'tv_guanzhu_three'");
    target.tv_guanzhu_three = (TextView) finder.castView(view, R.id.tv_guanzhu_three, "field 'tv_guanzhu_three'");
    view = finder.findRequiredView(source, R.id.tv_guanzhu_four, "field 'tv_guanzhu_four'");
    target.tv_guanzhu_four = (TextView) finder.castView(view, R.id.tv_guanzhu_four, "field 'tv_guanzhu_four'");
    view = finder.findRequiredView(source, R.id.tv_guanzhu_five, "field 'tv_guanzhu_five'");
    target.tv_guanzhu_five = (TextView) finder.castView(view, R.id.tv_guanzhu_five, "field 'tv_guanzhu_five'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own ViewUnbinder subclass, one that clears extra
   * fields.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends ReMenGuanZhuActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; null is what marks the bindings as already cleared.
     */
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared while the reference is still held, and only then is the reference
      // dropped, so the guard above catches any repeat call.
      clearFields(target);
      target = null;
    }

    /**
     * Nulls exactly the twelve fields assigned in bind, so the activity no longer holds those
     * views; a subclass can override this to clear more.
     */
    protected void clearFields(T target) {
      target.mXListView = null;
      target.mScrollView = null;
      target.iv_title_img = null;
      target.iv_guanzhu_two = null;
      target.iv_guanzhu_four = null;
      target.iv_guanzhu_three = null;
      target.iv_guanzhu_five = null;
      target.tv_guanzhu = null;
      target.tv_guanzhu_two = null;
      target.tv_guanzhu_three = null;
      target.tv_guanzhu_four = null;
      target.tv_guanzhu_five = null;
    }
  }
}
