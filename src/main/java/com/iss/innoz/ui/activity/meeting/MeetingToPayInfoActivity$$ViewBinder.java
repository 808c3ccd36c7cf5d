/*
 * Connects the twelve annotated view fields of MeetingToPayInfoActivity to views in its inflated
 * layout and returns an unbinder that clears them again. bind finds each id through the Finder,
 * casts the view to the field's type and stores it on the target. The unbinder keeps that target
 * so unbind can null every field later. bind must run after inflation and before the fields are
 * used, and unbind works only once.
 */
package com.iss.innoz.ui.activity.meeting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

@SuppressWarnings("ALL")
public class MeetingToPayInfoActivity$$ViewBinder<T extends MeetingToPayInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first around the same target that the following assignments
    // populate.
    MeetingToPayInfoUnbinder<T> unbinder = createUnbinder(target);
    // The id appears twice, once to find the view and once to cast it, and the quoted field name
    // is what ButterKnife reports if the view is absent or of the wrong type.
    target.vpMeeting = finder.castView(finder.findRequiredView(source, R.id.vp_meeting, "field 'vpMeeting'"), R.id.vp_meeting, "field 'vpMeeting'");
    target.vpMeetingPoint = finder.castView(finder.findRequiredView(source, R.id.vp_meeting_point, "field 'vpMeetingPoint'"), R.id.vp_meeting_point, "field 'vpMeetingPoint'");
    target.tvOrderPrice = finder.castView(finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'"), R.id.tv_order_price, "field 'tvOrderPrice'");
    target.btnOrderPay = finder.castView(finder.findRequiredView(source, R.id.btn_order_pay, "field 'btnOrderPay'"), R.id.btn_order_pay, "field 'btnOrderPay'");
    target.tvOrderTitle = finder.castView(finder.findRequiredView(source, R.id.tv_order_title, "field 'tvOrderTitle'"), R.id.tv_order_title, "field 'tvOrderTitle'");
    target.tvOrderSpace = finder.castView(finder.findRequiredView(source, R.id.tv_order_space, "field 'tvOrderSpace'"), R.id.tv_order_space, "field 'tvOrderSpace'");
    target.tvOrderNum = finder.castView(finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'"), R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvMeetingTime = finder.castView(finder.findRequiredView(source, R.id.tv_meeting_time, "field 'tvMeetingTime'"), R.id.tv_meeting_time, "field 'tvMeetingTime'");
    target.tvUnityPrice = finder.castView(finder.findRequiredView(source, R.id.tv_unity_price, "field 'tvUnityPrice'"), R.id.tv_unity_price, "field 'tvUnityPrice'");
    target.tvOrderTime = finder.castView(finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'"), R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvMeetingInfo = finder.castView(finder.findRequiredView(source, R.id.tv_meeting_info, "field 'tvMeetingInfo'"), R.id.tv_meeting_info, "field 'tvMeetingInfo'");
    target.llMeetingPay = finder.castView(finder.findRequiredView(source, R.id.ll_meeting_pay, "field 'llMeetingPay'"), R.id.ll_meeting_pay, "field 'llMeetingPay'");
    return unbinder;
  }

  /**
   * Being protected, this can be overridden by a subclass binder to supply an unbinder that clears
   * more fields.
   */
  protected MeetingToPayInfoUnbinder<T> createUnbinder(T target) {
    return new MeetingToPayInfoUnbinder<T>(target);
  }

  /**
   * As a static class it holds only the activity and no reference to the enclosing binder.
   */
  protected static class MeetingToPayInfoUnbinder<T extends MeetingToPayInfoActivity> implements Unbinder {
    private T target;

    protected MeetingToPayInfoUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind sees the null target and throws instead of silently passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Clearing the reference lets the activity be garbage collected even if this unbinder is
      // kept, and it enables the check above.
      this.target = null;
    }

    /**
     * This resets all twelve bound fields to null so no view outlives the unbind.
     */
    protected void clearFields(T target) {
      target.vpMeeting = null;
      target.vpMeetingPoint = null;
      target.tvOrderPrice = null;
      target.btnOrderPay = null;
      target.tvOrderTitle = null;
      target.tvOrderSpace = null;
      target.tvOrderNum = null;
      target.tvMeetingTime = null;
      target.tvUnityPrice = null;
      target.tvOrderTime = null;
      target.tvMeetingInfo = null;
      target.llMeetingPay = null;
    }
  }
}
