/*
 * Connects SearchActivity's view fields to the views in its layout and later disconnects them.
 * bind looks up each required view by its id in the source, casts it to the field's type and
 * assigns it. It then returns an unbinder holding the target, and that unbinder's unbind sets the
 * same fields back to null.
 */
package com.iss.innoz.ui.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;
import com.iss.innoz.ui.views.xlistview.XListView;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ViewBinder<T>{

	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		SearchActivityUnbinder<T> unbinder = createUnbinder(target);
		// The quoted field description names the field when the required view cannot be found.
		target.mGridView = finder.castView((View) finder.findRequiredView(source, R.id.search_gridview, "field 'mGridView'"), R.id.search_gridview, "field 'mGridView'");
		target.rel_tuijian = finder.castView((View) finder.findRequiredView(source, R.id.rel_tuijian, "field 'rel_tuijian'"), R.id.rel_tuijian, "field 'rel_tuijian'");
		target.rlEmpty = finder.castView((View) finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'");
		target.rlError = finder.castView((View) finder.findRequiredView(source, R.id.rl_error, "field 'rlError'"), R.id.rl_error, "field 'rlError'");
		target.search_editText = finder.castView((View) finder.findRequiredView(source, R.id.search_editText, "field 'search_editText'"), R.id.search_editText, "field 'search_editText'");
		target.tv_cancel = finder.castView((View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'"), R.id.tv_cancel, "field 'tv_cancel'");
		target.listview_data = finder.castView((View) finder.findRequiredView(source, R.id.home_viewpager_listview, "field 'listview_data'"), R.id.home_viewpager_listview, "field 'listview_data'");
		return unbinder;
	}

	/**
	 * Protected so that a subclass binder can return its own unbinder subclass.
	 */
	protected SearchActivityUnbinder<T> createUnbinder(T target) {
		return new SearchActivityUnbinder<T>(target);
	}

	protected static class SearchActivityUnbinder<T extends SearchActivity> implements Unbinder {
		private T target;

		protected SearchActivityUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// target is nulled after the first unbind, so a second call throws instead of clearing
			// again.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbindViews(target);

			target = null;
		}

		/**
		 * Must null every field that bind assigned, so the activity keeps no references to its
		 * views.
		 */
		protected void unbindViews(T target) {
			target.mGridView = null;
			target.rel_tuijian = null;
			target.rlEmpty = null;
			target.rlError = null;
			target.search_editText = null;
			target.tv_cancel = null;
			target.listview_data = null;
		}
	}
}
