/*
 * Connects six PersonalHomePage fields to their views by id: a list, a top container, the left and
 * right views named as buttons, and the two views named as their text. bind assigns them in that
 * order and returns an Unbinder whose clearViews sets each of the six back to null.
 */
package com.iss.innoz.ui.activity.myonly;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class PersonalHomePage$$ViewBinder<T extends PersonalHomePage> implements ViewBinder<T> {
  /**
   * A missing id stops binding with the quoted field description. Fields assigned before it stay
   * set, and the ones after it stay unassigned.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    PersonalHomePage$$ViewBinder.PersonalHomeUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.user_home_gongxu_listview, "field 'lv'");
    target.lv = finder.castView(view, R.id.user_home_gongxu_listview, "field 'lv'");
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
    return viewBinding;
  }

  protected PersonalHomePage$$ViewBinder.PersonalHomeUnbinder<T> createUnbinder(T target) {
    return new PersonalHomePage$$ViewBinder.PersonalHomeUnbinder<T>(target);
  }

  protected static class PersonalHomeUnbinder<T extends PersonalHomePage> implements Unbinder {
    private T target;

    protected PersonalHomeUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding a second time throws, since the first call clears all six fields and then nulls
     * target.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * clearViews must list every field that bind assigns, or that field would keep its view
     * referenced after unbind.
     */
    protected void clearViews(T target) {
      target.lv = null;
      target.id_linear_top = null;
      target.homeLeftBtn = null;
      target.homeRightBtn = null;
      target.homeLeftBtn_text = null;
      target.homeRightBtn_text = null;
    }
  }
}
