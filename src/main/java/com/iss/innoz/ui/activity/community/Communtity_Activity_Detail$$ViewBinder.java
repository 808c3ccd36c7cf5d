/*
 * Connects a Communtity_Activity_Detail to its views through ButterKnife and later releases them.
 * bind looks up every needed view by resource id in the given source through the Finder, casts
 * each one to the type of its target field and stores it there. It then returns a DetailUnbinder
 * made before any lookup. Calling unbind on that object nulls the same fields again and drops its
 * reference to the target, so bind must come first and unbind may run only once.
 */
package com.iss.innoz.ui.activity.community;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

/**
 * ButterKnife uses this binder for a Communtity_Activity_Detail or a subclass; the type bound on T
 * lets it assign the target's fields directly.
 */
@SuppressWarnings("unused")
public class Communtity_Activity_Detail$$ViewBinder<T extends Communtity_Activity_Detail> implements ViewBinder<T> {
  /**
   * The source is the object views are looked up in, handed through as-is to each Finder call; the
   * Finder itself decides how to search it.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is built before any lookup, so it is ready to return once every field is set.
    Unbinder unbinder = createUnbinder(target);
    // One local is reused for every lookup; each found view is kept only in its target field.
    View view;
    // Each field takes two calls: findRequiredView fails when the id is absent from the source,
    // and castView converts the view to the field's declared type. The quoted text names the field
    // in the error message when either step fails.
    view = finder.findRequiredView(source, R.id.root_view, "field 'root_view'");
    target.root_view = finder.castView(view, R.id.root_view, "field 'root_view'");
    view = finder.findRequiredView(source, R.id.sdv_couumnity_head, "field 'headUrl'");
    target.headUrl = finder.castView(view, R.id.sdv_couumnity_head, "field 'headUrl'");
    view = finder.findRequiredView(source, R.id.sdv_content_pic1, "field 'countPic1'");
    target.countPic1 = finder.castView(view, R.id.sdv_content_pic1, "field 'countPic1'");
    view = finder.findRequiredView(source, R.id.sdv_content_pic2, "field 'countPic2'");
    target.countPic2 = finder.castView(view, R.id.sdv_content_pic2, "field 'countPic2'");
    view = finder.findRequiredView(source, R.id.sdv_content_pic3, "field 'countPic3'");
    target.countPic3 = finder.castView(view, R.id.sdv_content_pic3, "field 'countPic3'");
    view = finder.findRequiredView(source, R.id.tv_community_head_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_community_head_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_community_label, "field 'tv_label'");
    target.tv_label = finder.castView(view, R.id.tv_community_label, "field 'tv_label'");
    view = finder.findRequiredView(source, R.id.title_value, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title_value, "field 'mTitle'");
    // The ids here are not always spelled like their fields, as with sdv_content filling
    // tv_content. Which id fills which field is set only by these pairs.
    view = finder.findRequiredView(source, R.id.sdv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.sdv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.tv_communtity_date, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_communtity_date, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_communtity_num, "field 'tv_num'");
    target.tv_num = finder.castView(view, R.id.tv_communtity_num, "field 'tv_num'");
    view = finder.findRequiredView(source, R.id.tv_communtity_type, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.tv_communtity_type, "field 'tv_type'");
    view = finder.findRequiredView(source, R.id.tv_communtity_money, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_communtity_money, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_communtity_location, "field 'tv_location'");
    target.tv_location = finder.castView(view, R.id.tv_communtity_location, "field 'tv_location'");
    view = finder.findRequiredView(source, R.id.tv_actitity_detail, "field 'tv_activity_detail'");
    target.tv_activity_detail = finder.castView(view, R.id.tv_actitity_detail, "field 'tv_activity_detail'");
    view = finder.findRequiredView(source, R.id.iv_backTop, "field 'iv_GoTop'");
    target.iv_GoTop = finder.castView(view, R.id.iv_backTop, "field 'iv_GoTop'");
    // The scroll view is bound like any other view; these pairs can run in any order, because no
    // lookup depends on a field set earlier.
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.lin_collect, "field 'lin_collect'");
    target.lin_collect = finder.castView(view, R.id.lin_collect, "field 'lin_collect'");
    view = finder.findRequiredView(source, R.id.sq_info_bottom_layout_shoucang_icon, "field 'img_collect'");
    target.img_collect = finder.castView(view, R.id.sq_info_bottom_layout_shoucang_icon, "field 'img_collect'");
    view = finder.findRequiredView(source, R.id.lin_comment, "field 'lin_comment'");
    target.lin_comment = finder.castView(view, R.id.lin_comment, "field 'lin_comment'");
    view = finder.findRequiredView(source, R.id.sq_info_bottom_layout_pinglun_icon, "field 'img_pinglun'");
    target.img_pinglun = finder.castView(view, R.id.sq_info_bottom_layout_pinglun_icon, "field 'img_pinglun'");
    view = finder.findRequiredView(source, R.id.sq_info_bottom_layout_pinglun_value, "field 'tv_pinglun'");
    target.tv_pinglun = finder.castView(view, R.id.sq_info_bottom_layout_pinglun_value, "field 'tv_pinglun'");
    view = finder.findRequiredView(source, R.id.tv_interest_num, "field 'tv_BaoMingSum'");
    target.tv_BaoMingSum = finder.castView(view, R.id.tv_interest_num, "field 'tv_BaoMingSum'");
    view = finder.findRequiredView(source, R.id.lin_share, "field 'lin_share'");
    target.lin_share = finder.castView(view, R.id.lin_share, "field 'lin_share'");
    view = finder.findRequiredView(source, R.id.sdv_interest_01, "field 'sdv_interest_01'");
    target.sdv_interest_01 = finder.castView(view, R.id.sdv_interest_01, "field 'sdv_interest_01'");
    view = finder.findRequiredView(source, R.id.sdv_interest_02, "field 'sdv_interest_02'");
    target.sdv_interest_02 = finder.castView(view, R.id.sdv_interest_02, "field 'sdv_interest_02'");
    view = finder.findRequiredView(source, R.id.sdv_interest_03, "field 'sdv_interest_03'");
    target.sdv_interest_03 = finder.castView(view, R.id.sdv_interest_03, "field 'sdv_interest_03'");
    view = finder.findRequiredView(source, R.id.sdv_interest_04, "field 'sdv_interest_04'");
    target.sdv_interest_04 = finder.castView(view, R.id.sdv_interest_04, "field 'sdv_interest_04'");
    view = finder.findRequiredView(source, R.id.btn_community_interest, "field 'mBaoMingBtn'");
    target.mBaoMingBtn = finder.castView(view, R.id.btn_community_interest, "field 'mBaoMingBtn'");
    view = finder.findRequiredView(source, R.id.listview_scrol, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview_scrol, "field 'listView'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btn_add'");
    target.btn_add = finder.castView(view, R.id.btn_add, "field 'btn_add'");
    view = finder.findRequiredView(source, R.id.ll_community_type, "field 'layout'");
    target.layout = finder.castView(view, R.id.ll_community_type, "field 'layout'");
    // Every field is set by now; a missing or mistyped view would have thrown before this point,
    // leaving the fields from later pairs unset.
    return unbinder;
  }

  /**
   * Kept protected and separate from bind so a subclass can return its own DetailUnbinder, for
   * example one that clears more fields.
   */
  protected DetailUnbinder<T> createUnbinder(T target) {
    return new DetailUnbinder<T>(target);
  }

  /**
   * Holds the bound target between bind and unbind; a null target marks bindings that are already
   * cleared.
   */
  protected static class DetailUnbinder<T extends Communtity_Activity_Detail> implements Unbinder {
    /**
     * Not final, because unbind sets it to null to record that it has run.
     */
    private T target;

    protected DetailUnbinder(T target) {
      this.target = target;
    }

    /**
     * Marked final so the guard and the reset stay as they are; subclasses change what is cleared
     * through clearFields.
     */
    @Override public final void unbind() {
      // A second call finds target null and throws, so the fields can be cleared only once for
      // each bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Fields are cleared while the reference is still held; the reference is dropped only after
      // that.
      clearFields(target);
      // Dropping the reference lets the target be freed even while the unbinder is still held, and
      // it arms the guard above.
      target = null;
    }

    /**
     * Nulls all 32 fields that bind assigns, one for one, so adding a field to bind means adding
     * it here as well.
     */
    protected void clearFields(T target) {
      target.root_view = null;
      target.headUrl = null;
      target.countPic1 = null;
      target.countPic2 = null;
      target.countPic3 = null;
      target.tv_name = null;
      target.tv_label = null;
      target.mTitle = null;
      target.tv_content = null;
      target.tv_time = null;
      target.tv_num = null;
      target.tv_type = null;
      target.tv_price = null;
      target.tv_location = null;
      target.tv_activity_detail = null;
      target.iv_GoTop = null;
      target.mScrollView = null;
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
      target.mBaoMingBtn = null;
      target.listView = null;
      target.btn_add = null;
      // The layout field was the last one bind set, so after this line no view from the source is
      // still referenced by the target.
      target.layout = null;
    }
  }
}
