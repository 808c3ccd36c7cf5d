/*
 * Binds a CommunityContent's four view fields (the progress wheel, the list, and the error and
 * empty layouts) from its layout, and clears them on unbind. bind looks up each id as a required
 * view, casts it to the field's type and returns a ContentUnbinder that holds the target. Calling
 * unbind nulls those fields and drops the target.
 */
package com.iss.innoz.ui.fragment.community;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;
import com.iss.innoz.ui.views.xlistview.XListView;
import com.pnikosis.materialishprogress.ProgressWheel;

public class CommunityContent$$ViewBinder<T extends CommunityContent> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder only records the target at this point; the fields are filled in afterwards.
        ContentUnbinder<T> unbinder = createUnbinder(target);

        // The quoted strings name the field in the error raised when the id is absent or the view
        // has the wrong type.
        target.progressWheel = finder.castView(finder.<View>findRequiredView(
                source, R.id.progress_wheel, "field 'progressWheel'"), R.id.progress_wheel,
                "field 'progressWheel'");
        target.lvCommnuity = finder.castView(finder.<View>findRequiredView(
                source, R.id.lv_commnuity, "field 'lvCommnuity'"), R.id.lv_commnuity,
                "field 'lvCommnuity'");
        target.rlError = finder.castView(finder.<View>findRequiredView(
                source, R.id.rl_error, "field 'rlError'"), R.id.rl_error, "field 'rlError'");
        target.rlEmpty = finder.castView(finder.<View>findRequiredView(
                source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'");

        return unbinder;
    }

    protected ContentUnbinder<T> createUnbinder(T target) {
        return new ContentUnbinder<>(target);
    }

    protected static class ContentUnbinder<T extends CommunityContent>
            implements Unbinder {
        private T content;

        protected ContentUnbinder(T target) {
            this.content = target;
        }

        /**
         * A second unbind throws, because content is already null after the first, so each binding
         * is released only once.
         */
        @Override
        public final void unbind() {
            if (content == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            T target = content;
            releaseFields(target);
            content = null;
        }

        /**
         * Overridable, so a subclass binder can clear further fields as well.
         */
        protected void releaseFields(T target) {
            target.progressWheel = null;
            target.lvCommnuity = null;
            target.rlError = null;
            target.rlEmpty = null;
        }
    }
}
