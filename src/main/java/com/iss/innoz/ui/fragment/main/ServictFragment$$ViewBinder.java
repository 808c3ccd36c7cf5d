/*
 * Looks up 38 views by id in an inflated view tree, casts each to the type of the matching
 * ServictFragment field and stores it there. It returns an Unbinder that later sets all 38 fields
 * back to null. The views are one icon and one name for each of ten numbered entries, ten numbered
 * linear layouts alongside them, and a further eight numbered linear layouts. bind has to run
 * before the fragment reads any of these fields; unbind reverses it once and then refuses further
 * calls.
 */
package com.iss.innoz.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

/**
 * Generic over T so the same binder also serves subclasses of ServictFragment, whose extra fields
 * it leaves untouched.
 */
public class ServictFragment$$ViewBinder<T extends ServictFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first and holds the target. It is returned only after every lookup
    // below succeeds, so a failing lookup leaves the caller without an unbinder, even though
    // fields set before the failure stay assigned.
    ServictFragment$$ViewBinder.ServictUnbinder<T> unbinder = createUnbinder(target);
    // One scratch variable is reused for every lookup; each value is overwritten by the next
    // findRequiredView call once castView has stored it.
    View view;
    // Each pair finds the view or fails with an exception quoting the field text, then castView
    // converts it to the type the field declares; a wrong view type in the layout fails here
    // rather than at first use.
    view = finder.findRequiredView(source, R.id.jignxuan_service_1_icon, "field 'mJingXuanIcon1'");
    target.mJingXuanIcon1 = finder.castView(view, R.id.jignxuan_service_1_icon, "field 'mJingXuanIcon1'");
    // The eight mChuangYeLinear fields come from main_zhuye_p_1_linear to main_zhuye_p_8_linear in
    // order, one id per field, with no ninth or tenth entry.
    view = finder.findRequiredView(source, R.id.main_zhuye_p_1_linear, "field 'mChuangYeLinear1'");
    target.mChuangYeLinear1 = finder.castView(view, R.id.main_zhuye_p_1_linear, "field 'mChuangYeLinear1'");
    view = finder.findRequiredView(source, R.id.main_zhuye_p_2_linear, "field 'mChuangYeLinear2'");
    target.mChuangYeLinear2 = finder.castView(view, R.id.main_zhuye_p_2_linear, "field 'mChuangYeLinear2'");
    view = finder.findRequiredView(source, R.id.main_zhuye_p_3_linear, "field 'mChuangYeLinear3'");
    target.mChuangYeLinear3 = finder.castView(view, R.id.main_zhuye_p_3_linear, "field 'mChuangYeLinear3'");
    view = finder.findRequiredView(source, R.id.main_zhuye_p_4_linear, "field 'mChuangYeLinear4'");
    target.mChuangYeLinear4 = finder.castView(view, R.id.main_zhuye_p_4_linear, "field 'mChuangYeLinear4'");
    view = finder.findRequiredView(source, R.id.main_zhuye_p_5_linear, "field 'mChuangYeLinear5'");
    target.mChuangYeLinear5 = finder.castView(view, R.id.main_zhuye_p_5_linear, "field 'mChuangYeLinear5'");
    view = finder.findRequiredView(source, R.id.main_zhuye_p_6_linear, "field 'mChuangYeLinear6'");
    target.mChuangYeLinear6 = finder.castView(view, R.id.main_zhuye_p_6_linear, "field 'mChuangYeLinear6'");
    view = finder.findRequiredView(source, R.id.main_zhuye_p_7_linear, "field 'mChuangYeLinear7'");
    target.mChuangYeLinear7 = finder.castView(view, R.id.main_zhuye_p_7_linear, "field 'mChuangYeLinear7'");
    view = finder.findRequiredView(source, R.id.main_zhuye_p_8_linear, "field 'mChuangYeLinear8'");
    target.mChuangYeLinear8 = finder.castView(view, R.id.main_zhuye_p_8_linear, "field 'mChuangYeLinear8'");
    // The ten mJingXuanLinear fields follow, from jignxuan_service_1_linear to
    // jignxuan_service_10_linear. The ids keep the jignxuan spelling, so a rename in the layout
    // must be matched here.
    view = finder.findRequiredView(source, R.id.jignxuan_service_1_linear, "field 'mJingXuanLinear1'");
    target.mJingXuanLinear1 = finder.castView(view, R.id.jignxuan_service_1_linear, "field 'mJingXuanLinear1'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_2_linear, "field 'mJingXuanLinear2'");
    target.mJingXuanLinear2 = finder.castView(view, R.id.jignxuan_service_2_linear, "field 'mJingXuanLinear2'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_3_linear, "field 'mJingXuanLinear3'");
    target.mJingXuanLinear3 = finder.castView(view, R.id.jignxuan_service_3_linear, "field 'mJingXuanLinear3'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_4_linear, "field 'mJingXuanLinear4'");
    target.mJingXuanLinear4 = finder.castView(view, R.id.jignxuan_service_4_linear, "field 'mJingXuanLinear4'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_5_linear, "field 'mJingXuanLinear5'");
    target.mJingXuanLinear5 = finder.castView(view, R.id.jignxuan_service_5_linear, "field 'mJingXuanLinear5'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_6_linear, "field 'mJingXuanLinear6'");
    target.mJingXuanLinear6 = finder.castView(view, R.id.jignxuan_service_6_linear, "field 'mJingXuanLinear6'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_7_linear, "field 'mJingXuanLinear7'");
    target.mJingXuanLinear7 = finder.castView(view, R.id.jignxuan_service_7_linear, "field 'mJingXuanLinear7'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_8_linear, "field 'mJingXuanLinear8'");
    target.mJingXuanLinear8 = finder.castView(view, R.id.jignxuan_service_8_linear, "field 'mJingXuanLinear8'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_9_linear, "field 'mJingXuanLinear9'");
    target.mJingXuanLinear9 = finder.castView(view, R.id.jignxuan_service_9_linear, "field 'mJingXuanLinear9'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_10_linear, "field 'mJingXuanLinear10'");
    target.mJingXuanLinear10 = finder.castView(view, R.id.jignxuan_service_10_linear, "field 'mJingXuanLinear10'");
    // From entry 1's name onward, the remaining icons and names are bound alternately, entry by
    // entry, ending with entry 10; icon 1 alone was bound at the start.
    view = finder.findRequiredView(source, R.id.jignxuan_service_1_name, "field 'mJingXuanName1'");
    target.mJingXuanName1 = finder.castView(view, R.id.jignxuan_service_1_name, "field 'mJingXuanName1'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_2_icon, "field 'mJingXuanIcon2'");
    target.mJingXuanIcon2 = finder.castView(view, R.id.jignxuan_service_2_icon, "field 'mJingXuanIcon2'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_2_name, "field 'mJingXuanName2'");
    target.mJingXuanName2 = finder.castView(view, R.id.jignxuan_service_2_name, "field 'mJingXuanName2'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_3_icon, "field 'mJingXuanIcon3'");
    target.mJingXuanIcon3 = finder.castView(view, R.id.jignxuan_service_3_icon, "field 'mJingXuanIcon3'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_3_name, "field 'mJingXuanName3'");
    target.mJingXuanName3 = finder.castView(view, R.id.jignxuan_service_3_name, "field 'mJingXuanName3'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_4_icon, "field 'mJingXuanIcon4'");
    target.mJingXuanIcon4 = finder.castView(view, R.id.jignxuan_service_4_icon, "field 'mJingXuanIcon4'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_4_name, "field 'mJingXuanName4'");
    target.mJingXuanName4 = finder.castView(view, R.id.jignxuan_service_4_name, "field 'mJingXuanName4'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_5_icon, "field 'mJingXuanIcon5'");
    target.mJingXuanIcon5 = finder.castView(view, R.id.jignxuan_service_5_icon, "field 'mJingXuanIcon5'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_5_name, "field 'mJingXuanName5'");
    target.mJingXuanName5 = finder.castView(view, R.id.jignxuan_service_5_name, "field 'mJingXuanName5'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_6_icon, "field 'mJingXuanIcon6'");
    target.mJingXuanIcon6 = finder.castView(view, R.id.jignxuan_service_6_icon, "field 'mJingXuanIcon6'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_6_name, "field 'mJingXuanName6'");
    target.mJingXuanName6 = finder.castView(view, R.id.jignxuan_service_6_name, "field 'mJingXuanName6'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_7_icon, "field 'mJingXuanIcon7'");
    target.mJingXuanIcon7 = finder.castView(view, R.id.jignxuan_service_7_icon, "field 'mJingXuanIcon7'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_7_name, "field 'mJingXuanName7'");
    target.mJingXuanName7 = finder.castView(view, R.id.jignxuan_service_7_name, "field 'mJingXuanName7'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_8_icon, "field 'mJingXuanIcon8'");
    target.mJingXuanIcon8 = finder.castView(view, R.id.jignxuan_service_8_icon, "field 'mJingXuanIcon8'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_8_name, "field 'mJingXuanName8'");
    target.mJingXuanName8 = finder.castView(view, R.id.jignxuan_service_8_name, "field 'mJingXuanName8'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_9_icon, "field 'mJingXuanIcon9'");
    target.mJingXuanIcon9 = finder.castView(view, R.id.jignxuan_service_9_icon, "field 'mJingXuanIcon9'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_9_name, "field 'mJingXuanName9'");
    target.mJingXuanName9 = finder.castView(view, R.id.jignxuan_service_9_name, "field 'mJingXuanName9'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_10_icon, "field 'mJingXuanIcon10'");
    target.mJingXuanIcon10 = finder.castView(view, R.id.jignxuan_service_10_icon, "field 'mJingXuanIcon10'");
    view = finder.findRequiredView(source, R.id.jignxuan_service_10_name, "field 'mJingXuanName10'");
    target.mJingXuanName10 = finder.castView(view, R.id.jignxuan_service_10_name, "field 'mJingXuanName10'");
    // Reached only when all 38 lookups and casts have succeeded, so every field is set by the time
    // the caller holds the unbinder.
    return unbinder;
  }

  /**
   * Kept protected and separate from bind so a subclass binder can supply an unbinder whose
   * releaseViews also clears its own fields.
   */
  protected ServictFragment$$ViewBinder.ServictUnbinder<T> createUnbinder(T target) {
    return new ServictFragment$$ViewBinder.ServictUnbinder<T>(target);
  }

  /**
   * Holds the one fragment it was created for; its use ends at the first unbind.
   */
  protected static class ServictUnbinder<T extends ServictFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind and null afterwards, which is how a repeated unbind
     * is detected.
     */
    private T target;

    protected ServictUnbinder(T target) {
      this.target = target;
    }

    /**
     * final so a subclass cannot skip the one-shot check; it may only change which fields
     * releaseViews clears.
     */
    @Override public final void unbind() {
      // A second call, or any call after the target was cleared, throws IllegalStateException
      // instead of nulling fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are released before the reference is dropped, because releaseViews needs the target
      // to reach them.
      releaseViews(target);
      // Dropping the reference also stops this unbinder from keeping the fragment reachable.
      this.target = null;
    }

    /**
     * Sets every field that bind assigned back to null, in the same order as bind, so the fragment
     * no longer refers to views of a destroyed layout. The fragment must not touch these fields
     * until the next bind.
     */
    protected void releaseViews(T target) {
      target.mJingXuanIcon1 = null;
      target.mChuangYeLinear1 = null;
      target.mChuangYeLinear2 = null;
      target.mChuangYeLinear3 = null;
      target.mChuangYeLinear4 = null;
      target.mChuangYeLinear5 = null;
      target.mChuangYeLinear6 = null;
      target.mChuangYeLinear7 = null;
      target.mChuangYeLinear8 = null;
      // Linear layouts come first, then names and icons. This list must stay in step with bind,
      // since a field that is bound but missed here keeps its view reference after unbind.
      target.mJingXuanLinear1 = null;
      target.mJingXuanLinear2 = null;
      target.mJingXuanLinear3 = null;
      target.mJingXuanLinear4 = null;
      target.mJingXuanLinear5 = null;
      target.mJingXuanLinear6 = null;
      target.mJingXuanLinear7 = null;
      target.mJingXuanLinear8 = null;
      target.mJingXuanLinear9 = null;
      target.mJingXuanLinear10 = null;
      target.mJingXuanName1 = null;
      target.mJingXuanIcon2 = null;
      target.mJingXuanName2 = null;
      target.mJingXuanIcon3 = null;
      target.mJingXuanName3 = null;
      target.mJingXuanIcon4 = null;
      target.mJingXuanName4 = null;
      target.mJingXuanIcon5 = null;
      target.mJingXuanName5 = null;
      target.mJingXuanIcon6 = null;
      target.mJingXuanName6 = null;
      target.mJingXuanIcon7 = null;
      target.mJingXuanName7 = null;
      target.mJingXuanIcon8 = null;
      target.mJingXuanName8 = null;
      target.mJingXuanIcon9 = null;
      target.mJingXuanName9 = null;
      target.mJingXuanIcon10 = null;
      // Last of the 38 fields; after this the fragment holds no reference set by this binder to
      // any view.
      target.mJingXuanName10 = null;
    }
  }
}
