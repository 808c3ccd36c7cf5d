/*
 * Connects CalendarActivity to its layout through ButterKnife. bind finds the pickerView view in
 * the source, casts it and stores it in dayPickerView. It then returns an unbinder made for that
 * same target. That unbinder's unbind later nulls the field and forgets the target, so it can run
 * once per bind.
 */
package com.iss.innoz.ui.activity.meeting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;
import com.iss.innoz.ui.views.calendar.DayPickerView;

public class CalendarActivity$$ViewBinder<T extends CalendarActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    CalendarActivity$$ViewBinder.CalendarUnbinder unbinder = createUnbinder(target);
    Object view;
    view = finder.findRequiredView(source, R.id.pickerView, "field 'dayPickerView'");
    target.dayPickerView = finder.castView((View)view, R.id.pickerView, "field 'dayPickerView'");
    return unbinder;
  }

  protected CalendarActivity$$ViewBinder.CalendarUnbinder<T> createUnbinder(T target) {
    return new CalendarActivity$$ViewBinder.CalendarUnbinder(target);
  }

  protected static class CalendarUnbinder<T extends CalendarActivity> implements Unbinder {
    private T target;

    protected CalendarUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws, because the first release clears the target reference.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      releaseFields(target);
      target = null;
    }

    protected void releaseFields(T target) {
      target.dayPickerView = null;
    }
  }
}
