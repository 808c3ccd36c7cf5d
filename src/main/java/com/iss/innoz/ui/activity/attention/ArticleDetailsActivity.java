/*
 * Shows one article: it fetches the article by uuid, fills the header views and renders the HTML
 * body in a WebView, and only after that success loads the first page of comments. Clicks are
 * routed through one onClick switch that shares the article, jumps to the comments, toggles the
 * favourite state, opens a comment popup, pages in more comments or scrolls back to the top. The
 * fields detail, isCollected, page, comments and commentAdapter are shared between these
 * callbacks. Actions that need article data check detail first, and a touch listener on the scroll
 * view shows the back-to-top button once scrolling stops.
 */
package com.iss.innoz.ui.activity.attention;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.adapter.CommentListAdapter;
import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.bean.item.CommentListBean;
import com.iss.innoz.bean.result.CollectResult;
import com.iss.innoz.bean.result.CommentListResult;
import com.iss.innoz.bean.result.HomeDetailResult;
import com.iss.innoz.bean.result.LoginResult;
import com.iss.innoz.bean.result.SendResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.views.share.ShareDialog;
import com.iss.innoz.ui.views.pop.CommentPopup;
import com.iss.innoz.ui.views.pop.MyMaxHeightListView;
import com.iss.innoz.utils.KeyValueStore;
import com.iss.innoz.utils.KeyboardUtils;
import com.iss.innoz.utils.RequestParams;
import com.iss.innoz.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 文章详情页
 * 
 */
public class ArticleDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Supplies the userId sent with every request and, for favourites, the user name; it is filled
     * by the injection call at the start of initData, so it must not be read before that.
     */
    @Inject
    LoginResult loginResult;
    @BindView(R.id.root_view)
    RelativeLayout root_view;
    @BindView(R.id.wv_article_detail)
    WebView mWebView;
    /**
     * Last scroll offset measured once scrolling stopped; written by the scroll listener's button
     * update.
     */
    private int scrollY = 0;
    /** 是否收藏. */
    private boolean isCollected = false;
    // 返回顶部
    @BindView(R.id.iv_backTop)
    ImageView iv_GoTop;
    // 编辑
    @BindView(R.id.iv_edittext)
    ImageView iv_edittext;
    @BindView(R.id.comment_edittext)
    EditText comment_edittext;
    @BindView(R.id.mScrollView)
    ScrollView mScrollView;
    @BindView(R.id.tv_article_title)
    TextView detailTitle;
    @BindView(R.id.iv_article_title)
    SimpleDraweeView detail_Head;
    @BindView(R.id.tv_context)
    TextView tv_context;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_viewNum)
    TextView tv_viewNum;
    // 评论列表
    @BindView(R.id.listview_scrol)
    MyMaxHeightListView listView;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.lin_head)
    LinearLayout lin_head;
    @BindView(R.id.lin_comment)
    LinearLayout lin_comment;
    @BindView(R.id.lin_share)
    LinearLayout lin_share;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    private String articleUuid;
    private String informationSource;
    private CommentListAdapter commentAdapter;
    private ShareDialog shareDialog;
    private CommentPopup commentPopup;
    private List<CommentListBean> comments = new ArrayList<>();
    /**
     * Full detail response; it stays null until the article request succeeds, and share and
     * add-to-favourites do nothing while it is null.
     */
    private HomeDetailResult detail;

    @Override protected int getLayoutId() {
        return R.layout.article_details;
    }

    /**
     * Injection must run first because the article request below reads loginResult.userId. Views
     * and listeners are set up before any network call so the callbacks always find bound views.
     */
    @Override protected void initData(Bundle savedInstanceState) {
        InnozApplication.getInstance().getUserComponent().injectArticleDetails(this);
        showTitle("");
        setLeftBack(View.VISIBLE);
        initViews();
        initListView();
        initScrollListener();
        KeyValueStore params = new RequestParams<>();
        // If the parameters carry no uuid, articleUuid stays null when the detail request is
        // built.
        if (params.contains("uuid")) {
            articleUuid = (String) params.get("uuid");
        }
        addSubscription(ApiClient.getInstance().getArticleDetail(articleUuid, loginResult.userId, false, new ResultCallback<HomeDetailResult>() {
            @Override public void onSuccess(HomeDetailResult result) {
                // A success code of 1 marks a usable result; any other code only shows the
                // server's message and leaves the page empty.
                if (result.success == 1) {
                    detail = result;
                    informationSource = result.result.informationSource;
                    showTitle(informationSource);
                    // The head image is shown only when a source name is present; the big article
                    // image is set regardless.
                    if (!TextUtils.isEmpty(informationSource)) {
                        setHeadImage(View.VISIBLE, "http://www.newsportal.example" + result.result.picUrl);
                    }
                    detailTitle.setText(result.result.title);
                    detail_Head.setImageURI("http://www.newsportal.example" + result.result.picUrl);
                    tv_context.setText(informationSource);
                    tv_date.setText(result.result.time);
                    isCollected = result.result.isCollect;
                    // The icon is chosen here from the server flag and afterwards only by the add
                    // and cancel favourite callbacks, keeping icon and isCollected in step.
                    if (isCollected) {
                        iv_head.setBackgroundResource(R.mipmap.head_hava_fill);
                    } else {
                        iv_head.setBackgroundResource(R.mipmap.head_no_fill);
                    }

                    // The article body is wrapped in a full HTML page with a fixed viewport and a
                    // 95% image width limit so pictures fit the screen; about:blank serves as the
                    // base URL.
                    mWebView.loadDataWithBaseURL("about:blank", "<!doctype html>\n" +
                                    "<html lang=\"zh\">\n" +
                                    "<head>\n" +
                                    " <meta charset=\"UTF-8\">\n" +
                                    " <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">\n" +
                                    " <meta name=\"viewport\" content=\"width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no\">\n" +
                                    " <title></title>\n<style type=\"text/css\">img{max-width:95%;margin:0 auto;display:block;}</style></head>\n"
                                    + "<body style=\"word-break:break-all;margin:0;padding:0;line-height:1.2;letter-spacing:0.7px;font-size:0.;color:#666666;\">" + result.result.content +
                                    "</body></html>", "text/html",
                            "utf-8", null);
                    // Comments are requested only after the article loads, so a failed article
                    // request never shows comments.
                    loadComments();
                } else {
                    tipHelper.showTip(result.message);
                }
            }

            @Override public void onFailure() {
                // A failed detail request swaps the root layout for the error view; nothing else
                // on the page is filled.
                showErrorView(root_view);
            }
        }));
    }

    /**
     * Page number of the last comment request; loadComments asks for the current page and
     * loadMoreComments raises it by one first.
     */
    private int page = 1;
    /**
     * Total comment count reported by the most recent comments response.
     */
    private int totalComments = 0;

    /**
     * Loads one page of comments and rebuilds the list from scratch: the list, adapter and list
     * height are all replaced each time.
     */
    public void loadComments() {
        addSubscription(ApiClient.getInstance().getComments(loginResult.userId, articleUuid, page, false, new ResultCallback<CommentListResult>() {
            @Override public void onSuccess(CommentListResult result) {
                if (result.success == 1) {
                    totalComments = result.records;
                    if (result.result != null && result.result.size() > 0) {
                        // A fresh list replaces the old one, but only when the page has entries;
                        // an empty page keeps whatever list was there.
                        comments = new ArrayList<>();
                        for (int i = 0; i < result.result.size(); i++) {
                            CommentListBean bean = new CommentListBean();

                            bean.setUuid(result.result.get(i).uuid);
                            bean.setUserName(result.result.get(i).userName);
                            bean.setCommentText(result.result.get(i).commentText);
                            bean.setCreateTime(result.result.get(i).createTime);
                            bean.setHeadurl(result.result.get(i).headurl);
                            comments.add(bean);
                        }
                    }
                    // The load-more button hides once the loaded count equals the server total;
                    // for example 12 records with 10 loaded leaves it visible, 10 of 10 hides it.
                    if (result.records == comments.size()) {
                        btn_add.setVisibility(View.GONE);
                    } else {
                        btn_add.setVisibility(View.VISIBLE);
                    }
                    commentAdapter = new CommentListAdapter(ArticleDetailsActivity.this);
                    listView.setAdapter(commentAdapter);
                    // The list height is fixed at 200 dp per comment, converted to pixels; 3
                    // comments give 600 dp, which is 1800 px on a screen with density 3.
                    listView.setListViewHeight(DensityUtils.dp2px(ArticleDetailsActivity.this,comments.size() * 200));
                    commentAdapter.setComments(comments);
                    tv_viewNum.setText("" + result.records);
                } else {
                    // When the request is refused, both the load-more button and the count are
                    // hidden.
                    btn_add.setVisibility(View.GONE);
                    tv_viewNum.setVisibility(View.GONE);
                }
            }

            @Override public void onFailure() {
            }
        }));
    }

    /**
     * Routes the clickable views to onClick and configures the WebView that shows the article
     * body: JavaScript and DOM storage on, an app cache under the activity's cache directory,
     * single-column layout and zoom support off.
     */
    private void initViews() {
        btn_add.setOnClickListener(this);
        iv_GoTop.setOnClickListener(this);
        lin_head.setOnClickListener(this);
        lin_comment.setOnClickListener(this);
        lin_share.setOnClickListener(this);
        iv_edittext.setOnClickListener(this);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        String appCachePath = getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportZoom(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);

    }

    private void initListView() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
    }

    /**
     * Requests the next page and appends its entries to the shared comments list. page advances
     * before the request is sent. The method returns that same list object at once, before the
     * response has added anything; the callback fills it and refreshes the adapter later.
     */
    private List<CommentListBean> loadMoreComments() {
        page += 1;
        addSubscription(ApiClient.getInstance().getComments(loginResult.userId, articleUuid, page, false, new ResultCallback<CommentListResult>() {
            @Override public void onSuccess(CommentListResult result) {
                if (result.success == 1) {
                    totalComments = result.records;
                    if (result.result != null && result.result.size() > 0) {
                        for (int i = 0; i < result.result.size(); i++) {
                            CommentListBean bean = new CommentListBean();

                            bean.setUuid(result.result.get(i).uuid);
                            bean.setUserName(result.result.get(i).userName);
                            bean.setCommentText(result.result.get(i).commentText);
                            bean.setCreateTime(result.result.get(i).createTime);
                            bean.setHeadurl(result.result.get(i).headurl);
                            comments.add(bean);
                        }
                    }
                    // The adapter is handed the same list again and told to redraw, so the
                    // appended rows appear under the ones already shown.
                    commentAdapter.setComments(comments);
                    commentAdapter.notifyDataSetChanged();
                    // The adapter's count after the append is compared with the server total to
                    // decide whether another page remains.
                    if (commentAdapter.getCount() == result.records) {
                        btn_add.setVisibility(View.GONE);
                    } else {
                        btn_add.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override public void onFailure() {

            }
        }));
        return comments;
    }

    @Override protected void beforeDestroy() {

    }

    /**
     * One handler for all click listeners set in initViews; each case checks the state its action
     * needs before calling the server.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_share:
                // Sharing needs the loaded title, source and detail link, so it does nothing until
                // the article has loaded.
                if (detail != null) {
                    shareDialog = new ShareDialog(ArticleDetailsActivity.this, detail.result.title, detail.result.informationSource, detail.result.detailUrl);
                    shareDialog.show(v);
                }
                break;
            case R.id.lin_comment:
                // getContentHeight is treated as dp and converted to pixels, scrolling to just
                // below the WebView where the comments start; 1500 at density 2 scrolls to 3000
                // px.
                mScrollView.scrollTo(0, dpToPx(mWebView.getContentHeight()));
                break;
            case R.id.lin_head:
                // cancelCollect may run without checking detail: isCollected only becomes true
                // after detail is set, either in the detail callback or through collectArticle,
                // which is only reached when detail is non-null.
                if (isCollected) {
                    cancelCollect();
                } else if (detail != null) {
                    collectArticle();
                }
                break;
            case R.id.iv_edittext:
                // The keyboard is hidden before the popup is built so the popup opens over a
                // settled layout.
                KeyboardUtils.hideKeyboard(ArticleDetailsActivity.this);
                commentPopup = new CommentPopup(ArticleDetailsActivity.this, new CommentPopup.OnCommentListener() {
                    @Override public void onComment(String comment) {
                        addSubscription(ApiClient.getInstance().sendComment(loginResult.userId, articleUuid, informationSource, comment, false, new ResultCallback<SendResult>() {
                            @Override public void onSuccess(SendResult result) {
                                // On success the popup closes and the server message is shown; on
                                // refusal or failure the popup stays open with its text.
                                if (result.success == 1) {
                                    tipHelper.showTip(result.message);
                                    commentPopup.dismiss();
                                }
                            }

                            @Override public void onFailure() {

                            }
                        }));
                    }
                });
                commentPopup.show(v);
                break;
            case R.id.btn_add:
                // The list passed here is the shared comments list, which the load-more callback
                // fills once its response arrives.
                commentAdapter.setComments(loadMoreComments());
                break;
            case R.id.iv_backTop:
                // fullScroll is posted so it runs after pending layout work; the button is hidden
                // at once instead of waiting for the scroll listener.
                mScrollView.post(new Runnable() {
                    @Override public void run() {
                        mScrollView.fullScroll(View.FOCUS_UP);
                    }
                });
                iv_GoTop.setVisibility(View.GONE);
                break;
            case R.id.tittle_logo_img:
                finish();
                break;
        }
    }

    /**
     * Adds the article to the user's favourites with the fixed type "information". The button icon
     * and isCollected change only after the server confirms success, so a refused or failed
     * request leaves both unchanged.
     */
    private void collectArticle() {
        addSubscription(ApiClient.getInstance().addCollect(loginResult.userId, loginResult.userName, detail.result.id, detail.result.title, "information", false, new ResultCallback<CollectResult>() {
            @Override public void onSuccess(CollectResult result) {
                if (result.success == 1) {
                    isCollected = true;
                    iv_head.setBackgroundResource(R.mipmap.head_hava_fill);
                    tipHelper.showTip("" + result.message);
                }
            }

            @Override public void onFailure() {

            }
        }));
    }

    /**
     * Removes the favourite by article id; like collectArticle, it changes the flag and icon only
     * when the server reports success.
     */
    private void cancelCollect() {
        addSubscription(ApiClient.getInstance().cancelCollect(loginResult.userId, detail.result.id, false, new ResultCallback<CollectResult>() {
            @Override public void onSuccess(CollectResult result) {
                if (result.success == 1) {
                    isCollected = false;
                    iv_head.setBackgroundResource(R.mipmap.head_no_fill);
                    tipHelper.showTip("" + result.message);
                }
            }

            @Override public void onFailure() {
            }
        }));
    }


    /**
     * 监听滚动停止，根据滚动位置显示或隐藏返回顶部按钮.
     */
    public void initScrollListener() {
        // The touch listener returns false so the ScrollView still handles every touch itself. On
        // lift-off it starts a polling loop that checks every 5 ms whether the scroll offset has
        // stopped changing.
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            private int lastScrollY = 0;
            // Message code that marks this listener's scroll-check messages; the handler ignores
            // messages carrying any other code.
            private int scrollCheckWhat = -9983761;
            // The Handler delivers messages on the looper of the thread that created it, so the
            // scroll polling and the button update run on that thread.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scroller = (View) msg.obj;
                    if (msg.what == scrollCheckWhat) {
                        // Two equal offsets in a row mean the fling has ended. Otherwise another
                        // check is queued and the new offset stored, so the loop continues until
                        // the view is still.
                        if (lastScrollY == scroller.getScrollY()) {
                            //滚动已停止
                            updateGoTopButton(scroller);
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(scrollCheckWhat, scroller), 5);
                            lastScrollY = scroller.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    handler.sendMessageDelayed(handler.obtainMessage(scrollCheckWhat, view), 5);
                }
                return false;
            }


            // Hides the button below 50 px of scroll and shows it when the view is scrolled to its
            // bottom or past 50 px. At exactly 50 px away from the bottom no branch applies and
            // the visibility is left as it was.
            private void updateGoTopButton(Object scroller) {
                ScrollView scrollView = ((ScrollView) scroller);
                scrollY = scrollView.getScrollY();
                if (scrollY < 50) {
                    iv_GoTop.setVisibility(View.GONE);
                } else if (mScrollView != null && (mScrollView.getMeasuredHeight() <= mScrollView.getScrollY() + mScrollView.getHeight())) {
                    iv_GoTop.setVisibility(View.VISIBLE);
                } else {
                    if (mScrollView.getScrollY() > 50) {
                        iv_GoTop.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Converts a dp value to pixels using the current display density.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Detaches the WebView's clients, turns JavaScript off and clears its cache, including files
     * on disk, when the activity is destroyed.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        mWebView.setWebChromeClient(null);
        mWebView.setWebViewClient(null);
        mWebView.getSettings().setJavaScriptEnabled(false);
        mWebView.clearCache(true);
    }

}
