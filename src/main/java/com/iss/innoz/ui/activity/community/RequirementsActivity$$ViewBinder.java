/*
 * Binds seven requirement-detail views by id into RequirementsActivity fields and undoes it: bind
 * fetches and casts each view from source, then hands back an unbinder that holds the activity
 * until unbind clears all seven fields and the reference.
 */
package com.iss.innoz.ui.activity.community;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class RequirementsActivity$$ViewBinder<T extends RequirementsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    RequirementsActivityUnbinder<T> unbinder = new RequirementsActivityUnbinder<>(target);
    // Each required lookup throws if source lacks the id; the quoted field name labels that error
    // and any type mismatch found by castView.
    target.requirementsTitle = finder.castView(finder.findRequiredView(source, R.id.requirements_title, "field 'requirementsTitle'"), R.id.requirements_title, "field 'requirementsTitle'");
    target.requirementsContent = finder.castView(finder.findRequiredView(source, R.id.requirements_content, "field 'requirementsContent'"), R.id.requirements_content, "field 'requirementsContent'");
    target.requirementsTime = finder.castView(finder.findRequiredView(source, R.id.requirements_time, "field 'requirementsTime'"), R.id.requirements_time, "field 'requirementsTime'");
    target.requirementsCity = finder.castView(finder.findRequiredView(source, R.id.requirements_city, "field 'requirementsCity'"), R.id.requirements_city, "field 'requirementsCity'");
    target.requirementsUser = finder.castView(finder.findRequiredView(source, R.id.requirements_user, "field 'requirementsUser'"), R.id.requirements_user, "field 'requirementsUser'");
    target.requirementsPhone = finder.castView(finder.findRequiredView(source, R.id.requirements_phone, "field 'requirementsPhone'"), R.id.requirements_phone, "field 'requirementsPhone'");
    target.requirementsPayfor = finder.castView(finder.findRequiredView(source, R.id.requirements_payfor, "field 'requirementsPayfor'"), R.id.requirements_payfor, "field 'requirementsPayfor'");
    return unbinder;
  }

  protected static class RequirementsActivityUnbinder<T extends RequirementsActivity> implements Unbinder {
    private T target;

    protected RequirementsActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.requirementsTitle = null;
      target.requirementsContent = null;
      target.requirementsTime = null;
      target.requirementsCity = null;
      target.requirementsUser = null;
      target.requirementsPhone = null;
      target.requirementsPayfor = null;
      // Dropping target means the unbinder no longer keeps the activity reachable.
      target = null;
    }
  }
}

