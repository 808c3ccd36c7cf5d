/*
 * Wires the fifteen view fields of SpaceDetailActivity to views looked up by id in the given
 * source, and clears them again later. bind finds each required view and casts it to the field's
 * declared type: a ViewPager, a TextView or a LinearLayout. tv_spaceDetail is one of the
 * LinearLayouts, and the activity fills it with a WebView. bind then returns an unbinder holding
 * the target. unbind nulls the same fields and drops the target, so it can run once per bind. The
 * field list in clearFields must stay in step with the one in bind.
 */
package com.iss.innoz.ui.activity.service;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class SpaceDetailActivity$$ViewBinder<T extends SpaceDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SpaceDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails if the layout lacks the id. The quoted text names the target field for
    // that failure message.
    view = finder.findRequiredView(source, R.id.ad_viewpager, "field 'mAdverViewpager'");
    target.mAdverViewpager = finder.castView(view, R.id.ad_viewpager, "field 'mAdverViewpager'");
    view = finder.findRequiredView(source, R.id.dot_layout, "field 'mDotLayout'");
    target.mDotLayout = finder.castView(view, R.id.dot_layout, "field 'mDotLayout'");
    view = finder.findRequiredView(source, R.id.tv_spaceDetail, "field 'tv_spaceDetail'");
    target.tv_spaceDetail = finder.castView(view, R.id.tv_spaceDetail, "field 'tv_spaceDetail'");
    view = finder.findRequiredView(source, R.id.tv_yuyuecanguan, "field 'tv_yuyuecanguan'");
    target.tv_yuyuecanguan = finder.castView(view, R.id.tv_yuyuecanguan, "field 'tv_yuyuecanguan'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
    target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
    view = finder.findRequiredView(source, R.id.tv_gongwei_num, "field 'tv_gongwei_num'");
    target.tv_gongwei_num = finder.castView(view, R.id.tv_gongwei_num, "field 'tv_gongwei_num'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tv_location'");
    target.tv_location = finder.castView(view, R.id.tv_location, "field 'tv_location'");
    view = finder.findRequiredView(source, R.id.lin_coffee, "field 'lin_coffee'");
    target.lin_coffee = finder.castView(view, R.id.lin_coffee, "field 'lin_coffee'");
    view = finder.findRequiredView(source, R.id.lin_cvs, "field 'lin_cvs'");
    target.lin_cvs = finder.castView(view, R.id.lin_cvs, "field 'lin_cvs'");
    // Both the id and the field end in an underscore, and they must match the names used in the
    // activity and the layout.
    view = finder.findRequiredView(source, R.id.lin_service_, "field 'lin_service_'");
    target.lin_service_ = finder.castView(view, R.id.lin_service_, "field 'lin_service_'");
    view = finder.findRequiredView(source, R.id.lin_express, "field 'lin_express'");
    target.lin_express = finder.castView(view, R.id.lin_express, "field 'lin_express'");
    view = finder.findRequiredView(source, R.id.lin_park, "field 'lin_park'");
    target.lin_park = finder.castView(view, R.id.lin_park, "field 'lin_park'");
    view = finder.findRequiredView(source, R.id.lin_mess, "field 'lin_mess'");
    target.lin_mess = finder.castView(view, R.id.lin_mess, "field 'lin_mess'");
    view = finder.findRequiredView(source, R.id.lin_gym, "field 'lin_gym'");
    target.lin_gym = finder.castView(view, R.id.lin_gym, "field 'lin_gym'");
    return unbinder;
  }

  /**
   * createUnbinder is protected, so a subclass binder can supply an unbinder that clears extra
   * fields.
   */
  protected SpaceDetailUnbinder<T> createUnbinder(T target) {
    return new SpaceDetailUnbinder<T>(target);
  }

  protected static class SpaceDetailUnbinder<T extends SpaceDetailActivity> implements Unbinder {
    private T target;

    protected SpaceDetailUnbinder(T target) {
      this.target = target;
    }

    public final void unbind() {
      // A second unbind throws because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * The seven service rows, lin_coffee through lin_gym, are cleared with the rest, so the
     * activity must not touch them after unbind.
     */
    protected void clearFields(T target) {
      target.mAdverViewpager = null;
      target.mDotLayout = null;
      target.tv_spaceDetail = null;
      target.tv_yuyuecanguan = null;
      target.tv_name = null;
      target.tv_money = null;
      target.tv_gongwei_num = null;
      target.tv_location = null;
      target.lin_coffee = null;
      target.lin_cvs = null;
      target.lin_service_ = null;
      target.lin_express = null;
      target.lin_park = null;
      target.lin_mess = null;
      target.lin_gym = null;
    }
  }
}
