/*
 * Binds MainActivity's view fields to the views found in the layout source, and later clears them.
 * bind looks up each required id through the Finder, casts the view to the field's type and
 * assigns it. It then gathers the five tab labels and the five tab icons into lists in the order
 * home, service, follow, community, mine, which MainActivity indexes by tab number. The unbinder
 * it returns keeps the target until unbind nulls every bound field.
 */
package com.iss.innoz.ui.activity.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup; if a required view is missing, findRequiredView
    // throws and this object is never returned.
    ViewBinderUnbinder<T> viewBinderUnbinder = createUnbinder(target);
    View view;
    // The quoted description only names the field in the error raised when the id is absent or the
    // cast fails.
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
    view = finder.findRequiredView(source, R.id.rl_home, "field 'rlHome'");
    target.rlHome = finder.castView(view, R.id.rl_home, "field 'rlHome'");
    view = finder.findRequiredView(source, R.id.img_home_tip, "field 'imgHomeTip'");
    target.imgHomeTip = finder.castView(view, R.id.img_home_tip, "field 'imgHomeTip'");
    view = finder.findRequiredView(source, R.id.rl_home_bottom, "field 'rlHomeBottom'");
    target.rlHomeBottom = finder.castView(view, R.id.rl_home_bottom, "field 'rlHomeBottom'");
    view = finder.findRequiredView(source, R.id.rl_service_bottom, "field 'rlServiceBottom'");
    target.rlServiceBottom = finder.castView(view, R.id.rl_service_bottom, "field 'rlServiceBottom'");
    view = finder.findRequiredView(source, R.id.rl_follow, "field 'rlFollow'");
    target.rlFollow = finder.castView(view, R.id.rl_follow, "field 'rlFollow'");
    view = finder.findRequiredView(source, R.id.img_maicircle_tip, "field 'imgMaicircleTip'");
    target.imgMaicircleTip = finder.castView(view, R.id.img_maicircle_tip, "field 'imgMaicircleTip'");
    view = finder.findRequiredView(source, R.id.rl_follow_bottom, "field 'rlFollowBottom'");
    target.rlFollowBottom = finder.castView(view, R.id.rl_follow_bottom, "field 'rlFollowBottom'");
    view = finder.findRequiredView(source, R.id.rl_community_bottom, "field 'rlCommunityBottom'");
    target.rlCommunityBottom = finder.castView(view, R.id.rl_community_bottom, "field 'rlCommunityBottom'");
    view = finder.findRequiredView(source, R.id.rl_mine_bottom, "field 'rlMineBottom'");
    target.rlMineBottom = finder.castView(view, R.id.rl_mine_bottom, "field 'rlMineBottom'");
    view = finder.findRequiredView(source, R.id.main_bottom, "field 'mainBottom'");
    target.mainBottom = finder.castView(view, R.id.main_bottom, "field 'mainBottom'");
    // List order fixes the indices: position 0 is tv_home and position 4 is tv_mine, matching the
    // tab numbers passed to selectTab.
    target.tv_list = Utils.listOf(
        finder.<TextView>findRequiredView(source, R.id.tv_home, "field 'tv_list'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_service, "field 'tv_list'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_follow, "field 'tv_list'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_community, "field 'tv_list'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_mine, "field 'tv_list'"));
    // Same order as tv_list, so index 2 is ig_follow, the icon MainActivity swaps when tab 2 is
    // chosen.
    target.ig_list = Utils.listOf(
        finder.<ImageView>findRequiredView(source, R.id.ig_home, "field 'ig_list'"), 
        finder.<ImageView>findRequiredView(source, R.id.ig_service, "field 'ig_list'"), 
        finder.<ImageView>findRequiredView(source, R.id.ig_follow, "field 'ig_list'"), 
        finder.<ImageView>findRequiredView(source, R.id.ig_community, "field 'ig_list'"), 
        finder.<ImageView>findRequiredView(source, R.id.ig_mine, "field 'ig_list'"));
    return viewBinderUnbinder;
  }

  /**
   * Protected hook so a subclass binder can return an unbinder that also clears its own fields.
   */
  protected ViewBinderUnbinder<T> createUnbinder(T target) {
    return new ViewBinderUnbinder<>(target);
  }

  /**
   * Holds the bound activity only until unbind; dropping the reference afterwards marks the
   * bindings as cleared.
   */
  protected static class ViewBinderUnbinder<T extends MainActivity> implements Unbinder {
    private T activity;

    protected ViewBinderUnbinder(T target) {
      this.activity = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds activity null and throws instead of clearing again.
      if (activity == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(activity);
      activity = null;
    }

    /**
     * Overridable so subclasses can null extra fields; resets all thirteen fields set by bind,
     * including both lists.
     */
    protected void unbindViews(T target) {
      target.mainContent = null;
      target.rlHome = null;
      target.imgHomeTip = null;
      target.rlHomeBottom = null;
      target.rlServiceBottom = null;
      target.rlFollow = null;
      target.imgMaicircleTip = null;
      target.rlFollowBottom = null;
      target.rlCommunityBottom = null;
      target.rlMineBottom = null;
      target.mainBottom = null;
      target.tv_list = null;
      target.ig_list = null;
    }
  }
}
