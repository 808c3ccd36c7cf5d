/*
 * ButterKnife binder that looks up four views by id in the source, casts them and assigns them to
 * the activity's fields. It returns an unbinder that later sets those same fields back to null.
 * bind must run before the fields are used, and unbind may run only once.
 */
package com.iss.innoz.ui.activity.guanzhu;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class GuanZhuSearchActivity$$ViewBinder<T extends GuanZhuSearchActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        Unbinder unbinder = createUnbinder(target);
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view has a different type. The field-name string is used in those error messages.
        target.listViewLeft = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_listview_left, "field 'listViewLeft'"), R.id.lv_listview_left, "field 'listViewLeft'");
        target.listViewRight = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_listview_right, "field 'listViewRight'"), R.id.lv_listview_right, "field 'listViewRight'");
        target.search_editText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.search_editText, "field 'search_editText'"), R.id.search_editText, "field 'search_editText'");
        target.tv_cancel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'"), R.id.tv_cancel, "field 'tv_cancel'");
        return unbinder;
    }

    protected ViewUnbinder<T> createUnbinder(T target) {
        return new ViewUnbinder<>(target);
    }

    protected static class ViewUnbinder<T extends GuanZhuSearchActivity> implements Unbinder {
        private T target;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target already cleared and throws instead of silently doing
            // nothing.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(this.target);
            this.target = null;
        }

        /**
         * Must list the same fields as bind so that no view reference outlives unbind.
         */
        protected void clearFields(T target) {
            target.listViewLeft = null;
            target.listViewRight = null;
            target.search_editText = null;
            target.tv_cancel = null;
        }
    }
}
