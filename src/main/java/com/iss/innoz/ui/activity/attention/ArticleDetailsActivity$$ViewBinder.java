/*
 * Wires the view fields of ArticleDetailsActivity to their views in the inflated layout and later
 * clears them again. bind looks up each id in the source through the Finder, casts the view to the
 * field's type and stores it on the target. It then returns an unbinder that holds the same
 * target. Calling unbind on that object sets all seventeen fields back to null, and it may be
 * called only once.
 */
package com.iss.innoz.ui.activity.attention;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.iss.innoz.R;

public class ArticleDetailsActivity$$ViewBinder<T extends ArticleDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is built before any lookup so that it refers to the same target object whose
    // fields are filled below.
    ArticleDetailsActivity$$ViewBinder.ArticleDetailsUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup is required: a missing id stops binding with an error carrying the quoted
    // description, so layout ids and field names must be kept in step. Id and field name need not
    // match; R.id.iv_backTop fills iv_GoTop and R.id.listview_scrol fills listView.
    view = finder.findRequiredView(source, R.id.root_view, "field 'root_view'");
    // castView turns the found View into the declared field type, so a layout view of the wrong
    // class fails here at bind time rather than later inside the activity.
    target.root_view = finder.castView(view, R.id.root_view, "field 'root_view'");
    view = finder.findRequiredView(source, R.id.iv_backTop, "field 'iv_GoTop'");
    target.iv_GoTop = finder.castView(view, R.id.iv_backTop, "field 'iv_GoTop'");
    view = finder.findRequiredView(source, R.id.mScrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.mScrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.tv_article_title, "field 'detailTitle'");
    target.detailTitle = finder.castView(view, R.id.tv_article_title, "field 'detailTitle'");
    view = finder.findRequiredView(source, R.id.iv_article_title, "field 'detail_Head'");
    target.detail_Head = finder.castView(view, R.id.iv_article_title, "field 'detail_Head'");
    view = finder.findRequiredView(source, R.id.tv_context, "field 'tv_context'");
    target.tv_context = finder.castView(view, R.id.tv_context, "field 'tv_context'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_viewNum, "field 'tv_viewNum'");
    target.tv_viewNum = finder.castView(view, R.id.tv_viewNum, "field 'tv_viewNum'");
    view = finder.findRequiredView(source, R.id.listview_scrol, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview_scrol, "field 'listView'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btn_add'");
    target.btn_add = finder.castView(view, R.id.btn_add, "field 'btn_add'");
    view = finder.findRequiredView(source, R.id.wv_article_detail, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.wv_article_detail, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.iv_edittext, "field 'iv_edittext'");
    target.iv_edittext = finder.castView(view, R.id.iv_edittext, "field 'iv_edittext'");
    view = finder.findRequiredView(source, R.id.comment_edittext, "field 'comment_edittext'");
    target.comment_edittext = finder.castView(view, R.id.comment_edittext, "field 'comment_edittext'");
    view = finder.findRequiredView(source, R.id.lin_head, "field 'lin_head'");
    target.lin_head = finder.castView(view, R.id.lin_head, "field 'lin_head'");
    view = finder.findRequiredView(source, R.id.lin_comment, "field 'lin_comment'");
    target.lin_comment = finder.castView(view, R.id.lin_comment, "field 'lin_comment'");
    view = finder.findRequiredView(source, R.id.lin_share, "field 'lin_share'");
    target.lin_share = finder.castView(view, R.id.lin_share, "field 'lin_share'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
    target.iv_head = finder.castView(view, R.id.iv_head, "field 'iv_head'");
    return unbinder;
  }

  /**
   * Protected hook that lets a subclass binder supply an unbinder which clears extra fields; bind
   * calls it before looking up any view.
   */
  protected ArticleDetailsActivity$$ViewBinder.ArticleDetailsUnbinder<T> createUnbinder(
      T target) {
    return new ArticleDetailsActivity$$ViewBinder.ArticleDetailsUnbinder<T>(target);
  }

  protected static class ArticleDetailsUnbinder<T extends ArticleDetailsActivity> implements Unbinder {
    /**
     * Becomes null once unbind has run, which is how a repeated unbind call is detected.
     */
    private T target;

    protected ArticleDetailsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws rather than doing nothing, so a double teardown shows up at once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Nulls every field that bind filled, dropping the activity's references to the view tree; a
     * field added to bind needs a matching line here.
     */
    protected void unbindFields(T target) {
      target.root_view = null;
      target.iv_GoTop = null;
      target.mScrollView = null;
      target.detailTitle = null;
      target.detail_Head = null;
      target.tv_context = null;
      target.tv_date = null;
      target.tv_viewNum = null;
      target.listView = null;
      target.btn_add = null;
      target.mWebView = null;
      target.iv_edittext = null;
      target.comment_edittext = null;
      target.lin_head = null;
      target.lin_comment = null;
      target.lin_share = null;
      target.iv_head = null;
    }
  }
}
