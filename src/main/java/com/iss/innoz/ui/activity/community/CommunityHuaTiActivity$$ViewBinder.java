/*
 * Looks up twenty-six views by resource id and stores each one into a field of a
 * CommunityHuaTiActivity, then returns an object that later sets those same fields back to null.
 * The bind method does the lookups. A ViewUnbinder keeps the activity until its unbind method
 * runs, so bind must come before unbind. Unbind can run only once.
 */
package com.iss.innoz.ui.activity.community;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

/**
 * Typed on T so that a binder for a subclass of CommunityHuaTiActivity can reuse these assignments
 * and add its own.
 */
public class CommunityHuaTiActivity$$ViewBinder<T extends CommunityHuaTiActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made before any lookup, but it is only returned if every lookup below
        // succeeds; a failed lookup throws out of bind and no unbinder reaches the caller.
        ViewUnbinder<T> unbinder = createUnbinder(target);
        // Each line has two steps: findRequiredView fails with an exception if the source has no
        // view with the id, and castView converts the result to the field's declared type, failing
        // if the view is of another class; the quoted text names the field in either error, e.g.
        // "field 'mUserHearIcon'".
        target.mUserHearIcon = finder.castView(finder.findRequiredView(source, R.id.sdv_couumnity_head_huati, "field 'mUserHearIcon'"), R.id.sdv_couumnity_head_huati, "field 'mUserHearIcon'");
        target.mCountIcon1 = finder.castView(finder.findRequiredView(source, R.id.sdv_content_1_huati, "field 'mCountIcon1'"), R.id.sdv_content_1_huati, "field 'mCountIcon1'");
        target.mCountIcon2 = finder.castView(finder.findRequiredView(source, R.id.sdv_content_2_huati, "field 'mCountIcon2'"), R.id.sdv_content_2_huati, "field 'mCountIcon2'");
        target.mCountIcon3 = finder.castView(finder.findRequiredView(source, R.id.sdv_content_3_huati, "field 'mCountIcon3'"), R.id.sdv_content_3_huati, "field 'mCountIcon3'");
        target.mUserName = finder.castView(finder.findRequiredView(source, R.id.tv_community_head_name_huati, "field 'mUserName'"), R.id.tv_community_head_name_huati, "field 'mUserName'");
        target.mContent = finder.castView(finder.findRequiredView(source, R.id.tv_community_content_huati, "field 'mContent'"), R.id.tv_community_content_huati, "field 'mContent'");
        target.mContents = finder.castView(finder.findRequiredView(source, R.id.tv_community_contents_huati, "field 'mContents'"), R.id.tv_community_contents_huati, "field 'mContents'");
        target.mHuaTi1Value = finder.castView(finder.findRequiredView(source, R.id.ll_community_huati_value1_huati, "field 'mHuaTi1Value'"), R.id.ll_community_huati_value1_huati, "field 'mHuaTi1Value'");
        target.mHuaTi2Value = finder.castView(finder.findRequiredView(source, R.id.ll_community_huati_value2_huati, "field 'mHuaTi2Value'"), R.id.ll_community_huati_value2_huati, "field 'mHuaTi2Value'");
        target.mHuaTi3Value = finder.castView(finder.findRequiredView(source, R.id.ll_community_huati_value3_huati, "field 'mHuaTi3Value'"), R.id.ll_community_huati_value3_huati, "field 'mHuaTi3Value'");
        target.mImageLinear = finder.castView(finder.findRequiredView(source, R.id.ll_community_img_huati, "field 'mImageLinear'"), R.id.ll_community_img_huati, "field 'mImageLinear'");
        target.mTimeValue = finder.castView(finder.findRequiredView(source, R.id.tv_community_time_huati, "field 'mTimeValue'"), R.id.tv_community_time_huati, "field 'mTimeValue'");
        target.mShouCangBtn = finder.castView(finder.findRequiredView(source, R.id.tv_community_shoucang_huati, "field 'mShouCangBtn'"), R.id.tv_community_shoucang_huati, "field 'mShouCangBtn'");
        target.mPingLunBtn = finder.castView(finder.findRequiredView(source, R.id.tv_community_pinglun_huati, "field 'mPingLunBtn'"), R.id.tv_community_pinglun_huati, "field 'mPingLunBtn'");
        target.mFenXiangBtn = finder.castView(finder.findRequiredView(source, R.id.tv_community_fenxianag_huati, "field 'mFenXiangBtn'"), R.id.tv_community_fenxianag_huati, "field 'mFenXiangBtn'");
        // Field names do not always match their ids, as here, where iv_GoTop takes
        // R.id.iv_backTop; renaming a field or an id means editing both arguments and the quoted
        // description.
        target.iv_GoTop = finder.castView(finder.findRequiredView(source, R.id.iv_backTop, "field 'iv_GoTop'"), R.id.iv_backTop, "field 'iv_GoTop'");
        target.mScrollView = finder.castView(finder.findRequiredView(source, R.id.mScrollView, "field 'mScrollView'"), R.id.mScrollView, "field 'mScrollView'");
        target.lin_collect = finder.castView(finder.findRequiredView(source, R.id.lin_collect, "field 'lin_collect'"), R.id.lin_collect, "field 'lin_collect'");
        // img_collect and the two pinglun views below come from the sq_info_bottom_layout ids
        // rather than the lin_ ids, so the layout must contain both groups or bind fails.
        target.img_collect = finder.castView(finder.findRequiredView(source, R.id.sq_info_bottom_layout_shoucang_icon, "field 'img_collect'"), R.id.sq_info_bottom_layout_shoucang_icon, "field 'img_collect'");
        target.lin_comment = finder.castView(finder.findRequiredView(source, R.id.lin_comment, "field 'lin_comment'"), R.id.lin_comment, "field 'lin_comment'");
        target.img_pinglun = finder.castView(finder.findRequiredView(source, R.id.sq_info_bottom_layout_pinglun_icon, "field 'img_pinglun'"), R.id.sq_info_bottom_layout_pinglun_icon, "field 'img_pinglun'");
        target.tv_pinglun = finder.castView(finder.findRequiredView(source, R.id.sq_info_bottom_layout_pinglun_value, "field 'tv_pinglun'"), R.id.sq_info_bottom_layout_pinglun_value, "field 'tv_pinglun'");
        target.lin_share = finder.castView(finder.findRequiredView(source, R.id.lin_share, "field 'lin_share'"), R.id.lin_share, "field 'lin_share'");
        // listView takes R.id.listview_scrol, whose spelling differs from the field's.
        target.listView = finder.castView(finder.findRequiredView(source, R.id.listview_scrol, "field 'listView'"), R.id.listview_scrol, "field 'listView'");
        target.btn_add = finder.castView(finder.findRequiredView(source, R.id.btn_add, "field 'btn_add'"), R.id.btn_add, "field 'btn_add'");
        target.layout = finder.castView(finder.findRequiredView(source, R.id.ll_community_type_huati, "field 'layout'"), R.id.ll_community_type_huati, "field 'layout'");
        // The caller must keep this object to clear the fields later; dropping it leaves the view
        // references in place.
        return unbinder;
    }

    /**
     * A subclass binder can override this to return its own ViewUnbinder that also clears its
     * extra fields.
     */
    protected ViewUnbinder<T> createUnbinder(T target){
        return new ViewUnbinder<>(target);
    }

    /**
     * Holds the bound activity between bind and unbind; a null target marks that unbinding has
     * already happened.
     */
    protected static class ViewUnbinder<T extends CommunityHuaTiActivity> implements Unbinder {
        private T target;
        protected ViewUnbinder(T target){
            this.target=target;
        }
        @Override
        public final void unbind() {
            // A second call finds target null and throws rather than clearing fields a second
            // time.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Fields are cleared while target is still set; nulling target first would pass null
            // into clearFields.
            clearFields(target);
            target = null;
        }
        /**
         * Must null exactly the fields bind assigns; a subclass that adds bindings should override
         * this and also call the super method so these twenty-six are still cleared.
         */
        protected void clearFields(T target) {
            target.mUserHearIcon = null;
            target.mCountIcon1 = null;
            target.mCountIcon2 = null;
            target.mCountIcon3 = null;
            target.mUserName = null;
            target.mContent = null;
            target.mContents = null;
            target.mHuaTi1Value = null;
            target.mHuaTi2Value = null;
            target.mHuaTi3Value = null;
            target.mImageLinear = null;
            target.mTimeValue = null;
            target.mShouCangBtn = null;
            target.mPingLunBtn = null;
            target.mFenXiangBtn = null;
            target.iv_GoTop = null;
            target.mScrollView = null;
            target.lin_collect = null;
            target.img_collect = null;
            target.lin_comment = null;
            target.img_pinglun = null;
            target.tv_pinglun = null;
            target.lin_share = null;
            target.listView = null;
            target.btn_add = null;
            target.layout = null;
        }
    }
}
