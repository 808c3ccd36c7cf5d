/*
 * Binds ProblemSelectActivity's list view and title text view from the given source by resource
 * id, and returns an unbinder that sets those two fields back to null once and only once.
 */
package com.iss.innoz.ui.activity.service;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class ProblemSelectActivity$$ViewBinder<T extends ProblemSelectActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made first and keeps a reference to target until unbind clears it.
        Unbinder unbinder = createUnbinder(target);
        // findRequiredView throws an exception naming the field if the id is absent, so both views
        // must exist in the bound layout.
        target.mListView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.city_select_listview, "field 'mListView'"), R.id.city_select_listview, "field 'mListView'");
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.select_city_tittle_text, "field 'mTitle'"), R.id.select_city_tittle_text, "field 'mTitle'");
        return unbinder;
    }

    /**
     * Protected so a binder for a subclass can return an unbinder that also clears that subclass's
     * extra fields.
     */
    protected ProblemSelectActivityUnbinder<T> createUnbinder(T target) {
        return new ProblemSelectActivityUnbinder<>(target);
    }

    protected static class ProblemSelectActivityUnbinder<T extends ProblemSelectActivity> implements Unbinder {
        private T target;

        protected void clearFields(T target) {
            target.mListView = null;
            target.mTitle = null;
        }

        protected ProblemSelectActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a second call throws instead of passing
            // silently.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(this.target);
            this.target = null;
        }
    }
}
