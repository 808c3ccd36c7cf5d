/*
 * Connects MessageDetailActivity's three TextView fields to their views and returns an Unbinder
 * that clears them. The layout ids differ from the field names: tv_detail_title fills tv_title,
 * tv_detail_date fills tv_date and tv_detail_context fills tv_content. The quoted descriptions
 * name the fields, so lookup errors point at the fields rather than the ids.
 */
package com.iss.innoz.ui.activity.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class MessageDetailActivity$$ViewBinder<T extends MessageDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    MessageDetailActivityUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // A missing id, or a view that is not a TextView, makes bind throw with the field named in the
    // message.
    view = finder.findRequiredView(source, R.id.tv_detail_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_detail_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_detail_date, "field 'tv_date'");
    target.tv_date = (TextView) finder.castView(view, R.id.tv_detail_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_detail_context, "field 'tv_content'");
    target.tv_content = (TextView) finder.castView(view, R.id.tv_detail_context, "field 'tv_content'");
    return viewBinding;
  }

  protected MessageDetailActivityUnbinder<T> createUnbinder(T target) {
    return new MessageDetailActivityUnbinder<T>(target);
  }

  protected static class MessageDetailActivityUnbinder<T extends MessageDetailActivity> implements Unbinder {
    private T target;

    protected MessageDetailActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind works only once; a second call finds target null and throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.tv_title = null;
      target.tv_date = null;
      target.tv_content = null;
    }
  }
}
