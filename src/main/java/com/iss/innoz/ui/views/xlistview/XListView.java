/*
 * A ListView with a pull-down header and a load-more footer. The header row always holds position
 * 0, with its text height at 0 while idle. onTouchEvent grows the header as the user drags down
 * from the top, and a release at or past headerHeight sets refreshing and calls onHeaderTriggerd.
 * Tapping the footer, or reaching the end while auto-load is on, goes through startLoadMore, which
 * sets loading and calls onFooterTriggerd. The caller must end each round with headerFinished or
 * footerFinished, and can set noMore through the max-num setters after loading data.
 */
package com.iss.innoz.ui.views.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的ListView。头部始终占第0行（隐藏时高度为0），点击位置需减1。
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    public interface Callback {
        void onHeaderTriggerd();

        void onFooterTriggerd();
    }

    private final TextView headerText;
    private final TextView footerText;
    /**
     * This is 50dp in pixels, used both as the pull distance that triggers a refresh and as the
     * footer row's height.
     */
    private final int headerHeight;
    private Callback callback;
    private boolean headerEnabled;
    private boolean footerEnabled;
    private boolean autoLoadMore;
    private boolean refreshing;
    private boolean loading;
    private boolean noMore;
    /**
     * Stays -1 until a setter runs. Only the noMore flag derived alongside it gates loading.
     */
    private int listMaxNum = -1;
    private int scrollState = SCROLL_STATE_IDLE;
    /**
     * -1 means no previous y for this gesture; it is set back to -1 after each gesture ends.
     */
    private float lastY = -1;
    /**
     * The current header height in pixels while the user is pulling; 0 when not pulling.
     */
    private float pull;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerHeight = (int) (50 * getResources().getDisplayMetrics().density);
        LinearLayout header = new LinearLayout(context);
        headerText = new TextView(context);
        headerText.setGravity(Gravity.CENTER);
        // A text height of 0 hides the header without removing the row, so data rows stay at
        // position 1 and up.
        header.addView(headerText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        // The false argument makes the header row non-selectable, so it produces no item clicks.
        addHeaderView(header, null, false);

        LinearLayout footer = new LinearLayout(context);
        footerText = new TextView(context);
        footerText.setGravity(Gravity.CENTER);
        // Hidden until showFooter(true).
        footerText.setVisibility(GONE);
        footerText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        footer.addView(footerText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, headerHeight));
        addFooterView(footer, null, false);
        updateFooter();
        // Registered through super. A later setOnScrollListener call from outside would replace
        // this listener and stop auto-loading.
        super.setOnScrollListener(this);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void showHeader(boolean show) {
        headerEnabled = show;
        if (!show) {
            // Hiding collapses the header; showing does not expand it, since it only opens by
            // pulling.
            setHeaderHeight(0);
        }
    }

    public void showFooter(boolean show) {
        footerEnabled = show;
        // startLoadMore also checks footerEnabled, so a hidden footer cannot trigger loads.
        footerText.setVisibility(show ? VISIBLE : GONE);
    }

    public void setIsAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void headerFinished() {
        refreshing = false;
        // Until this runs, refreshing stays true, which blocks new pulls and startLoadMore.
        setHeaderHeight(0);
    }

    public void footerFinished() {
        loading = false;
        updateFooter();
    }

    public void setListMaxNum(int maxNum) {
        listMaxNum = maxNum;
        // Header and footer rows are subtracted: with a count of 22, one header and one footer,
        // there are 20 data rows, and a maxNum of 20 sets noMore. Call this after the adapter
        // holds the new data.
        noMore = getCount() - getHeaderViewsCount() - getFooterViewsCount() >= maxNum;
        updateFooter();
    }

    public void setFooterDefaultMaxNum(int shownNum, int maxNum) {
        listMaxNum = maxNum;
        // Uses the caller's count instead of the list's rows.
        noMore = shownNum >= maxNum;
        updateFooter();
    }

    public void startLoadMore() {
        // Any one of these conditions makes the call a no-op, so repeated scroll events or taps
        // while a load is running start nothing.
        if (!footerEnabled || loading || refreshing || noMore || callback == null) {
            return;
        }
        loading = true;
        // The "loading" text is set before the callback, so a callback that calls footerFinished
        // right away still ends with the right label.
        updateFooter();
        callback.onFooterTriggerd();
    }

    private void updateFooter() {
        footerText.setText(loading ? "正在加载..." : noMore ? "没有更多数据了" : "加载更多");
    }

    private void setHeaderHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerText.getLayoutParams();
        lp.height = height;
        headerText.setLayoutParams(lp);
        // The refreshing label wins. Otherwise, reaching headerHeight switches to the
        // release-to-refresh label.
        headerText.setText(refreshing ? "正在刷新..." : height >= headerHeight ? "松开立即刷新" : "下拉刷新");
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lastY == -1) {
            // Covers a gesture whose DOWN never reached here, so that its first MOVE gets dy = 0.
            lastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // Pulling works only with the header row at the top, and it starts only on a
                // downward move. Once pull > 0, upward moves shrink it instead of scrolling.
                if (headerEnabled && !refreshing && getFirstVisiblePosition() == 0 && (pull > 0 || dy > 0)) {
                    // The header grows by half the finger's travel: at density 2, headerHeight is
                    // 100px, so the finger must travel 200px to reach it.
                    pull = Math.max(0, pull + dy / 2);
                    setHeaderHeight((int) pull);
                    // Pins the list to the top while the header grows.
                    setSelection(0);
                    if (pull > 0) {
                        // Consumed so the list doesn't scroll. When pull falls back to 0, events
                        // fall through to normal scrolling.
                        return true;
                    }
                }
                break;
            default:
                // UP, CANCEL and any other action, including a second finger going down or up, end
                // the pull here.
                lastY = -1;
                if (pull > 0) {
                    // Only an UP triggers a refresh. A CANCEL, or a missing callback, just
                    // collapses the header.
                    boolean trigger = pull >= headerHeight && ev.getActionMasked() == MotionEvent.ACTION_UP
                            && callback != null;
                    pull = 0;
                    if (trigger) {
                        refreshing = true;
                        // The header stays at full height until headerFinished.
                        setHeaderHeight(headerHeight);
                        callback.onHeaderTriggerd();
                    } else {
                        setHeaderHeight(0);
                    }
                    // 下拉结束，不作为列表项点击
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount includes the header and footer, so this fires once the footer row scrolls
        // into view. The scroll-state check skips onScroll calls that come from layout alone, such
        // as after setAdapter on a short list.
        if (autoLoadMore && scrollState != SCROLL_STATE_IDLE && firstVisibleItem + visibleItemCount >= totalItemCount) {
            startLoadMore();
        }
    }
}
