/*
 * Connects MeetingInfoActivity to its layout through ButterKnife. bind finds five single views and
 * six text views by id, casts them and stores them in the target's fields, then returns an
 * unbinder for that target. Every lookup is required, so a layout missing any of these ids fails
 * at bind time. The unbinder's unbind nulls all these fields once and throws if called again.
 */
package com.iss.innoz.ui.activity.meeting;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;
import com.iss.innoz.ui.views.weekcalendar.WeekCalendar;

public class MeetingInfoActivity$$ViewBinder<T extends MeetingInfoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    MeetingInfoActivity$$ViewBinder.MeetingInfoUnbinder unbinder = createUnbinder(target);
    Object view;
    view = finder.findRequiredView(source, R.id.ll_meetig_info, "field 'llMeetingInfo'");
    target.llMeetingInfo = finder.castView((View)view, R.id.ll_meetig_info, "field 'llMeetingInfo'");
    view = finder.findRequiredView(source, R.id.vp_meeting, "field 'vpMeeting'");
    target.vpMeeting = finder.castView((View)view, R.id.vp_meeting, "field 'vpMeeting'");
    view = finder.findRequiredView(source, R.id.vp_meeting_point, "field 'vpMeetingPoint'");
    target.vpMeetingPoint = finder.castView((View)view, R.id.vp_meeting_point, "field 'vpMeetingPoint'");
    view = finder.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime'");
    target.llSelectTime = finder.castView((View)view, R.id.ll_select_time, "field 'llSelectTime'");
    view = finder.findRequiredView(source, R.id.weekCalendar, "field 'weekCalendar'");
    target.weekCalendar = finder.castView((View)view, R.id.weekCalendar, "field 'weekCalendar'");
    // The list order follows the id order: 0 price, 1 meeting name, 2 contant, 3 space, 4 address,
    // 5 info. MeetingInfoActivity writes its texts by these indexes, so reordering the ids changes
    // which view shows what.
    target.tv_list = Utils.listOf(
        finder.<TextView>findRequiredView(source, R.id.tv_price, "field 'tv_list'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_meeting_name, "field 'tv_list'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_meeting_contant, "field 'tv_list'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_meeting_space, "field 'tv_list'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_meeting_address, "field 'tv_list'"), 
        finder.<TextView>findRequiredView(source, R.id.tv_meeting_info, "field 'tv_list'"));
    return unbinder;
  }

  protected MeetingInfoActivity$$ViewBinder.MeetingInfoUnbinder<T> createUnbinder(T target) {
    return new MeetingInfoActivity$$ViewBinder.MeetingInfoUnbinder(target);
  }

  protected static class MeetingInfoUnbinder<T extends MeetingInfoActivity> implements Unbinder {
    private T target;

    protected MeetingInfoUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means the bindings were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      releaseFields(target);
      target = null;
    }

    protected void releaseFields(T target) {
      target.llMeetingInfo = null;
      target.vpMeeting = null;
      target.vpMeetingPoint = null;
      target.llSelectTime = null;
      target.weekCalendar = null;
      // Only the list reference is dropped; the text views inside are not touched one by one.
      target.tv_list = null;
    }
  }
}
