/*
 * Shows one tab of a community feed as a paged, pull-to-refresh list. On first load the tab index
 * comes from the "viewPager" argument. Later refreshes and page loads read the
 * "sq_viewpager_item_index" preference instead, and loadTab turns either one into one of five
 * ApiClient requests, sent with the stored user uuid and the current page. Each successful
 * response becomes CommunityBean items appended to beans, the list the adapter is given, after
 * which initAdapter and updateListView refresh the view. The header callback resets page to 1 and
 * clears beans, the footer callback increments page, item clicks open a detail screen, and the
 * host activity must be a MainActivity because every loader casts to it.
 */
package com.iss.innoz.ui.fragment.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.adapter.CommunityAdapter;
import com.iss.innoz.bean.item.CommunityBean;
import com.iss.innoz.bean.result.SqGongYingInfoResult;
import com.iss.innoz.bean.result.SqHuaTiInfoResult;
import com.iss.innoz.bean.result.SqHuoDongInfoResult;
import com.iss.innoz.bean.result.SqXuQiuInfoResult;
import com.iss.innoz.bean.result.SqZuiXinInfoResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.community.CommunityHuaTiActivity;
import com.iss.innoz.ui.activity.community.Communtity_Activity_Detail;
import com.iss.innoz.ui.activity.community.DemandDetailActivity;
import com.iss.innoz.ui.activity.community.GongYingDetailActivity;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.ui.fragment.base.LazyBaseFragment;
import com.iss.innoz.ui.views.xlistview.XListView;
import com.iss.innoz.utils.DateUtil;
import com.iss.innoz.utils.PrefUtils;
import com.iss.innoz.utils.RequestParams;
import com.orhanobut.logger.Logger;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

/**
 * 合作社content
 */
public class CommunityContent extends LazyBaseFragment implements XListView.Callback {

    /**
     * Pull-to-refresh list; its header and footer callbacks come back to this fragment through
     * XListView.Callback.
     */
    @BindView(R.id.lv_commnuity)
    XListView lvCommnuity;
    /**
     * Set as the list's empty view whenever a request fails.
     */
    @BindView(R.id.rl_error)
    RelativeLayout rlError;
    /**
     * Created lazily by initAdapter, refreshAdapter or updateListView and set to null in onStop,
     * so the setup methods test it for null and rebuild it when needed.
     */
    CommunityAdapter adapter;
    /**
     * Set as the list's empty view when the server reports success 0 or returns zero rows.
     */
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    public List cachedItems = new ArrayList<>();
    /**
     * Rows shown by the list; handed to the adapter through setItems, appended to by every
     * add*Items builder, and cleared on first load and on refresh.
     */
    public List<CommunityBean> beans = new ArrayList<>();
    /**
     * One-based page number sent with each request; reset to 1 on first load and on refresh, and
     * incremented before each footer load.
     */
    private int page = 1;
    /**
     * Row count captured when the footer fires and reset to 0 on refresh; addLatestItems scrolls
     * to this position after appending, so the view lands where the new page begins, or at the top
     * after a refresh.
     */
    int previousCount=0;
    private static final int LIMIT = 500;

    /**
     * Shown by showLoading and hidden again in onShown.
     */
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;

    private static final String SECTION_NUMBER = "section_number";

    /**
     * Stores the one-based tab number under the "viewPager" key, which onFirstLoad reads back and
     * lowers by one; e.g. newInstance(2) later loads tab "1".
     */
    public static CommunityContent newInstance(int sectionNumber) {
        CommunityContent fragment = new CommunityContent();
        Bundle args = new Bundle();
        args.putInt("viewPager", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * On the first call, binds beans to a new adapter and configures the list; later calls only
     * notify the adapter, so rows already appended to beans become visible.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new CommunityAdapter(getContext());
            adapter.setItems(beans);
            lvCommnuity.setAdapter(adapter);
            lvCommnuity.setOverScrollMode(View.OVER_SCROLL_NEVER);
            lvCommnuity.showHeader(true);
            lvCommnuity.showFooter(true);
            lvCommnuity.setIsAutoLoadMore(true);
            lvCommnuity.setCallback(this);
        } else {
            Logger.d("test adapter is not  null");
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Same first-time setup as initAdapter, but when an adapter already exists it is set on the
     * list again before notifying, so the list is rebound to it each time the fragment is shown.
     */
    private void refreshAdapter() {
        if (adapter == null) {
            adapter = new CommunityAdapter(getContext());
            adapter.setItems(beans);
            lvCommnuity.setAdapter(adapter);
            lvCommnuity.setOverScrollMode(View.OVER_SCROLL_NEVER);
            lvCommnuity.showHeader(true);
            lvCommnuity.showFooter(true);
            lvCommnuity.setIsAutoLoadMore(true);
            lvCommnuity.setCallback(this);
        } else {
            Logger.d("test adapter is not  null");
            lvCommnuity.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on the fragment's first display: starts from page 1 with an empty list and requests the
     * tab given by the argument.
     */
    @Override
    protected void onFirstLoad() {
        page = 1;
        beans.clear();
        // The argument is one-based, while loadTab expects zero-based strings; e.g. argument 1
        // becomes "0" and loads the latest feed.
        loadTab(getArguments().getInt("viewPager") - 1 + "");//0、最新，1、需求，2、供应，3、活动，4、话题
        // Click handling is installed here and again in onShown.
        initItemClicks();
    }

    public void initItemClicks() {
        // The detail screen is chosen from the "sq_viewpager_item_index" preference, not from the
        // fragment's own tab argument.
        lvCommnuity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The mixed feed holds every kind of entry, so index "0" picks the screen from
                // each row's headLabel; rows labelled 订阅 match no branch and open nothing.
                if (PrefUtils.getString(getActivity(), "sq_viewpager_item_index").equals("0")) {
                    // beans is read at position - 1 because the list's header row, enabled with
                    // showHeader, takes position 0; e.g. tapping position 1 reads beans.get(0).
                    if(beans.get(position-1).headLabel.equals("需求")) {
                        RequestParams params = new RequestParams();
                        params.put("uuid", beans.get(position-1).uuid);
                        startActivity(new Intent(getActivity(), DemandDetailActivity.class));
                    } else if (beans.get(position-1).headLabel.equals("供应")) {
                        RequestParams params = new RequestParams();
                        params.put("uuid", beans.get(position-1).uuid);
                        startActivity(new Intent(getActivity(), GongYingDetailActivity.class));
                    } else if (beans.get(position-1).headLabel.equals("活动")) {
                        RequestParams params = new RequestParams();
                        params.put("uuid", beans.get(position-1).uuid);
                        startActivity(new Intent(getActivity(), Communtity_Activity_Detail.class));
                    } else if (beans.get(position-1).headLabel.equals("话题")) {
                        RequestParams params = new RequestParams();
                        params.put("uuid", beans.get(position-1).uuid);
                        startActivity(new Intent(getActivity(), CommunityHuaTiActivity.class));
                    }
                } else if (PrefUtils.getString(getActivity(), "sq_viewpager_item_index").equals("1")) {
                    RequestParams params = new RequestParams();
                    params.put("uuid", beans.get(position-1).uuid);
                    startActivity(new Intent(getActivity(), DemandDetailActivity.class));
                }
                if (PrefUtils.getString(getActivity(), "sq_viewpager_item_index").equals("2")) {
                    RequestParams params = new RequestParams();
                    params.put("uuid", beans.get(position - 1).uuid);
                    startActivity(new Intent(getActivity(), GongYingDetailActivity.class));
                }
                if (PrefUtils.getString(getActivity(), "sq_viewpager_item_index").equals("3")) {
                    RequestParams params = new RequestParams();
                    params.put("uuid", beans.get(position - 1).uuid);
                    startActivity(new Intent(getActivity(), Communtity_Activity_Detail.class));
                }
                if (PrefUtils.getString(getActivity(), "sq_viewpager_item_index").equals("4")) {
                    RequestParams params = new RequestParams();
                    params.put("uuid", beans.get(position - 1).uuid);
                    startActivity(new Intent(getActivity(), CommunityHuaTiActivity.class));
                }
                // Index "5" has no detail screen, so a tap does nothing.
                if (PrefUtils.getString(getActivity(), "sq_viewpager_item_index").equals("5")) {
                }
            }
        });

    }

    /**
     * Called each time the fragment becomes visible; it re-attaches the click listener and
     * rebuilds or rebinds the adapter, which onStop may have dropped.
     */
    @Override
    protected void onShown() {
        // Content is about to show, so the loading indicator is hidden.
        progressWheel.setVisibility(View.GONE);
        initItemClicks();
        refreshAdapter();
    }

    @Override
    protected void showLoading() {

        progressWheel.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPrepare(Bundle savedInstanceState) {

    }

    @Override
    protected void onHidden() {
    }




    /**
     * Dropping the adapter makes the next onShown or successful load build a fresh one over the
     * same beans list.
     */
    @Override
    public void onStop() {
        adapter=null;
        super.onStop();

    }

    /**
     * The inflated layout must contain every view bound with BindView above.
     */
    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_community_content, null);

    }

    /**
     * Maps a zero-based tab string to its loader, and the string passed on becomes the tab label
     * the item builders read. Values other than "0" to "4" start no request.
     */
    public void loadTab(String position) {
        if (position.equals("0")) {
            loadLatest("0");//最新
        } else if (position.equals("1")) {
            loadDemands("1");//需求

        } else if (position.equals("2")) {
            loadSupplies("2");//供应
        } else if (position.equals("3")) {
            loadActivities("3");//活动
        } else if (position.equals("4")) {
            // Tab "4" sends "5" to loadTopics; addTopicItems sets its own 话题 label and ignores the
            // tab string, so the value does not change the rows.
            loadTopics("5");//话题
        } else if (position.equals("5")) {
        }
    }
    /**
     * Requests the current page of demand entries for the user uuid stored in preferences.
     */
    public void loadDemands(final String tab) {
        MainActivity activity = (MainActivity) getActivity();

        // The request is handed to the activity's addSubscription; the callback runs when the
        // response arrives, after this method has returned.
        activity.addSubscription(ApiClient.getInstance().getDemandList(PrefUtils.getString(getActivity(), "uuid"), page + "", false, new ResultCallback<SqXuQiuInfoResult>() {

            @Override
            public void onSuccess(SqXuQiuInfoResult result) {
                // success 1 appends the rows and success 0 shows the empty view; any other value
                // leaves the list as it is.
                if(result.success==1) {
                    addDemandItems(result,tab);
                }else if(result.success==0){
                    lvCommnuity.setEmptyView(rlEmpty);
                }
            }

            @Override
            public void onFailure() {
                    // A failed request shows the error view instead of rows.
                    lvCommnuity.setEmptyView(rlError);
            }
        }));
    }
    /**
     * Same request shape as loadDemands, for supply entries; the tab string "2" lets
     * addSupplyItems label the rows 供应 and keep their pictures.
     */
    public void loadSupplies(final String tab) {
        MainActivity activity = (MainActivity) getActivity();

            activity.addSubscription(ApiClient.getInstance().getSupplyList(PrefUtils.getString(getActivity(), "uuid"), page+"" , false, new ResultCallback<SqGongYingInfoResult>() {

                @Override
                public void onSuccess(SqGongYingInfoResult result) {
                    if(result.success==1) {
                        addSupplyItems(result,tab);
                    }else if(result.success==0){
                        lvCommnuity.setEmptyView(rlEmpty);
                    }
                }

                @Override
                public void onFailure() {
                    lvCommnuity.setEmptyView(rlError);
                }
            }));

    }

    /**
     * Requests 活动 entries and hands them to addActivityItems, which labels them itself.
     */
    public void loadActivities(final String tab) {
        MainActivity activity = (MainActivity) getActivity();
        activity.addSubscription(ApiClient.getInstance().getActivityList(PrefUtils.getString(getActivity(), "uuid"),page +"", false, new ResultCallback<SqHuoDongInfoResult>() {

            @Override
            public void onSuccess(SqHuoDongInfoResult result) {
                if(result.success==1) {
                    addActivityItems(result,tab);
                }else if(result.success==0){
                    lvCommnuity.setEmptyView(rlEmpty);
                }
            }

            @Override
            public void onFailure() {
                lvCommnuity.setEmptyView(rlError);
            }
        }));
    }

    /**
     * Topic loader; its rows go to addTopicItems, with the same success and failure handling as
     * the other loaders.
     */
    public void loadTopics(final String tab) {
        MainActivity activity = (MainActivity) getActivity();
        activity.addSubscription(ApiClient.getInstance().getTopicList(PrefUtils.getString(getActivity(), "uuid"), page+"", false, new ResultCallback<SqHuaTiInfoResult>() {

            @Override
            public void onSuccess(SqHuaTiInfoResult result) {
                if(result.success==1) {
                    addTopicItems(result,tab);
                }else if(result.success==0){
                    lvCommnuity.setEmptyView(rlEmpty);
                }
            }

            @Override
            public void onFailure() {
                lvCommnuity.setEmptyView(rlError);
            }
        }));
    }

    /**
     * Loads the mixed latest feed; its builder takes each row's label from the row's own type
     * rather than from the tab.
     */
    public void loadLatest(final String tab) {
        MainActivity activity = (MainActivity) getActivity();
        activity.addSubscription(ApiClient.getInstance().getLatestList(PrefUtils.getString(getActivity(), "uuid"), page + "", false, new ResultCallback<SqZuiXinInfoResult>() {

            @Override
            public void onSuccess(SqZuiXinInfoResult result) {
                if(result.success==1) {
                    addLatestItems(result,tab);
                }else if(result.success==0){
                    lvCommnuity.setEmptyView(rlEmpty);
                }
            }

            @Override
            public void onFailure() {
                lvCommnuity.setEmptyView(rlError);
            }
        }));
    }



    /**
     * 重新加载首页数据
     */
    private void reloadFirstPage() {
        // The reset comes before the request, so the response's rows start a new list instead of
        // being appended after the old ones.
        page = 1;
        cachedItems.clear();
        beans.clear();
        if (adapter != null) {
            // Notifying now empties the visible list while the new first page is on its way.
            adapter.notifyDataSetChanged();
        }
        // Reloads using the preference index, not the fragment argument.
        loadTab(PrefUtils.getString(getActivity(), "sq_viewpager_item_index"));
    }

    @Override
    public void onHeaderTriggerd() {
        // A refresh should land at the top, so the saved scroll position goes back to 0.
        previousCount=0;
        reloadFirstPage();
        // The request is asynchronous, so the header is reset right after it is sent, not when the
        // response arrives.
        lvCommnuity.headerFinished();
    }

    @Override
    public void onFooterTriggerd() {
        // Records how many rows exist before the next page is appended, and addLatestItems later
        // scrolls to this index; e.g. with 10 rows shown, the list is at selection 10 once page 2
        // arrives.
        previousCount=adapter.getCount();
        loadNextPage();
        lvCommnuity.footerFinished();
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // page moves forward before the request, so the callback's rows belong to the next page
        // and are appended after the existing beans.
        page++;
        loadTab(PrefUtils.getString(getActivity(), "sq_viewpager_item_index"));
    }


    /**
     * num is the records count carried by the response; the list takes it as its maximum, and the
     * footer compares it with beans.size().
     */
    private void updateListView(int num) {
        lvCommnuity.setOverScrollMode(View.OVER_SCROLL_NEVER);
        lvCommnuity.showHeader(true);
        lvCommnuity.showFooter(true);
        lvCommnuity.setIsAutoLoadMore(true);
        lvCommnuity.setCallback(this);
        // Every caller runs initAdapter first, so the adapter already exists here and the else
        // branch is the one that runs.
        if (adapter == null) {
            adapter = new CommunityAdapter(getActivity());
            lvCommnuity.setAdapter(adapter);
        } else {
            // e.g. with 10 rows loaded and a records count of 25, the footer gets
            // setFooterDefaultMaxNum(10, 25).
            lvCommnuity.setListMaxNum(num);
            lvCommnuity.setFooterDefaultMaxNum(beans.size(), num);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Turns a page of demand rows into CommunityBeans and appends them; an empty page shows the
     * empty view and leaves beans unchanged.
     */
    private void addDemandItems(SqXuQiuInfoResult result, String tab) {
        if (result.result.size() == 0) {
            lvCommnuity.setEmptyView(rlEmpty);
        } else {
            for (int i = 0; i < result.result.size(); i++) {
                CommunityBean item = new CommunityBean();
                item.headName = result.result.get(i).persona.nickName;
                // Demand rows put problemContext in the title and serviceContext in the body.
                item.tittle = result.result.get(i).problemContext;
                item.uuid = result.result.get(i).uuid;
                item.userId = result.result.get(i).persona.uuid;
                item.headUrl = result.result.get(i).persona.headUrl;
                // loadDemands passes "1", so these rows are labelled 需求; another tab string would
                // give them a different label.
                if (tab.equals("1")) {
                    item.headLabel = "需求";
                } else if (tab.equals("2")) {
                    item.headLabel = "供应";
                } else if (tab.equals("3")) {
                    item.headLabel = "活动";
                } else if (tab.equals("4")) {
                    item.headLabel = "话题";
                } else if (tab.equals("5")) {
                }
                List<String> identityList = new ArrayList<>();
                identityList.clear();
                // Identity parsing is skipped when the value is missing, blank or the literal text
                // "null", which leaves headType unset for that item.
                if (result.result.get(i).persona.personaIdentity != null && !result.result.get(i).persona.personaIdentity.equals("") && !result.result.get(i).persona.personaIdentity.equals("null")) {
                    // Comma-separated identities map one-to-one onto type codes; e.g.
                    // "INVESTORG,GOV" gives [-1, 4].
                    String[] identities = result.result.get(i).persona.personaIdentity.split(",");
                    int[] type = new int[identities.length];
                    for (int m = 0; m < identities.length; m++) {
                        identityList.add(identities[m]);
                    }
                    for (int j = 0; j < identityList.size(); j++) {
                        // contains() is used, so "INVESTORG" must be tested before "INVESTOR",
                        // which would also match it; an entry that matches no branch keeps the
                        // array default of 0.
                        if (identityList.get(j).contains("ENTREPRENEURIAL"))
                            type[j] = 0;
                        else if (identityList.get(j).contains("INVESTORG")) {
                            type[j] = -1;
                        } else if (identityList.get(j).contains("INVESTOR")) {
                            type[j] = 3;
                        } else if (identityList.get(j).contains("SERVICE")) {
                            type[j] = -1;
                        } else if (identityList.get(j).contains("GOV")) {
                            type[j] = 4;
                        } else if (identityList.get(j).contains("INCUBATE")) {
                            type[j] = 1;
                        } else if (identityList.get(j).contains("BIGCOMPANY")) {
                            type[j] = 2;
                        }

                    }
                    item.headType = type;
                }
                item.content = result.result.get(i).serviceContext;
                // createTime is copied unformatted here, while the other builders pass it through
                // DateUtil.formatTime.
                item.time = result.result.get(i).createTime;
                item.intNum = result.result.get(i).interestNum;
                item.intUrlList = result.result.get(i).interestPics;
                item.intType = result.result.get(i).interest;
                beans.add(item);
            }
            // The existing adapter only needs a notify; updateListView then passes the records
            // count to the list.
            initAdapter();
            updateListView(result.rocords);
        }
    }
    /**
     * Builds supply rows the same way as demand rows; supply rows also carry picture paths.
     */
    private void addSupplyItems(SqGongYingInfoResult result,String tab) {
        if (result.result.size() == 0) {
            lvCommnuity.setEmptyView(rlEmpty);
        } else {
            for (int i = 0; i < result.result.size(); i++) {
                CommunityBean item = new CommunityBean();
                item.headName = result.result.get(i).persona.nickName;
                List<String> identityList = new ArrayList<>();
                identityList.clear();
                // Same identity-to-code mapping as in addDemandItems, including the
                // INVESTORG-before-INVESTOR order.
                if (result.result.get(i).persona.personaIdentity != null && !result.result.get(i).persona.personaIdentity.equals("") && !result.result.get(i).persona.personaIdentity.equals("null")) {
                    String[] identities = result.result.get(i).persona.personaIdentity.split(",");
                    int[] type = new int[identities.length];
                    for (int m = 0; m < identities.length; m++) {
                        identityList.add(identities[m]);
                    }
                    for (int j = 0; j < identityList.size(); j++) {
                        if (identityList.get(j).contains("ENTREPRENEURIAL"))
                            type[j] = 0;
                        else if (identityList.get(j).contains("INVESTORG")) {
                            type[j] = -1;
                        } else if (identityList.get(j).contains("INVESTOR")) {
                            type[j] = 3;
                        } else if (identityList.get(j).contains("SERVICE")) {
                            type[j] = -1;
                        } else if (identityList.get(j).contains("GOV")) {
                            type[j] = 4;
                        } else if (identityList.get(j).contains("INCUBATE")) {
                            type[j] = 1;
                        } else if (identityList.get(j).contains("BIGCOMPANY")) {
                            type[j] = 2;
                        }

                    }
                    item.headType = type;
                }
                item.tittle = result.result.get(i).tittle;
                item.uuid = result.result.get(i).uuid;
                // userId comes from the row itself here, while demand rows use the persona uuid.
                item.userId = result.result.get(i).userId;
                item.headUrl = result.result.get(i).persona.headUrl;
                if (tab.equals("1")) {
                    item.headLabel = "需求";
                } else if (tab.equals("2")) {
                    item.headLabel = "供应";
                } else if (tab.equals("3")) {
                    item.headLabel = "活动";
                } else if (tab.equals("4")) {
                    item.headLabel = "话题";
                } else if (tab.equals("5")) {
                }
                // Pictures are kept for every tab except "1"; loadSupplies passes "2", so they are
                // kept.
                if(!tab.equals("1")) {
                    if (result.result.get(i).pic != null && !result.result.get(i).pic.equals("") && !result.result.get(i).pic.equals("null")) {
                        List<String> urls = new ArrayList<>();
                        urls.clear();

                        // Each comma-separated path gets the fixed host prepended; e.g. a value
                        // with two paths yields two full URLs, in the same order.
                        String[] pics = result.result.get(i).pic.split(",");

                        for (int m = 0; m < pics.length; m++) {
                            urls.add("http://www.community.example" + pics[m]);
                        }
                        item.urlList = urls;
                    }
                }
                item.content=result.result.get(i).content;
                item.time = DateUtil.formatTime(result.result.get(i).createTime);
                item.intNum = result.result.get(i).interestNum;
                item.intUrlList = result.result.get(i).interestPics;
                item.intType = result.result.get(i).interest;
                beans.add(item);
            }
            initAdapter();
            updateListView(result.rocords);
        }
    }
    /**
     * Builds 活动 rows with their schedule, place, fee flag and cover image; the tab argument is not
     * read.
     */
    private void addActivityItems(SqHuoDongInfoResult result,String tab) {
        if (result.result.size() == 0) {
            lvCommnuity.setEmptyView(rlEmpty);
        } else {
            for (int i = 0; i < result.result.size(); i++) {
                CommunityBean item = new CommunityBean();
                item.headName = result.result.get(i).persona.nickName;
                item.tittle = result.result.get(i).name;
                item.uuid = result.result.get(i).uuid;
                item.createTime =DateUtil.formatTime(result.result.get(i).createTime);
                item.address =result.result.get(i).address;
                item.userId = result.result.get(i).userId;
                item.endTime = DateUtil.formatTime(result.result.get(i).endTime);
                item.startTime =DateUtil.formatTime(result.result.get(i).startTime);
                item.isFree =result.result.get(i).isFree;
                item.headUrl = result.result.get(i).persona.headUrl;
                item.headLabel = "活动";
                // Only the first comma-separated entry of imageBig becomes the cover URL.
                if (result.result.get(i).imageBig != null && !result.result.get(i).imageBig.equals("")) {
                    item.CountUrl = result.result.get(i).imageBig.split(",")[0];
                }
                List<String> identityList = new ArrayList<>();
                identityList.clear();
                // Same identity-to-code mapping as the other builders.
                if (result.result.get(i).persona.personaIdentity != null && !result.result.get(i).persona.personaIdentity.equals("") && !result.result.get(i).persona.personaIdentity.equals("null")) {
                    String[] identities = result.result.get(i).persona.personaIdentity.split(",");
                    int[] type = new int[identities.length];
                    for (int m = 0; m < identities.length; m++) {
                        identityList.add(identities[m]);
                    }
                    for (int j = 0; j < identityList.size(); j++) {
                        if (identityList.get(j).contains("ENTREPRENEURIAL"))
                            type[j] = 0;
                        else if (identityList.get(j).contains("INVESTORG")) {
                            type[j] = -1;
                        } else if (identityList.get(j).contains("INVESTOR")) {
                            type[j] = 3;
                        } else if (identityList.get(j).contains("SERVICE")) {
                            type[j] = -1;
                        } else if (identityList.get(j).contains("GOV")) {
                            type[j] = 4;
                        } else if (identityList.get(j).contains("INCUBATE")) {
                            type[j] = 1;
                        } else if (identityList.get(j).contains("BIGCOMPANY")) {
                            type[j] = 2;
                        }

                    }
                    item.headType = type;
                }
                item.content = result.result.get(i).content;
                item.time = DateUtil.formatTime(result.result.get(i).createTime);
                // The count, avatar list and flag come from the sign-up fields rather than the
                // interest fields the other builders use.
                item.intNum = result.result.get(i).signUpNum;
                item.intUrlList = result.result.get(i).applyPics;
                item.intType = result.result.get(i).apply;
                beans.add(item);
            }
            initAdapter();
            updateListView(result.rocords);
        }
    }   private void addTopicItems(SqHuaTiInfoResult result,String tab) {
        // Builds 话题 rows; an empty page shows the empty view, and the label is fixed below, so the
        // tab string is never read.
        if (result.result.size() == 0) {
            lvCommnuity.setEmptyView(rlEmpty);
        } else {
            for (int i = 0; i < result.result.size(); i++) {
                CommunityBean item = new CommunityBean();
                item.headName = result.result.get(i).persona.nickName;
                List<String> identityList = new ArrayList<>();
                identityList.clear();
                // Same identity-to-code mapping as the other builders.
                if (result.result.get(i).persona.personaIdentity != null && !result.result.get(i).persona.personaIdentity.equals("") && !result.result.get(i).persona.personaIdentity.equals("null")) {
                    String[] identities = result.result.get(i).persona.personaIdentity.split(",");
                    int[] type = new int[identities.length];
                    for (int m = 0; m < identities.length; m++) {
                        identityList.add(identities[m]);
                    }
                    for (int j = 0; j < identityList.size(); j++) {
                        if (identityList.get(j).contains("ENTREPRENEURIAL"))
                            type[j] = 0;
                        else if (identityList.get(j).contains("INVESTORG")) {
                            type[j] = -1;
                        } else if (identityList.get(j).contains("INVESTOR")) {
                            type[j] = 3;
                        } else if (identityList.get(j).contains("SERVICE")) {
                            type[j] = -1;
                        } else if (identityList.get(j).contains("GOV")) {
                            type[j] = 4;
                        } else if (identityList.get(j).contains("INCUBATE")) {
                            type[j] = 1;
                        } else if (identityList.get(j).contains("BIGCOMPANY")) {
                            type[j] = 2;
                        }

                    }
                    item.headType = type;
                }
                item.tittle = result.result.get(i).title;
                item.uuid = result.result.get(i).uuid;
                item.userId = result.result.get(i).persona.uuid;
                item.headUrl = result.result.get(i).persona.headUrl;
                item.headLabel ="话题";
                item.themeName = result.result.get(i).themeName;
                item.content = result.result.get(i).content;
                // Picture paths are expanded the same way as for supply rows, but with no tab
                // check, so they are always kept when present.
                if (result.result.get(i).pic != null && !result.result.get(i).pic.equals("") && !result.result.get(i).pic.equals("null")) {
                    List<String> urls = new ArrayList<>();
                    urls.clear();

                    String[] pics = result.result.get(i).pic.split(",");

                    for (int m = 0; m < pics.length; m++) {
                        urls.add("http://www.community.example" + pics[m]);
                    }
                    item.urlList = urls;
                }
                item.time =DateUtil.formatTime(result.result.get(i).createTime) ;
                item.intNum = result.result.get(i).interestNum;
                item.intUrlList = result.result.get(i).interestPics;
                item.intType = result.result.get(i).interest;
                beans.add(item);
            }
            initAdapter();
            // This response names its count field records rather than rocords.
            updateListView(result.records);
        }
    }
    /**
     * Builds rows for the mixed latest feed, where each row's own type picks its label.
     */
    private void addLatestItems(SqZuiXinInfoResult result,String tab) {
        if (result.result.size() == 0) {
            lvCommnuity.setEmptyView(rlEmpty);
        } else {
            for (int i = 0; i < result.result.size(); i++) {
                CommunityBean item = new CommunityBean();
                // User details come from userVo here rather than from persona.
                item.headName = result.result.get(i).userVo.nickName;
                List<String> identityList = new ArrayList<>();
                identityList.clear();
                // Same identity-to-code mapping as the other builders.
                if (result.result.get(i).userVo.personaIdentity != null && !result.result.get(i).userVo.personaIdentity.equals("") && !result.result.get(i).userVo.personaIdentity.equals("null")) {
                    String[] identities = result.result.get(i).userVo.personaIdentity.split(",");
                    int[] type = new int[identities.length];
                    for (int m = 0; m < identities.length; m++) {
                        identityList.add(identities[m]);
                    }
                    for (int j = 0; j < identityList.size(); j++) {
                        if (identityList.get(j).contains("ENTREPRENEURIAL"))
                            type[j] = 0;
                        else if (identityList.get(j).contains("INVESTORG")) {
                            type[j] = -1;
                        } else if (identityList.get(j).contains("INVESTOR")) {
                            type[j] = 3;
                        } else if (identityList.get(j).contains("SERVICE")) {
                            type[j] = -1;
                        } else if (identityList.get(j).contains("GOV")) {
                            type[j] = 4;
                        } else if (identityList.get(j).contains("INCUBATE")) {
                            type[j] = 1;
                        } else if (identityList.get(j).contains("BIGCOMPANY")) {
                            type[j] = 2;
                        }

                    }
                    item.headType = type;
                }
                item.tittle =result.result.get(i).title;
                item.uuid = result.result.get(i).uuid;
                item.userId = result.result.get(i).userId;
                item.headUrl = result.result.get(i).userVo.headUrl;
                // Type strings map to labels; a type outside these five leaves headLabel unset,
                // and such a row, like a 订阅 row, opens nothing on click.
                if (result.result.get(i).type.equals("demand")) {
                    item.headLabel = "需求";
                } else if (result.result.get(i).type.equals("supply")) {
                    item.headLabel = "供应";
                } else if (result.result.get(i).type.equals("activity")) {
                    item.headLabel = "活动";
                } else if (result.result.get(i).type.equals("dingyue")) {
                    item.headLabel = "订阅";
                } else if (result.result.get(i).type.equals("posted")) {
                    item.headLabel ="话题";//posted话题
                }
                if (result.result.get(i).pic != null && !result.result.get(i).pic.equals("") && !result.result.get(i).pic.equals("null")) {
                    List<String> urls = new ArrayList<>();
                    urls.clear();

                    String[] pics = result.result.get(i).pic.split(",");
                    for (int m = 0; m < pics.length; m++) {
                        urls.add("http://www.community.example" + pics[m]);
                    }
                    item.urlList = urls;
                }
                item.content=result.result.get(i).content;
                item.time = DateUtil.formatTime(result.result.get(i).createTime);
                item.intNum = result.result.get(i).interestNum;
                item.intUrlList = result.result.get(i).interestPics;
                item.intType = result.result.get(i).interest;
                beans.add(item);
            }
            initAdapter();
            updateListView(result.records);
            // Only this builder restores the scroll position: previousCount is the row count
            // before the footer load, or 0 after a refresh.
            lvCommnuity.setSelection(previousCount);
        }
    }

}
