/*
 * Copies twenty views from a layout into fields of a ServiceApplicationActivity and returns an
 * object that clears them again. bind looks up each view by resource id through the Butter Knife
 * Finder, casts it and assigns the matching field, then returns the unbinder made by
 * createUnbinder. The unbinder keeps the activity until unbind is called, which nulls the same
 * twenty fields; a second call throws. The fields are only filled between bind and unbind.
 */
package com.iss.innoz.ui.activity.service;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;
import com.iss.innoz.ui.views.xlistview.XListView;

/**
 * The bound T lets this class assign the activity's view fields directly, so every field set here
 * must stay non-private in the activity.
 */
public class ServiceApplicationActivity$$ViewBinder<T extends ServiceApplicationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups and holds the same target whose fields are
    // assigned below.
    Unbinder unbinder = createUnbinder(target);
    // Every assignment follows one pattern: findRequiredView fails if the id is absent from
    // source, castView fails if the view is not the cast widget type, and the quoted field text is
    // what that error reports. Changing a widget type in the layout means changing both this cast
    // and the activity's field type.
    target.mLiftBtn = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.service_application_fuwushenqing_tab_btn, "field 'mLiftBtn'"), R.id.service_application_fuwushenqing_tab_btn, "field 'mLiftBtn'");
    target.mRightBtn = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.service_application_fuwutuijian_tab_btn, "field 'mRightBtn'"), R.id.service_application_fuwutuijian_tab_btn, "field 'mRightBtn'");
    target.mWenTiLeiXingRela = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.wenti_leixing_relative, "field 'mWenTiLeiXingRela'"), R.id.wenti_leixing_relative, "field 'mWenTiLeiXingRela'");
    target.mSelectCityRela = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.wenti_leixing_city_select_rela, "field 'mSelectCityRela'"), R.id.wenti_leixing_city_select_rela, "field 'mSelectCityRela'");
    target.mTimeRelaBtn = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.gexingfuwushenqing_time_rela, "field 'mTimeRelaBtn'"), R.id.gexingfuwushenqing_time_rela, "field 'mTimeRelaBtn'");
    target.mCommitBtn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.service_submmit_btn, "field 'mCommitBtn'"), R.id.service_submmit_btn, "field 'mCommitBtn'");
    target.mLiftAll = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.lift_all, "field 'mLiftAll'"), R.id.lift_all, "field 'mLiftAll'");
    target.mRightAll = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.service_tuijian_all, "field 'mRightAll'"), R.id.service_tuijian_all, "field 'mRightAll'");
    // The view under this id must be an XListView, not a plain ListView, or the cast fails.
    target.mService_listview = (XListView) finder.castView((View) finder.findRequiredView(source, R.id.service_tuijian_list_listview, "field 'mService_listview'"), R.id.service_tuijian_list_listview, "field 'mService_listview'");
    target.mWenTiVlaue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wenti_leixing_value, "field 'mWenTiVlaue'"), R.id.wenti_leixing_value, "field 'mWenTiVlaue'");
    target.mZhiFuValue = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.zhifu_value, "field 'mZhiFuValue'"), R.id.zhifu_value, "field 'mZhiFuValue'");
    target.mSelectCityVlaue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wenti_leixing_select_city_value, "field 'mSelectCityVlaue'"), R.id.wenti_leixing_select_city_value, "field 'mSelectCityVlaue'");
    target.mTimeValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fuwushijian_value, "field 'mTimeValue'"), R.id.fuwushijian_value, "field 'mTimeValue'");
    target.mWenTiMiaoShuValue = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.wentimiaosu_value, "field 'mWenTiMiaoShuValue'"), R.id.wentimiaosu_value, "field 'mWenTiMiaoShuValue'");
    target.mFuWuMiaoShuValue = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.fuwumiaoshu_value, "field 'mFuWuMiaoShuValue'"), R.id.fuwumiaoshu_value, "field 'mFuWuMiaoShuValue'");
    target.mQiTaFuWuValue = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.qitafuwu_value, "field 'mQiTaFuWuValue'"), R.id.qitafuwu_value, "field 'mQiTaFuWuValue'");
    target.mLianXiRenValue = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.lianxiren_value, "field 'mLianXiRenValue'"), R.id.lianxiren_value, "field 'mLianXiRenValue'");
    target.mPhoneValue = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.phone_value, "field 'mPhoneValue'"), R.id.phone_value, "field 'mPhoneValue'");
    // The error and empty layouts are required lookups like the rest, so both ids must exist in
    // the layout.
    target.rlError = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_error, "field 'rlError'"), R.id.rl_error, "field 'rlError'");
    target.rlEmpty = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'");
    return unbinder;
  }

  /**
   * Kept as an override point so a subclass binder can return its own ActivityUnbinder subtype
   * that clears extra fields.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends ServiceApplicationActivity> implements Unbinder {
    /**
     * Set to null once unbind has run; that null is the marker the guard in unbind checks.
     */
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Stops a second unbind, which would otherwise hand a null target to unbindViews and fail
      // there on the first field write.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the reference lets the activity be collected even while this unbinder is still
      // held.
      target = null;
    }

    /**
     * Must null exactly the fields bind assigned; a field added to bind but not here keeps its
     * view referenced after unbind.
     */
    protected void unbindViews(T target) {
      target.mLiftBtn = null;
      target.mRightBtn = null;
      target.mWenTiLeiXingRela = null;
      target.mSelectCityRela = null;
      target.mTimeRelaBtn = null;
      target.mCommitBtn = null;
      target.mLiftAll = null;
      target.mRightAll = null;
      target.mService_listview = null;
      target.mWenTiVlaue = null;
      target.mZhiFuValue = null;
      target.mSelectCityVlaue = null;
      target.mTimeValue = null;
      target.mWenTiMiaoShuValue = null;
      target.mFuWuMiaoShuValue = null;
      target.mQiTaFuWuValue = null;
      target.mLianXiRenValue = null;
      target.mPhoneValue = null;
      target.rlError = null;
      target.rlEmpty = null;
    }
  }
}
