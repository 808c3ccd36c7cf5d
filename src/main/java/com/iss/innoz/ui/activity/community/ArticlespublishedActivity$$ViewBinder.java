/*
 * Binds five views of ArticlespublishedActivity by id onto its fields and returns an unbinder that
 * later clears them. bind looks up each id in source through the Finder, casts the view to the
 * field's type and assigns it; the returned unbinder holds the target until unbind is called.
 */
package com.iss.innoz.ui.activity.community;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class ArticlespublishedActivity$$ViewBinder<T extends ArticlespublishedActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ArticlespublishedViewUnbinder<T> unbinder = createUnbinder(target);
        // Every id is required: findRequiredView fails with the quoted field description when the
        // view is absent, and castView uses the same description when the type does not match.
        target.mGridView = finder.castView(finder.findRequiredView(source, R.id.articolespublished_gridview, "field 'mGridView'"), R.id.articolespublished_gridview, "field 'mGridView'");
        target.articolespublishedTitle = finder.castView(finder.findRequiredView(source, R.id.articolespublished_title, "field 'articolespublishedTitle'"), R.id.articolespublished_title, "field 'articolespublishedTitle'");
        target.articolespublishedContent = finder.castView(finder.findRequiredView(source, R.id.articolespublished_content, "field 'articolespublishedContent'"), R.id.articolespublished_content, "field 'articolespublishedContent'");
        target.articolespublishedName = finder.castView(finder.findRequiredView(source, R.id.articolespublished_name, "field 'articolespublishedName'"), R.id.articolespublished_name, "field 'articolespublishedName'");
        target.articolespublishedNumber = finder.castView(finder.findRequiredView(source, R.id.articolespublished_number, "field 'articolespublishedNumber'"), R.id.articolespublished_number, "field 'articolespublishedNumber'");
        return unbinder;
    }

    /**
     * Creates the unbinder for the target. You may override this to substitute a different
     * implementation.
     */
    protected ArticlespublishedViewUnbinder<T> createUnbinder(T target) {
        return new ArticlespublishedViewUnbinder<>(target);
    }

    protected static class ArticlespublishedViewUnbinder<T extends ArticlespublishedActivity> implements Unbinder {
        private T target;

        protected ArticlespublishedViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind works once; a second call throws because target is already null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearBindings(target);
            target = null;
        }

        /**
         * Nulls the same five fields that bind set, so a subclass returned from createUnbinder can
         * extend this for extra bindings.
         */
        protected void clearBindings(T target) {
            target.mGridView = null;
            target.articolespublishedTitle = null;
            target.articolespublishedContent = null;
            target.articolespublishedName = null;
            target.articolespublishedNumber = null;
        }
    }
}
