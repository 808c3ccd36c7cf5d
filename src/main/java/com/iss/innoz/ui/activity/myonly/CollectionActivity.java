/*
 * Shows the user's collected entries as a paged list with pull-to-refresh, and opens a detail
 * screen chosen by each entry's type. initData requests page 1. The asynchronous callback turns
 * each returned record into a list item, appends it to the items list, and then creates or
 * refreshes the adapter and the footer limits. A header pull sets pageIndex back to 1 and clears
 * items before reloading. A footer pull increments pageIndex before loading. pageIndex and items
 * are the state shared by the requests and callbacks. A failed request shows the error view, and
 * an empty result shows the empty view.
 */
package com.iss.innoz.ui.activity.myonly;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.adapter.CollectionAdapter;
import com.iss.innoz.bean.result.CollectInfoResult;
import com.iss.innoz.bean.result.HomePagerListItem;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.attention.ArticleDetailsActivity;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.activity.community.CommunityHuaTiActivity;
import com.iss.innoz.ui.activity.community.Communtity_Activity_Detail;
import com.iss.innoz.ui.activity.community.DemandDetailActivity;
import com.iss.innoz.ui.activity.community.GongYingDetailActivity;
import com.iss.innoz.ui.views.xlistview.XListView;
import com.iss.innoz.utils.DateUtil;
import com.iss.innoz.utils.PrefUtils;
import com.iss.innoz.utils.RequestParams;
import com.iss.innoz.utils.ToastHelper;

import java.util.ArrayList;

public class CollectionActivity extends BaseActivity implements XListView.Callback{

    @BindView(R.id.my_shoucang_listview)
    XListView mXListView;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @BindView(R.id.rl_error)
    RelativeLayout rlError;
    CollectionAdapter adapter;
    /**
     * Rows from all loaded pages are kept here in arrival order. Only resetAndLoad clears the
     * list.
     */
    ArrayList<HomePagerListItem> items = new ArrayList<>();
    private ToastHelper pageHelper;
    /**
     * This is a 1-based page number that is sent to the server as text.
     */
    private int pageIndex = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showTitle("我的收藏");
        setLeftBack(0);
        // The request is asynchronous, so the click listener below is registered before any data
        // arrives.
        loadCollections();
        mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // 列表带有头部，position需减1对应数据下标
                    if (items.get(position-1).getInfoType().equals("demand")){
                        RequestParams<String> params=new RequestParams<>();
                        params.put("uuid",items.get(position-1).getDiyitao_uuid());
        //                展开需求详情
                        startActivity(new Intent(CollectionActivity.this, DemandDetailActivity.class));
                    }else if (items.get(position-1).getInfoType().equals("supply")){
                        RequestParams<String> params=new RequestParams<>();
                        params.put("uuid",items.get(position-1).getDiyitao_uuid());
        //                展开供应详情
                        startActivity(new Intent(CollectionActivity.this, GongYingDetailActivity.class));
                    }else if (items.get(position-1).getInfoType().equals("activity")){
                        RequestParams<String> params=new RequestParams<>();
                        params.put("uuid",items.get(position-1).getDiyitao_uuid());
        //                 展开活动详情
                        startActivity(new Intent(CollectionActivity.this, Communtity_Activity_Detail.class));
                    }else if (items.get(position-1).getInfoType().equals("posted")){
                        RequestParams<String> params=new RequestParams<>();
                        params.put("uuid",items.get(position-1).getDiyitao_uuid());
        //                展开社区
                        startActivity(new Intent(CollectionActivity.this, CommunityHuaTiActivity.class));
                    }else if (items.get(position-1).getInfoType().equals("information")){
                        RequestParams<String> params=new RequestParams<>();
                        params.put("uuid",items.get(position-1).getDiyitao_uuid());
        //                展开网络文章详情
                        startActivity(new Intent(CollectionActivity.this, ArticleDetailsActivity.class));
                    }
            }
        });

    }

    @Override
    protected void beforeDestroy() {

    }

    public void loadCollections() {
        // The user uuid is read from preferences, and the page goes out as a string, so page 2 is
        // sent as "2". The subscription is handed to the base activity.
        addSubscription(ApiClient.getInstance().getCollectList(PrefUtils.getString(CollectionActivity.this,"uuid"), pageIndex+"", false,
                new ResultCallback<CollectInfoResult>() {
                    @Override
                    public void onSuccess(CollectInfoResult collectInfoResult) {
                        // A success code of 1 always binds. A code of 0 binds only when the result
                        // list is non-empty, otherwise it shows the empty view. Any other code
                        // shows the empty view.
                        if (collectInfoResult.success==1){
                            bindResult(collectInfoResult);
                        }else if (collectInfoResult.success==0 ) {
                            if(collectInfoResult.result.size()==0){
                                mXListView.setEmptyView(rlEmpty);
                            }else{
                                bindResult(collectInfoResult);
                            }
                        }else{
                            mXListView.setEmptyView(rlEmpty);
                        }
                    }

                    @Override
                    public void onFailure() {
                        // A request failure shows the error view instead of the empty view.
                        mXListView.setEmptyView(rlError);
                    }
                }
        ));
    }
    public void bindResult(CollectInfoResult result){
        // An empty page only sets the empty view. The items, adapter and footer are left
        // unchanged.
        if (result.result.size()==0){
            mXListView.setEmptyView(rlEmpty);
        }else{
            for (int i=0;i<result.result.size();i++){
                HomePagerListItem item=new HomePagerListItem();
                item.setDiyitao_comtent(result.result.get(i).intro);
                item.setDiyitao_name(result.result.get(i).tittle);
                // A missing picture and the literal text "null" are treated the same and both give
                // an empty icon.
                if(result.result.get(i).pic!=null&&!result.result.get(i).pic.equals("null")){
                    // Only the first comma-separated path is used. For example, "/a.jpg,/b.jpg"
                    // yields "/a.jpg", which is appended to the fixed host prefix.
                    String[] pics = result.result.get(i).pic.split(",");
                    item.setDiyitao_icon("http://www.portal.example" + pics[0]);
                }else{
                    item.setDiyitao_icon("");
                }
                item.setDiyitao_date(DateUtil.formatTime(result.result.get(i).collectTime));
                item.setDiyitao_uuid(result.result.get(i).uuid);//添加uuid区分进入哪个详情
                item.setInfoType(result.result.get(i).type);//添加infoType区分进入哪个详情
                items.add(item);
            }
            // updateAdapter runs first, so the adapter already exists when refreshFooter runs and
            // its else branch is taken.
            updateAdapter();
            refreshFooter(result.records);
        }
    }
    private void updateAdapter() {
        // The first bound page creates the adapter and configures the list, including registering
        // this activity as the header and footer callback. Later pages only notify the adapter.
        if(adapter==null){
            adapter = new CollectionAdapter(this);
            adapter.addItems(items);
            mXListView.setAdapter(adapter);
            //设置OverScroll
            mXListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            //设置下拉刷新
            mXListView.showHeader(true);
            //设置尾部显示
            mXListView.showFooter(true);
            //设置自动加载更多
            mXListView.setIsAutoLoadMore(true);
            mXListView.setCallback(this);
        }else{
            adapter.notifyDataSetChanged();
        }

    }
    private void resetAndLoad() {
        pageIndex = 1;
        // The old rows are dropped at once. The fresh page 1 is appended only when its response
        // arrives.
        items.clear();
        loadCollections();
    }

    @Override
    public void onHeaderTriggerd() {
        resetAndLoad();
        // These lines run right after the request starts, not after its response, so the header is
        // marked finished immediately.
        adapter.notifyDataSetChanged();
        mXListView.headerFinished();
    }

    @Override
    public void onFooterTriggerd() {
        // The page number is advanced and the request sent. The lines after this call also run
        // before the response arrives.
        loadNextPage();
        initAdapter(items);
        mXListView.footerFinished();
    }

    private void loadNextPage() {
        pageIndex++;
        loadCollections();
    }

    /**
     * The list settings are reapplied on every non-empty page.
     */
    private void refreshFooter(int maxNum) {
        mXListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
//            设置下拉刷新
        mXListView.showHeader(true);
//            设置尾部显示
        mXListView.showFooter(true);
//            设置自动加载更多
        mXListView.setIsAutoLoadMore(true);
        mXListView.setCallback(this);
        if (adapter == null) {
            adapter = new CollectionAdapter(this);
            adapter.addItems(items);
            mXListView.setAdapter(adapter);
        } else {
            // The total record count from the response becomes the list's maximum. The footer gets
            // the current count against that total, for example 10 loaded of 25.
            mXListView.setListMaxNum(maxNum);
            mXListView.setFooterDefaultMaxNum(items.size(), maxNum);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * This creates the adapter from the items field if none exists yet, otherwise it notifies the
     * existing adapter. It is called after a footer load is triggered.
     */
    private void initAdapter(ArrayList<HomePagerListItem> items) {
        if(adapter==null){
            adapter = new CollectionAdapter(this);
            adapter.addItems(this.items);
            mXListView.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }

    }


}
