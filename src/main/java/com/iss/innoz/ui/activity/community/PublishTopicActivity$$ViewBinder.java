/*
 * Binds the four view fields of a PublishTopicActivity with Butter Knife by looking up each
 * required view id in the source and casting it to the field's type. It then returns an unbinder
 * that holds the target and nulls those same fields. The unbinder works once: a second unbind
 * finds the target already null and throws.
 */
package com.iss.innoz.ui.activity.community;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class PublishTopicActivity$$ViewBinder<T extends PublishTopicActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws, naming the quoted field, when the id is absent, so a missing layout
    // view fails here at bind time instead of leaving a null field.
    target.mGridView = finder.castView(finder.findRequiredView(source, R.id.publishtopic_gridview, "field 'mGridView'"), R.id.publishtopic_gridview, "field 'mGridView'");
    target.publishtopicTitle = finder.castView(finder.findRequiredView(source, R.id.publishtopic_title, "field 'publishtopicTitle'"), R.id.publishtopic_title, "field 'publishtopicTitle'");
    target.publishtopicContent = finder.castView(finder.findRequiredView(source, R.id.publishtopic_content, "field 'publishtopicContent'"), R.id.publishtopic_content, "field 'publishtopicContent'");
    target.mTopicGridview = finder.castView(finder.findRequiredView(source, R.id.topic_gridview, "field 'mTopicGridview'"), R.id.topic_gridview, "field 'mTopicGridview'");
    return unbinder;
  }

  /**
   * A subclass binder can override this hook to supply an unbinder that clears extra fields.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends PublishTopicActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      // Dropping the reference makes the null check above reject a repeated unbind.
      target = null;
    }

    protected void clearViews(T target) {
      target.mGridView = null;
      target.publishtopicTitle = null;
      target.publishtopicContent = null;
      target.mTopicGridview = null;
    }
  }
}
