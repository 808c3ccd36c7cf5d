/*
 * Binds the demand detail screen's view fields to views found by resource id, and later clears
 * them. bind looks up each required view, casts it to the field's declared type and stores it on
 * the target, then returns an unbinder made for that same target. The unbinder's unbind nulls
 * every bound field once and forgets the target, so a second call fails. bind must run before its
 * unbinder is used, and each bind produces its own unbinder.
 */
package com.iss.innoz.ui.activity.community;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

/**
 * Generic over the activity type so a subclass of the activity can be bound with the same code; T
 * gives access to the bound fields, which the activity declares without an access modifier.
 */
public class DemandDetailActivity$$ViewBinder<T extends DemandDetailActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before the assignments so the returned object refers to the same
        // target; none of the assignments depend on it.
        BindingUnbinder<T> unbinder = createUnbinder(target);
        // castView converts the found view to the field's type, for example RelativeLayout for
        // root_view; if the view at this id has another type, the cast fails.
        target.root_view = finder.castView(finder.findRequiredView(source, R.id.root_view, "field 'root_view'"), R.id.root_view, "field 'root_view'");
        target.headUrl = finder.castView(finder.findRequiredView(source, R.id.sdv_couumnity_head, "field 'headUrl'"), R.id.sdv_couumnity_head, "field 'headUrl'");
        target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_community_head_name, "field 'tv_name'"), R.id.tv_community_head_name, "field 'tv_name'");
        target.tv_label = finder.castView(finder.findRequiredView(source, R.id.tv_community_label, "field 'tv_label'"), R.id.tv_community_label, "field 'tv_label'");
        target.tv_time = finder.castView(finder.findRequiredView(source, R.id.tv_communtity_date, "field 'tv_time'"), R.id.tv_communtity_date, "field 'tv_time'");
        target.tv_personal = finder.castView(finder.findRequiredView(source, R.id.tv_communtity_num, "field 'tv_personal'"), R.id.tv_communtity_num, "field 'tv_personal'");
        target.tv_title = finder.castView(finder.findRequiredView(source, R.id.sdv_title, "field 'tv_title'"), R.id.sdv_title, "field 'tv_title'");
        target.tv_count = finder.castView(finder.findRequiredView(source, R.id.sdv_content, "field 'tv_count'"), R.id.sdv_content, "field 'tv_count'");
        target.tv_personal_phone = finder.castView(finder.findRequiredView(source, R.id.tv_communtity_phone, "field 'tv_personal_phone'"), R.id.tv_communtity_phone, "field 'tv_personal_phone'");
        target.tv_price = finder.castView(finder.findRequiredView(source, R.id.tv_communtity_shifoufufei, "field 'tv_price'"), R.id.tv_communtity_shifoufufei, "field 'tv_price'");
        target.tv_location = finder.castView(finder.findRequiredView(source, R.id.tv_communtity_location, "field 'tv_location'"), R.id.tv_communtity_location, "field 'tv_location'");
        target.lin_collect = finder.castView(finder.findRequiredView(source, R.id.lin_collect, "field 'lin_collect'"), R.id.lin_collect, "field 'lin_collect'");
        target.img_collect = finder.castView(finder.findRequiredView(source, R.id.sq_info_bottom_layout_shoucang_icon, "field 'img_collect'"), R.id.sq_info_bottom_layout_shoucang_icon, "field 'img_collect'");
        target.lin_comment = finder.castView(finder.findRequiredView(source, R.id.lin_comment, "field 'lin_comment'"), R.id.lin_comment, "field 'lin_comment'");
        target.img_pinglun = finder.castView(finder.findRequiredView(source, R.id.sq_info_bottom_layout_pinglun_icon, "field 'img_pinglun'"), R.id.sq_info_bottom_layout_pinglun_icon, "field 'img_pinglun'");
        target.tv_pinglun = finder.castView(finder.findRequiredView(source, R.id.sq_info_bottom_layout_pinglun_value, "field 'tv_pinglun'"), R.id.sq_info_bottom_layout_pinglun_value, "field 'tv_pinglun'");
        target.tv_BaoMingSum = finder.castView(finder.findRequiredView(source, R.id.tv_interest_num, "field 'tv_BaoMingSum'"), R.id.tv_interest_num, "field 'tv_BaoMingSum'");
        target.lin_share = finder.castView(finder.findRequiredView(source, R.id.lin_share, "field 'lin_share'"), R.id.lin_share, "field 'lin_share'");
        target.sdv_interest_01 = finder.castView(finder.findRequiredView(source, R.id.sdv_interest_01, "field 'sdv_interest_01'"), R.id.sdv_interest_01, "field 'sdv_interest_01'");
        target.sdv_interest_02 = finder.castView(finder.findRequiredView(source, R.id.sdv_interest_02, "field 'sdv_interest_02'"), R.id.sdv_interest_02, "field 'sdv_interest_02'");
        target.sdv_interest_03 = finder.castView(finder.findRequiredView(source, R.id.sdv_interest_03, "field 'sdv_interest_03'"), R.id.sdv_interest_03, "field 'sdv_interest_03'");
        target.sdv_interest_04 = finder.castView(finder.findRequiredView(source, R.id.sdv_interest_04, "field 'sdv_interest_04'"), R.id.sdv_interest_04, "field 'sdv_interest_04'");
        target.mGanXingQuBtn = finder.castView(finder.findRequiredView(source, R.id.btn_community_interest, "field 'mGanXingQuBtn'"), R.id.btn_community_interest, "field 'mGanXingQuBtn'");
        target.layout = finder.castView(finder.findRequiredView(source, R.id.ll_community_type, "field 'layout'"), R.id.ll_community_type, "field 'layout'");
        return unbinder;
    }

    /**
     * Protected factory: a subclass binder can override it to return an unbinder that clears extra
     * fields.
     */
    protected BindingUnbinder<T> createUnbinder(T target) {
        return new BindingUnbinder<>(target);
    }

    /**
     * Keeps the bound activity until unbinding; once target is null this unbinder is spent.
     */
    protected static class BindingUnbinder<T extends DemandDetailActivity> implements Unbinder {
        private T target;

        protected BindingUnbinder(T target) {
            this.target = target;
        }

        /**
         * Marked final so the already-cleared check and the reset of target always run; subclasses
         * can only extend clearFields.
         */
        @Override
        public final void unbind() {
            // Guards against unbinding twice: the first call nulls target, so any later call
            // throws here instead of touching the activity again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        /**
         * Sets every field assigned in bind back to null, so the activity no longer holds the
         * views. This list must be kept in step with bind whenever bound fields are added or
         * removed.
         */
        protected void clearFields(T target) {
            target.root_view = null;
            target.headUrl = null;
            target.tv_name = null;
            target.tv_label = null;
            target.tv_time = null;
            target.tv_personal = null;
            target.tv_title = null;
            target.tv_count = null;
            target.tv_personal_phone = null;
            target.tv_price = null;
            target.tv_location = null;
            target.lin_collect = null;
            target.img_collect = null;
            target.lin_comment = null;
            target.img_pinglun = null;
            target.tv_pinglun = null;
            target.tv_BaoMingSum = null;
            target.lin_share = null;
            target.sdv_interest_01 = null;
            target.sdv_interest_02 = null;
            target.sdv_interest_03 = null;
            target.sdv_interest_04 = null;
            target.mGanXingQuBtn = null;
            target.layout = null;
        }
    }
}
