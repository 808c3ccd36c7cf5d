/*
 * Wires eight views of the release screen into ReleaseActivity fields and clears them again: bind
 * looks each view up by id in source, casts it to the field's type and returns an unbinder holding
 * the activity. unbind may run only once, since it nulls every field and then drops its target.
 */
package com.iss.innoz.ui.activity.community;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class ReleaseActivity$$ViewBinder<T extends ReleaseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ReleaseActivityUnbinder<T> unbinder = new ReleaseActivityUnbinder<>(target);
    // findRequiredView fails when source has no view with this id; the quoted field name is what
    // the library puts in that error, and castView uses it again if the view's type does not match
    // the field.
    target.releaseName = finder.castView(finder.findRequiredView(source, R.id.release_name, "field 'releaseName'"), R.id.release_name, "field 'releaseName'");
    target.releasePersonNum = finder.castView(finder.findRequiredView(source, R.id.release_person_num, "field 'releasePersonNum'"), R.id.release_person_num, "field 'releasePersonNum'");
    target.releasePrice = finder.castView(finder.findRequiredView(source, R.id.release_price, "field 'releasePrice'"), R.id.release_price, "field 'releasePrice'");
    target.releaseIndustry = finder.castView(finder.findRequiredView(source, R.id.release_industry, "field 'releaseIndustry'"), R.id.release_industry, "field 'releaseIndustry'");
    target.releaseStartTime = finder.castView(finder.findRequiredView(source, R.id.release_start_time, "field 'releaseStartTime'"), R.id.release_start_time, "field 'releaseStartTime'");
    target.releaseEndTime = finder.castView(finder.findRequiredView(source, R.id.release_end_time, "field 'releaseEndTime'"), R.id.release_end_time, "field 'releaseEndTime'");
    target.releaseAddress = finder.castView(finder.findRequiredView(source, R.id.release_address, "field 'releaseAddress'"), R.id.release_address, "field 'releaseAddress'");
    target.releaseContent = finder.castView(finder.findRequiredView(source, R.id.release_content, "field 'releaseContent'"), R.id.release_content, "field 'releaseContent'");
    return unbinder;
  }

  protected static class ReleaseActivityUnbinder<T extends ReleaseActivity> implements Unbinder {
    private T target;

    protected ReleaseActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws instead of touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.releaseName = null;
      target.releasePersonNum = null;
      target.releasePrice = null;
      target.releaseIndustry = null;
      target.releaseStartTime = null;
      target.releaseEndTime = null;
      target.releaseAddress = null;
      target.releaseContent = null;
      target = null;
    }
  }
}
