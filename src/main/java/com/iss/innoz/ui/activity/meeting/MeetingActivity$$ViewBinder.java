/*
 * Connects MeetingActivity to its layout through ButterKnife. bind finds each required view by id,
 * casts it to its field's type and stores it, and also makes the address row call the activity's
 * onClick. The returned unbinder holds the target and that address row. unbind removes the row's
 * click listener and nulls every bound field, once per bind; a second call throws.
 */
package com.iss.innoz.ui.activity.meeting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class MeetingActivity$$ViewBinder<T extends MeetingActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    MeetingActivity$$ViewBinder.MeetingUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_look_address, "field 'llLookAddress' and method 'onClick'");
    target.llLookAddress = finder.castView(view, R.id.ll_look_address, "field 'llLookAddress'");
    // The unbinder keeps this row so unbind can remove the listener set next. Later lookups reuse
    // the local variable, not this field.
    unbinder.view = view;
    // The debouncing listener drops repeated clicks arriving in quick succession before forwarding
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_meeting, "field 'lvMeeting'");
    target.lvMeeting = finder.castView(view, R.id.lv_meeting, "field 'lvMeeting'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // No cast here, because the line field is a plain View.
    target.line = view;
    view = finder.findRequiredView(source, R.id.rl_error, "field 'rlError'");
    target.rlError = finder.castView(view, R.id.rl_error, "field 'rlError'");
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
    target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
    return unbinder;
  }

  protected MeetingActivity$$ViewBinder.MeetingUnbinder<T> createUnbinder(T target) {
    return new MeetingActivity$$ViewBinder.MeetingUnbinder(target);
  }

  protected static class MeetingUnbinder<T extends MeetingActivity> implements Unbinder {
    private T target;

    protected View view;

    protected MeetingUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      releaseFields(target);
      target = null;
    }

    protected void releaseFields(T target) {
      // The listener is removed through the row kept at bind time, before the fields are nulled.
      view.setOnClickListener(null);
      target.llLookAddress = null;
      target.lvMeeting = null;
      target.line = null;
      target.rlError = null;
      target.rlEmpty = null;
    }
  }
}
