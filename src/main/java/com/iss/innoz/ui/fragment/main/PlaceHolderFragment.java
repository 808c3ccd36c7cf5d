/*
 * Shows one channel's article list in a pull-to-refresh, auto-paging XListView, fetched page by
 * page from a URL chosen by the fragment's section argument. onFirstLoad injects dependencies,
 * resets paging and starts the first request. The callback hands a successful response to
 * showResults, which appends rows to the shared items list and attaches or refreshes the adapter;
 * on page 1 it also broadcasts a top pop message and withdraws it two seconds later. Header pulls
 * restart at page 1, footer pulls request the next page, and onShown reattaches the adapter when
 * the page is shown again.
 */
package com.iss.innoz.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.adapter.HomePagerListAdapter;
import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.bean.result.HomePagerListItem;
import com.iss.innoz.bean.result.HomeTitleResult;
import com.iss.innoz.bean.result.LoginResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.attention.ArticleDetailsActivity;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.ui.fragment.base.LazyBaseFragment;
import com.iss.innoz.ui.views.xlistview.XListView;
import com.iss.innoz.utils.ChannelProvider;
import com.iss.innoz.utils.DefaultChannelProvider;
import com.iss.innoz.utils.RequestParams;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;

import javax.inject.Inject;

public class PlaceHolderFragment extends LazyBaseFragment implements XListView.Callback {
    private static final String SECTION_KEY = "section_number";

    /**
     * Overwritten by every newInstance call, so it holds the number of the last fragment created
     * and is shared by all instances; loadHomeData reads the per-instance argument instead.
     */
    public static int sectionNumber;
    @BindView(R.id.home_viewpager_listview)
    XListView mXListView;

    @Inject
    LoginResult loginResult;

    Handler handler = null;

    /**
     * Rows for every page loaded so far. The same list is passed to each HomePagerListAdapter
     * built here; paging appends to it and a refresh clears it.
     */
    ArrayList<HomePagerListItem> items = new ArrayList<HomePagerListItem>();

    /**
     * 获取当前fragment的实例化对象
     *
     * @param sectionNumber 当前fragment编号
     * @return 返回fragment
     */
    public static PlaceHolderFragment newInstance(int sectionNumber) {
        PlaceHolderFragment.sectionNumber = sectionNumber;
        PlaceHolderFragment fragment = new PlaceHolderFragment();
        Bundle bundle = new Bundle();
        // The section number also goes into the arguments bundle, which Android keeps across
        // fragment recreation, unlike the static field above.
        bundle.putInt(SECTION_KEY, sectionNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onFirstLoad() {
        // Injection happens here, on the first load, so loginResult stays null before onFirstLoad
        // runs.
        InnozApplication.getInstance().getUserComponent().injectPlaceHolder(this);
        items.clear();
        page = 1;
        loadHomeData();
        initItemClick();
    }


    public void initItemClick() {
        mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RequestParams<String> params = new RequestParams<>();
                // List positions are shifted down by one before items is indexed, so position 1
                // reads the first item's uuid.
                params.put("uuid", items.get(position - 1).getDiyitao_uuid());
                Intent intent = new Intent(getActivity(), ArticleDetailsActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化数据
     */
    public void loadHomeData() {
        // Section numbers start at 1 and channel indexes at 0, so section 3 reads channel 2 from
        // channelProvider.getMyChannels().
        int channelIndex = getArguments().getInt(SECTION_KEY) - 1;
        String separator = "";
        // The first two channels get their page parameter after a question mark and the rest after
        // an ampersand: section 1 on page 1 requests url?page=1, and section 3 on page 2 requests
        // url&page=2.
        if (channelIndex == 0 || channelIndex == 1) {
            separator = "?";
        } else {
            separator = "&";
        }
        ((MainActivity)getActivity()).addSubscription(ApiClient.getInstance().getHomeTitleByUrl(channelProvider.getMyChannels()
                .get(channelIndex)
                .getUrl() + separator + "page="
                + page, false, new ResultCallback<HomeTitleResult>() {
            // The request is registered through MainActivity's addSubscription, so the fragment
            // must be attached to a MainActivity when loadHomeData runs; any other activity fails
            // the cast.
            @Override
            public void onSuccess(HomeTitleResult result) {
                // success 1 shows the rows, 0 shows the empty layout, and any other value leaves
                // the list as it was.
                if (result.success == 1) {
                    showResults(result);
                }else if(result.success == 0){
                    mXListView.setEmptyView(rlEmpty);
                }
            }

            @Override
            public void onFailure() {
              // A failed request shows the error layout instead of the empty one.
              mXListView.setEmptyView(rlError);
            }
        }));
    }

    /**
     * Reached from showResults only after initAdapter, so adapter is already set there and the
     * else branch runs, passing the server's total record count as maxNum.
     */
    private void setupListView(int maxNum) {
        mXListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mXListView.showHeader(true);
        mXListView.showFooter(true);
        mXListView.setIsAutoLoadMore(true);
        mXListView.setCallback(this);

        if (adapter == null) {
            adapter = new HomePagerListAdapter(items, getActivity());
            mXListView.setAdapter(adapter);
        } else {
            mXListView.setListMaxNum(maxNum);
            mXListView.setFooterDefaultMaxNum(items.size(), maxNum);

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * An empty page shows the empty layout and skips everything else, including the page-1
     * broadcast.
     */
    public void showResults(HomeTitleResult result) {

        if(result.result.size()==0){
            mXListView.setEmptyView(rlEmpty);
        }else {

            // Each result is copied field by field into a new row and appended, so page 2's rows
            // follow page 1's in items.
            for (int i = 0; i < result.result.size(); i++) {
                HomePagerListItem item = new HomePagerListItem();
                item.setDiyitao_comtent(result.result.get(i).description);
                item.setDiyitao_name(result.result.get(i).title);
                item.setDiyitao_icon(result.result.get(i).picUrl);
                item.setDiyitao_viewNum("" + result.result.get(i).viewNum);
                item.setDiyitao_date("" + result.result.get(i).time);
                item.setDiyitao_uuid(result.result.get(i).id);
                item.setDiyitao_laiyuan(result.result.get(i).informationSource);
                item.setTags(result.result.get(i).tags);
                item.setInfoType(result.result.get(i).infoType);
                items.add(item);
            }

            initAdapter();
            // records must parse as an int; otherwise parseInt throws NumberFormatException before
            // the list is configured.
            setupListView(Integer.parseInt(result.records));

            // on the first page, show the loaded count in the top pop and hide it after two seconds
            if (page == 1) {
                Intent intent = new Intent();
                intent.setAction("com.iss.innoz");
                intent.putExtra("home_top_pop_tag", "ok");
                // On page 1, items was cleared before the request, so the count equals this page's
                // size: ten results report 10.
                intent.putExtra("home_top_pop_value", "为您加载"
                        + items.size() + "篇内容");
                getActivity().sendBroadcast(intent);

                // Two thousand milliseconds later, a second broadcast with tag no withdraws the
                // pop. The count is read again when it runs, and the send is skipped if the
                // fragment has been detached by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent();
                        intent.setAction("com.iss.innoz");
                        intent.putExtra("home_top_pop_tag", "no");
                        intent.putExtra("home_top_pop_value", "为您加载"
                                + items.size() + "篇内容");
                        if (getActivity() != null) {
                            getActivity().sendBroadcast(intent);
                        }
                    }
                }, 2000);
            }
        }
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {

    }

    @Override
    protected void onPageHidden() {

    }

    @Override
    protected void onShown() {
        // Showing the page hides the progress wheel that showLoading made visible, then reattaches
        // the click listener and the adapter.
        progressWheel.setVisibility(View.GONE);
        initItemClick();
        bindAdapter();

    }

    @Override
    protected void showLoading() {
        progressWheel.setVisibility(View.VISIBLE);
    }

    HomePagerListAdapter adapter;

    private void initAdapter() {
        if (adapter == null) {
            adapter = new HomePagerListAdapter(items, getActivity());
            mXListView.setAdapter(adapter);
            mXListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            mXListView.showHeader(true);
            mXListView.showFooter(true);
            mXListView.setIsAutoLoadMore(true);
            mXListView.setCallback(this);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike initAdapter, this sets the existing adapter on the list again, which restores it if
     * the list view was recreated while the adapter survived.
     */
    private void bindAdapter() {
        if (adapter == null) {
            adapter = new HomePagerListAdapter(items, getActivity());
            mXListView.setAdapter(adapter);
            mXListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            mXListView.showHeader(true);
            mXListView.showFooter(true);
            mXListView.setIsAutoLoadMore(true);
            mXListView.setCallback(this);
        } else {
            mXListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_viewpager_main,
                container, false);
    }

    @BindView(R.id.home_progress_wheel)
    ProgressWheel progressWheel;


    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @BindView(R.id.rl_error)
    RelativeLayout rlError;

    /*
    loadmore state
     */
    private int page = 1;
    private int offset = 0;
    private ChannelProvider channelProvider = new DefaultChannelProvider();

    private void resetPaging() {
        page = 1;
        items.clear();
        loadHomeData();
    }

    /**
     * loadHomeData only starts the request, so the notify and headerFinished run right away on the
     * cleared list; the new rows appear when showResults runs.
     */
    @Override
    public void onHeaderTriggerd() {
        resetPaging();
        adapter.notifyDataSetChanged();
        mXListView.headerFinished();
    }

    @Override
    public void onFooterTriggerd() {
        //加载更多功能
        loadNextPage();
        // As in the header case, this runs before the next page arrives; its rows come in later
        // through showResults.
        updateAdapter(items);
        mXListView.footerFinished();
    }

    private void loadNextPage() {
        page++;
        loadHomeData();
    }


    private void updateAdapter(ArrayList<HomePagerListItem> listData) {
        if (adapter == null) {
            adapter = new HomePagerListAdapter(items, getActivity());
            mXListView.setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }
    }







}
