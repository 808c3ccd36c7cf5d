/*
 * Shows conference orders under three tabs (all, paid, unpaid), pages through them from the server
 * and opens a detail screen for a tapped order. initData sets up the filter popup, the tab
 * listeners and the list click handling, then requests page 1. loadOrders sends the uuid stored in
 * preferences and pageNo; a successful reply goes to handleResult, which appends to the list for
 * currentTab, then updateAdapter and refreshList bind or refresh the single shared adapter. Tab
 * clicks reset pageNo, drop the adapter and clear all lists so the next reply builds a new
 * adapter. The list's header and footer callbacks reload page 1 or fetch the next page.
 */
package com.iss.innoz.ui.activity.myonly;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.adapter.ConferenceOrderAdapter;
import com.iss.innoz.bean.item.ConferenceOrderBean;
import com.iss.innoz.bean.item.PayInfoBean;
import com.iss.innoz.bean.result.ConferenceOrderResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.activity.meeting.MeetingToPayInfoActivity;
import com.iss.innoz.ui.views.xlistview.XListView;
import com.iss.innoz.utils.DensityUtils;
import com.iss.innoz.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

public class ConferenceOrderHome extends BaseActivity implements View.OnClickListener, XListView.Callback {
    /**
     * Root of the inflated popup layout; initPopupWindow sets it and finds the three filter radio
     * buttons inside it.
     */
    View popupView;
    RadioButton popAllBtn;
    RadioButton popSpaceBtn;
    RadioButton popPlaceBtn;

    /**
     * One adapter shared by all tabs. It is set to null on a tab or filter change so the next
     * updateAdapter or refreshList builds one over the current tab's list; otherwise it is reused
     * and only notified.
     */
    private ConferenceOrderAdapter adapter;
    private PayInfoBean payInfo;
    private int selectedIndex;
    @BindView(R.id.conference_order_daizhifu_tab_btn)
    RadioButton mDaiZhiFuBtn;
    @BindView(R.id.conference_order_yizhifu_tab_btn)
    RadioButton mYiZhiFuBtn;
    @BindView(R.id.conference_order_all_tab_btn)
    RadioButton mAllBtn;
    /**
     * Created in initPopupWindow during initData; the toolbar and filter handlers call
     * showAsDropDown on it without a null check, so it must exist before they run.
     */
    private PopupWindow filterPopup;
    private int statusBarHeight;
    private LinearLayout listContainer;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rl_error)
    RelativeLayout rlError;

    /**
     * One list per tab; handleResult fills only the list for currentTab. The list objects passed
     * to the adapter are cleared and appended in place, never reassigned.
     */
    List<ConferenceOrderBean> allOrders = new ArrayList<>();
    List<ConferenceOrderBean> paidOrders = new ArrayList<>();
    List<ConferenceOrderBean> unpaidOrders = new ArrayList<>();
    @BindView(R.id.confrence_order_all_listview)
    XListView mAllListView;
    /**
     * 1-based page number sent with each request; reset to 1 on tab, filter and header refresh,
     * and incremented by loadNextPage.
     */
    private int pageNo = 1;
    /**
     * Decides which list handleResult fills, which list a new adapter is built on and which list
     * an item tap reads.
     */
    private String currentTab = "all";//all--全部,yi--已支付,wei--未支付
    private String popSelection = "1";//1--全部,2--空间,3--地点
    private String loadDirection = "up";//up--点击头部,down--点击底部

    @Override
    protected int getLayoutId() {
        return R.layout.conference_order_home;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        showTitle("订单信息");
        setLeftBack(0);
        // Must run before the right image handler below, whose else branch calls showAsDropDown on
        // filterPopup.
        initPopupWindow();

        setRightImage(0, R.mipmap.bown_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterPopup != null && filterPopup.isShowing()) {
                    filterPopup.dismiss();
                } else {
                    // Anchors the popup under the tapped image, shifted down by 45 pixels.
                    filterPopup.showAsDropDown(v, 0, 45);
                }
            }
        });
        setDrawerLogin(0, "筛选", null);

        //初始化allListView
        allOrders.clear();
        // Starts from page 1 with an empty all list, matching the default currentTab of all.
        pageNo = 1;

        // Issues the first request; the adapter is only created when the reply arrives, through
        // handleResult and updateAdapter.
        loadOrders();

        mAllBtn.setOnClickListener(this);
        mYiZhiFuBtn.setOnClickListener(this);
        mDaiZhiFuBtn.setOnClickListener(this);

        mAllListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping an order closes an open filter popup before navigating.
                if (filterPopup != null && filterPopup.isShowing()) filterPopup.dismiss();

                // Row positions are offset by one from list indices: row 1 reads index 0 of the
                // current tab's list and row 3 reads index 2, so position 0 is never mapped to an
                // order.
                int currentPosition = position - 1;
                Intent tepIntent = new Intent(ConferenceOrderHome.this, MeetingToPayInfoActivity.class);
                payInfo = new PayInfoBean();
                // Each branch copies the same order fields into extras from the list for
                // currentTab; the image extra is the order's placeImage path with a fixed host
                // string in front.
                if (currentTab.equals("all")) {
                    tepIntent.putExtra("placeName", allOrders.get(currentPosition).placeName);
                    tepIntent.putExtra("placeId", allOrders.get(currentPosition).placeId);
                    tepIntent.putExtra("startDate", allOrders.get(currentPosition).startDate);
                    tepIntent.putExtra("endDate", allOrders.get(currentPosition).endDate);
                    tepIntent.putExtra("hireCycle", allOrders.get(currentPosition).hireCycle);

                    tepIntent.putExtra("spaceName", allOrders.get(currentPosition).spaceName);
                    tepIntent.putExtra("ordereId", allOrders.get(currentPosition).ordereId);
                    tepIntent.putExtra("spaceId", allOrders.get(currentPosition).spaceId);
                    tepIntent.putExtra("placeImage", "http://www.orderdemo.example" + allOrders.get(currentPosition).placeImage);
                    tepIntent.putExtra("price", allOrders.get(currentPosition).price);
                    tepIntent.putExtra("money", allOrders.get(currentPosition).money);
                    tepIntent.putExtra("status", allOrders.get(currentPosition).status);
                    tepIntent.putExtra("placeName", allOrders.get(currentPosition).placeName);
                    tepIntent.putExtra("createTime", allOrders.get(currentPosition).createTime);
                    startActivity(tepIntent);

                } else if (currentTab.equals("yi")) {
                    tepIntent.putExtra("placeName", paidOrders.get(currentPosition).placeName);
                    tepIntent.putExtra("placeId", paidOrders.get(currentPosition).placeId);
                    tepIntent.putExtra("startDate", paidOrders.get(currentPosition).startDate);
                    tepIntent.putExtra("endDate", paidOrders.get(currentPosition).endDate);
                    tepIntent.putExtra("hireCycle", paidOrders.get(currentPosition).hireCycle);

                    tepIntent.putExtra("spaceName", paidOrders.get(currentPosition).spaceName);
                    tepIntent.putExtra("ordereId", paidOrders.get(currentPosition).ordereId);
                    tepIntent.putExtra("spaceId", paidOrders.get(currentPosition).spaceId);
                    tepIntent.putExtra("placeImage", "http://www.orderdemo.example" + paidOrders.get(currentPosition).placeImage);
                    tepIntent.putExtra("price", paidOrders.get(currentPosition).price);
                    tepIntent.putExtra("money", paidOrders.get(currentPosition).money);
                    tepIntent.putExtra("status", paidOrders.get(currentPosition).status);
                    tepIntent.putExtra("placeName", paidOrders.get(currentPosition).placeName);
                    tepIntent.putExtra("createTime", paidOrders.get(currentPosition).createTime);
                    startActivity(tepIntent);
                } else if (currentTab.equals("wei")){
                    tepIntent.putExtra("placeName", unpaidOrders.get(currentPosition).placeName);
                    tepIntent.putExtra("placeId", unpaidOrders.get(currentPosition).placeId);
                    tepIntent.putExtra("startDate", unpaidOrders.get(currentPosition).startDate);
                    tepIntent.putExtra("endDate", unpaidOrders.get(currentPosition).endDate);
                    tepIntent.putExtra("hireCycle", unpaidOrders.get(currentPosition).hireCycle);

                    tepIntent.putExtra("spaceName", unpaidOrders.get(currentPosition).spaceName);
                    tepIntent.putExtra("ordereId", unpaidOrders.get(currentPosition).ordereId);
                    tepIntent.putExtra("spaceId", unpaidOrders.get(currentPosition).spaceId);
                    tepIntent.putExtra("placeImage", "http://www.orderdemo.example" + unpaidOrders.get(currentPosition).placeImage);
                    tepIntent.putExtra("price", unpaidOrders.get(currentPosition).price);
                    tepIntent.putExtra("money", unpaidOrders.get(currentPosition).money);
                    tepIntent.putExtra("status", unpaidOrders.get(currentPosition).status);
                    tepIntent.putExtra("placeName", unpaidOrders.get(currentPosition).placeName);
                    tepIntent.putExtra("createTime", unpaidOrders.get(currentPosition).createTime);
                    startActivity(tepIntent);
                }
            }
        });
    }

    @Override
    protected void beforeDestroy() {

    }

    @Override
    public void onClick(View v) {
        // The tab buttons and the popup radio buttons share this handler.
        switch (v.getId()) {
            // Each tab case resets pageNo, nulls the adapter and clears all three lists before
            // loading, so the reply's updateAdapter builds a new adapter over the newly selected
            // tab's list.
            case R.id.conference_order_all_tab_btn:
                currentTab = "all";
                pageNo = 1;
                adapter = null;
                clearOrders();
                loadOrders();
                break;
            case R.id.conference_order_daizhifu_tab_btn:
                currentTab = "wei";
                pageNo = 1;
                adapter = null;
                clearOrders();
                loadOrders();
                break;
            case R.id.conference_order_yizhifu_tab_btn:
                currentTab = "yi";
                pageNo = 1;
                adapter = null;
                clearOrders();
                loadOrders();
                break;
            // Each filter case records popSelection and checks only its own radio button. It
            // reloads only when the popup was not showing; otherwise it just dismisses the popup.
            case R.id.conference_order_pop_all:
                popSelection = "1";
                pageNo = 1;
                adapter = null;
                popAllBtn.setChecked(true);
                popSpaceBtn.setChecked(false);
                popPlaceBtn.setChecked(false);
                if (filterPopup != null && filterPopup.isShowing()) {
                    filterPopup.dismiss();
                } else {
                    filterPopup.showAsDropDown(v, 0, 45);
                    clearOrders();
                    loadOrders();
                }
                break;
            case R.id.conference_order_pop_space:
                popSelection = "2";
                pageNo = 1;
                adapter = null;
                popAllBtn.setChecked(false);
                popSpaceBtn.setChecked(true);
                popPlaceBtn.setChecked(false);
                if (filterPopup != null && filterPopup.isShowing()) {
                    filterPopup.dismiss();
                } else {
                    filterPopup.showAsDropDown(v, 0, 45);
                    clearOrders();
                    // With the adapter nulled above, this builds a new adapter over the now empty
                    // list for currentTab without sending a request.
                    updateAdapter();
                }
                break;
            case R.id.conference_order_pop_place:
                popSelection = "3";
                adapter = null;
                pageNo = 1;
                popAllBtn.setChecked(false);
                popSpaceBtn.setChecked(false);
                popPlaceBtn.setChecked(true);

                if (filterPopup != null && filterPopup.isShowing()) {
                    filterPopup.dismiss();
                } else {
                    filterPopup.showAsDropDown(v, 0, 45);
                    clearOrders();
                    loadOrders();
                }
                break;
            default:
                break;

        }
    }

    /**
     * Empties all three lists, not just the current tab's; resetAndLoad is the path that clears
     * only one.
     */
    public void clearOrders() {
        allOrders.clear();
        unpaidOrders.clear();
        paidOrders.clear();
    }

    public void loadOrders() {
        // Sends the uuid from preferences, pageNo as a string and a false flag, and hands the
        // returned subscription to addSubscription.
        addSubscription(ApiClient.getInstance().getConferenceOrders(PrefUtils.getString(this, "uuid"), pageNo + "", false, new ResultCallback<ConferenceOrderResult>() {
            @Override
            public void onSuccess(ConferenceOrderResult conferenceOrderResult) {
                // success is compared as the string "true"; any other value shows the empty layout
                // and the server's message, and lists and adapter stay as they were.
                if (conferenceOrderResult.success.equals("true")) {
                    handleResult(conferenceOrderResult);
                } else {
                    mAllListView.setEmptyView(rlEmpty);
                    tipHelper.showTip(conferenceOrderResult.message);
                }
            }

            @Override
            public void onFailure() {
                // On a failed request the error layout becomes the list's empty view; lists and
                // adapter are left unchanged.
                mAllListView.setEmptyView(rlError);
            }
        }));
    }

    /**
     * Reconfigures the list on every call. If no adapter exists it builds one over the current
     * tab's list; otherwise it updates the footer from that list's size and the server total
     * maxNum, then notifies. For example, 10 orders loaded of 25 records gives setListMaxNum(25)
     * and setFooterDefaultMaxNum(10, 25).
     */
    private void refreshList(int maxNum) {

        //allList 全部
        mAllListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAllListView.showHeader(true);
        mAllListView.showFooter(true);
        mAllListView.setIsAutoLoadMore(true);
        mAllListView.setCallback(this);

        if (adapter == null) {
            if (currentTab.equals("all")) {
                adapter = new ConferenceOrderAdapter(this, allOrders);
            } else if (currentTab.equals("yi")) {
                adapter = new ConferenceOrderAdapter(this, paidOrders);
            } else if (currentTab.equals("wei")) {
                adapter = new ConferenceOrderAdapter(this, unpaidOrders);
            }

            mAllListView.setAdapter(adapter);
        } else {
            mAllListView.setListMaxNum(maxNum);
            if (currentTab.equals("all")) {
                mAllListView.setFooterDefaultMaxNum(allOrders.size(), maxNum);
            } else if (currentTab.equals("yi")) {
                mAllListView.setFooterDefaultMaxNum(paidOrders.size(), maxNum);
            } else if (currentTab.equals("wei")) {
                mAllListView.setFooterDefaultMaxNum(unpaidOrders.size(), maxNum);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * An empty page only sets the empty view, so lists and adapter stay as they were; a non-empty
     * page is appended after earlier pages rather than replacing them.
     */
    public void handleResult(ConferenceOrderResult conferenceOrderResult) {
        if (conferenceOrderResult.result.size() == 0) {
            mAllListView.setEmptyView(rlEmpty);
        } else {
            if (currentTab.equals("all")) {
                for (int i = 0; i < conferenceOrderResult.result.size(); i++) {
                    allOrders.add(conferenceOrderResult.result.get(i));
                }
            } else if (currentTab.equals("yi")) {
                // The paid tab keeps only status "2" and the unpaid tab only status "1": a page
                // with statuses 1, 2, 2 adds two orders on the paid tab and one on the unpaid tab,
                // while the all tab keeps all three.
                for (int i = 0; i < conferenceOrderResult.result.size(); i++) {
                    if (conferenceOrderResult.result.get(i).status.equals("2")) {
                        paidOrders.add(conferenceOrderResult.result.get(i));
                    }
                }
            } else if (currentTab.equals("wei")) {
                for (int i = 0; i < conferenceOrderResult.result.size(); i++) {
                    if (conferenceOrderResult.result.get(i).status.equals("1")) {
                        unpaidOrders.add(conferenceOrderResult.result.get(i));
                    }
                }
            }
            if (unpaidOrders.size() < 1) {
                mAllListView.setEmptyView(rlEmpty);
            }
            // updateAdapter runs first, so refreshList always finds an adapter here and takes its
            // footer-updating branch, with the reply's records as the maximum count.
            updateAdapter();
            refreshList(conferenceOrderResult.records);
        }
    }

    /**
     * When no adapter exists, builds one over the current tab's list and configures the list like
     * refreshList does; otherwise it only notifies the existing adapter.
     */
    private void updateAdapter() {
        if (adapter == null) {
            if (currentTab.equals("all")) {
                adapter = new ConferenceOrderAdapter(ConferenceOrderHome.this, allOrders);
                mAllListView.setAdapter(adapter);
                mAllListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                mAllListView.showHeader(true);
                mAllListView.showFooter(true);
                mAllListView.setIsAutoLoadMore(true);
                mAllListView.setCallback(ConferenceOrderHome.this);
            } else if (currentTab.equals("yi")) {
                adapter = new ConferenceOrderAdapter(ConferenceOrderHome.this, paidOrders);
                mAllListView.setAdapter(adapter);
                mAllListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                mAllListView.showHeader(true);
                mAllListView.showFooter(true);
                mAllListView.setIsAutoLoadMore(true);
                mAllListView.setCallback(ConferenceOrderHome.this);
            } else if (currentTab.equals("wei")) {
                adapter = new ConferenceOrderAdapter(ConferenceOrderHome.this, unpaidOrders);
                mAllListView.setAdapter(adapter);
                mAllListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                mAllListView.showHeader(true);
                mAllListView.showFooter(true);
                mAllListView.setIsAutoLoadMore(true);
                mAllListView.setCallback(ConferenceOrderHome.this);
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike clearOrders, empties only the current tab's list before requesting page 1.
     */
    private void resetAndLoad() {
        pageNo = 1;
        if (currentTab.equals("all")) allOrders.clear();
        else if (currentTab.equals("yi")) paidOrders.clear();
        else if (currentTab.equals("wei")) unpaidOrders.clear();

        loadOrders();
    }

    /**
     * Calls notifyDataSetChanged without a null check, so an adapter must already exist or this
     * throws.
     */
    public void refreshFromHeader() {
        loadDirection = "up";
        resetAndLoad();
        adapter.notifyDataSetChanged();
    }

    /**
     * Same precondition as refreshFromHeader: the adapter must already exist.
     */
    public void loadMoreFromFooter() {
        loadDirection = "down";
        loadNextPage();
        adapter.notifyDataSetChanged();
    }

    /**
     * Inflates the filter layout into a full-screen popup with a transparent background that
     * closes on outside touches, and routes its three radio buttons to onClick.
     */
    public void initPopupWindow() {
        popupView = getLayoutInflater().inflate(R.layout.conference_order_pop, null, false);
        statusBarHeight = DensityUtils.getStatusBarHeight(this);
        // 获取自定义布局文件的视图，指定窗口的大小
        filterPopup = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // PopUpWindow设置动画
        filterPopup.setAnimationStyle(R.style.AnimationFade);
        // 设置背景
        filterPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        filterPopup.setOutsideTouchable(true);
        // Touches that reach the popup's root view dismiss it; returning false leaves the event
        // unconsumed.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (filterPopup != null && filterPopup.isShowing()) {
                    filterPopup.dismiss();
                }
                return false;
            }
        });

        popAllBtn = popupView.findViewById(R.id.conference_order_pop_all);
        popSpaceBtn = popupView.findViewById(R.id.conference_order_pop_space);
        popPlaceBtn = popupView.findViewById(R.id.conference_order_pop_place);

        popAllBtn.setOnClickListener(this);
        popSpaceBtn.setOnClickListener(this);
        popPlaceBtn.setOnClickListener(this);

    }

    /**
     * Pull-down callback: clears the current tab's list, requests page 1 and, if an adapter
     * exists, notifies it so the emptied list shows, then ends the header state.
     */
    @Override
    public void onHeaderTriggerd() {
        resetAndLoad();
        if (adapter != null) adapter.notifyDataSetChanged();
        mAllListView.headerFinished();

    }

    /**
     * Scroll-to-end callback: requests the next page, which handleResult appends, then ends the
     * footer state.
     */
    @Override
    public void onFooterTriggerd() {
        loadNextPage();
        mAllListView.footerFinished();
    }

    /**
     * Only advances pageNo before requesting; the rows are added when the reply arrives.
     */
    private void loadNextPage() {
        pageNo++;
        loadOrders();
    }

    /**
     * Back closes an open filter popup first and finishes the activity only when none is showing;
     * both cases consume the key by returning true, and other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (filterPopup != null && filterPopup.isShowing()) {
                filterPopup.dismiss();
            } else {
                finish();
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

}
