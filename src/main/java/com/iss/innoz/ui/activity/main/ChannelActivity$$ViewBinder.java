/*
 * Binds ChannelActivity's four view fields to views found by id and returns an Unbinder that
 * clears them again. bind looks up each required view in source, casts it to the field's type and
 * assigns it. The Unbinder keeps the target until unbind sets every field to null.
 */
package com.iss.innoz.ui.activity.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class ChannelActivity$$ViewBinder<T extends ChannelActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ViewUnbinder<T> unbinder = createUnbinder(target);
        // The description string names the field in the error reported when the view is missing or
        // has the wrong type.
        target.mBianJiBtn = finder.castView(finder.findRequiredView(source, R.id.home_title_bianji_btn, "field 'mBianJiBtn'"), R.id.home_title_bianji_btn, "field 'mBianJiBtn'");
        target.mBreak = finder.castView(finder.findRequiredView(source, R.id.home_add_title_breck_btn, "field 'mBreak'"), R.id.home_add_title_breck_btn, "field 'mBreak'");
        target.userGridView = finder.castView(finder.findRequiredView(source, R.id.userGridView, "field 'userGridView'"), R.id.userGridView, "field 'userGridView'");
        target.otherGridView = finder.castView(finder.findRequiredView(source, R.id.otherGridView, "field 'otherGridView'"), R.id.otherGridView, "field 'otherGridView'");
        return unbinder;
    }

    /**
     * This is overridable so a subclass can supply an unbinder that clears more fields.
     */
    protected ViewUnbinder<T> createUnbinder(T target) {
        return new ViewUnbinder<>(target);
    }

    protected static class ViewUnbinder<T extends ChannelActivity> implements Unbinder {
        private T target;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws, because the target was already released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        protected void unbindViews(T target) {
            target.mBianJiBtn = null;
            target.mBreak = null;
            target.userGridView = null;
            target.otherGridView = null;
        }
    }
}
