package com.iss.innoz.ui.fragment.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class MyonlyFragment$$ViewBinder<T extends MyonlyFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.my_help_fankui_linear_all, "field 'mHelpLinearAll'");
    target.mHelpLinearAll = finder.castView(view, R.id.my_help_fankui_linear_all, "field 'mHelpLinearAll'");
    view = finder.findRequiredView(source, R.id.my_wodeshenfen_linear_all, "field 'mShenFen_YanZhang_Linear'");
    target.mShenFen_YanZhang_Linear = finder.castView(view, R.id.my_wodeshenfen_linear_all, "field 'mShenFen_YanZhang_Linear'");
    view = finder.findRequiredView(source, R.id.my_ganxingqudeshijian_linear_all, "field 'mMyGanXingQuShiJian_linear_all'");
    target.mMyGanXingQuShiJian_linear_all = finder.castView(view, R.id.my_ganxingqudeshijian_linear_all, "field 'mMyGanXingQuShiJian_linear_all'");
    view = finder.findRequiredView(source, R.id.my_canyuhuodong_linear_all, "field 'mMySport_Linear'");
    target.mMySport_Linear = finder.castView(view, R.id.my_canyuhuodong_linear_all, "field 'mMySport_Linear'");
    view = finder.findRequiredView(source, R.id.my_gerenzhuye_linear_all, "field 'mGeRenZhuYe_Linear'");
    target.mGeRenZhuYe_Linear = finder.castView(view, R.id.my_gerenzhuye_linear_all, "field 'mGeRenZhuYe_Linear'");
    view = finder.findRequiredView(source, R.id.my_follow_linlin, "field 'mMyFollow_Linear'");
    target.mMyFollow_Linear = finder.castView(view, R.id.my_follow_linlin, "field 'mMyFollow_Linear'");
    view = finder.findRequiredView(source, R.id.my_user_touxiang_img, "field 'mUserHeanIcon'");
    target.mUserHeanIcon = finder.castView(view, R.id.my_user_touxiang_img, "field 'mUserHeanIcon'");
    view = finder.findRequiredView(source, R.id.my_setting_linear_all, "field 'mSettingBtn'");
    target.mSettingBtn = finder.castView(view, R.id.my_setting_linear_all, "field 'mSettingBtn'");
    view = finder.findRequiredView(source, R.id.my_xiaoxi_linlin, "field 'my_xiaoxi_linlin'");
    target.my_xiaoxi_linlin = finder.castView(view, R.id.my_xiaoxi_linlin, "field 'my_xiaoxi_linlin'");
    view = finder.findRequiredView(source, R.id.my_wodesoucang_linear_all, "field 'my_soucang_linear'");
    target.my_soucang_linear = finder.castView(view, R.id.my_wodesoucang_linear_all, "field 'my_soucang_linear'");
    view = finder.findRequiredView(source, R.id.my_wodeyouhuiquan_linear_all, "field 'my_youhuiquan_all_linear'");
    target.my_youhuiquan_all_linear = finder.castView(view, R.id.my_wodeyouhuiquan_linear_all, "field 'my_youhuiquan_all_linear'");
    view = finder.findRequiredView(source, R.id.my_order_all, "field 'mConferenceOrderBtn'");
    target.mConferenceOrderBtn = finder.castView(view, R.id.my_order_all, "field 'mConferenceOrderBtn'");
    view = finder.findRequiredView(source, R.id.my_user_name_value, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.my_user_name_value, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.my_xiaoxitongzhi_show, "field 'mXiaoXiTongZhiShow'");
    target.mXiaoXiTongZhiShow = finder.castView(view, R.id.my_xiaoxitongzhi_show, "field 'mXiaoXiTongZhiShow'");
    view = finder.findRequiredView(source, R.id.my_user_zhanghao_value, "field 'mUserZhangHao'");
    target.mUserZhangHao = finder.castView(view, R.id.my_user_zhanghao_value, "field 'mUserZhangHao'");
    view = finder.findRequiredView(source, R.id.ll_community_type, "field 'identityLayout'");
    target.identityLayout = finder.castView(view, R.id.ll_community_type, "field 'identityLayout'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends MyonlyFragment> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mHelpLinearAll = null;
      target.mShenFen_YanZhang_Linear = null;
      target.mMyGanXingQuShiJian_linear_all = null;
      target.mMySport_Linear = null;
      target.mGeRenZhuYe_Linear = null;
      target.mMyFollow_Linear = null;
      target.mUserHeanIcon = null;
      target.mSettingBtn = null;
      target.my_xiaoxi_linlin = null;
      target.my_soucang_linear = null;
      target.my_youhuiquan_all_linear = null;
      target.mConferenceOrderBtn = null;
      target.mUserName = null;
      target.mXiaoXiTongZhiShow = null;
      target.mUserZhangHao = null;
      target.identityLayout = null;
    }
  }
}
