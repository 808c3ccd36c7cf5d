/*
 * Connects six UtherPersonalHomePage view fields to views found by id and returns an Unbinder that
 * nulls the same six fields. The fields are a list view, a top group, and two left/right controls
 * each with a paired view. bind creates the unbinder through createUnbinder, then finds, casts and
 * assigns each required view in turn. unbind clears the fields once and throws on any later call.
 */
package com.iss.innoz.ui.activity.myonly;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class UtherPersonalHomePage$$ViewBinder<T extends com.iss.innoz.ui.activity.myonly.UtherPersonalHomePage> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    HomePageUnbinder unbinder = createUnbinder(target);
    View view;
    // The description for this lookup says field 'lv' while the value goes into listView, so an
    // error for a missing or mistyped view reports 'lv'.
    view = finder.findRequiredView(source, R.id.user_home_gongxu_listview, "field 'lv'");
    target.listView = finder.castView(view, R.id.user_home_gongxu_listview, "field 'lv'");
    view = finder.findRequiredView(source, R.id.personal_group_all, "field 'id_linear_top'");
    target.id_linear_top = finder.castView(view, R.id.personal_group_all, "field 'id_linear_top'");
    view = finder.findRequiredView(source, R.id.personal_home_fabu_radio_all, "field 'homeLeftBtn'");
    target.homeLeftBtn = finder.castView(view, R.id.personal_home_fabu_radio_all, "field 'homeLeftBtn'");
    view = finder.findRequiredView(source, R.id.personal_home_canyuguo_radio_all, "field 'homeRightBtn'");
    target.homeRightBtn = finder.castView(view, R.id.personal_home_canyuguo_radio_all, "field 'homeRightBtn'");
    view = finder.findRequiredView(source, R.id.my_fabiao_radio_btn, "field 'homeLeftBtn_text'");
    target.homeLeftBtn_text = finder.castView(view, R.id.my_fabiao_radio_btn, "field 'homeLeftBtn_text'");
    view = finder.findRequiredView(source, R.id.my_canyuguo_radio_btn, "field 'homeRightBtn_text'");
    target.homeRightBtn_text = finder.castView(view, R.id.my_canyuguo_radio_btn, "field 'homeRightBtn_text'");
    return unbinder;
  }

  protected HomePageUnbinder<T> createUnbinder(T target) {
    return new HomePageUnbinder<>(target);
  }

  protected static class HomePageUnbinder<T extends com.iss.innoz.ui.activity.myonly.UtherPersonalHomePage> implements Unbinder {
    private T target;

    protected HomePageUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after clearing, so calling unbind again throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Clears the same six fields bind assigned, in the same order.
     */
    protected void clearBindings(T target) {
      target.listView = null;
      target.id_linear_top = null;
      target.homeLeftBtn = null;
      target.homeRightBtn = null;
      target.homeLeftBtn_text = null;
      target.homeRightBtn_text = null;
    }
  }
}
