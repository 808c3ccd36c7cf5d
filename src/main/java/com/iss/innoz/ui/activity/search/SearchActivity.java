/*
 * Search screen that shows a grid of keyword suggestions until the user types, then runs paged
 * searches through ApiClient and lists the hits in an XListView. A TextWatcher flips the tv_cancel
 * label between "搜索" and "取消", and onClick reads that label to choose between starting a fresh
 * search and closing the screen. Results are converted into HomePagerListItem objects and appended
 * to items, the list the adapter displays. Pull-down resets to page 1 and pull-up advances page,
 * so page and items are the state every search path shares.
 */
package com.iss.innoz.ui.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.adapter.GridKeywordAdapter;
import com.iss.innoz.adapter.HomePagerListAdapter;
import com.iss.innoz.bean.result.HomePagerListItem;
import com.iss.innoz.bean.result.HomeTitleResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.attention.ArticleDetailsActivity;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.views.xlistview.XListView;
import com.iss.innoz.utils.KeyboardUtils;
import com.iss.innoz.utils.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener,XListView.Callback{

    private GridKeywordAdapter keywordAdapter;
    /**
     * Filled in initData with ten fixed entries, 资讯0 to 资讯9, which are shown in the grid.
     */
    private List<String> keywords = new ArrayList<String>();

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rl_error)
    RelativeLayout rlError;

    private ArrayList<HomePagerListItem> pendingItems;

    /**
     * 1-based result page sent with each query; resetSearch sets it back to 1 and loadNextPage
     * increments it.
     */
    private int page = 1;
    /**
     * This same list instance is handed to HomePagerListAdapter, so changes made here appear once
     * notifyDataSetChanged is called.
     */
    ArrayList<HomePagerListItem> items = new ArrayList<HomePagerListItem>();


    @BindView(R.id.search_gridview)
    GridView mGridView;
    @BindView(R.id.rel_tuijian)
    RelativeLayout rel_tuijian;
    @BindView(R.id.search_editText)
    EditText search_editText;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.home_viewpager_listview)
    XListView listview_data;
    private HomePagerListAdapter resultAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.search_activity_default;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Row positions are shifted by one before indexing items, so position 1 reads items[0].
        listview_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //用intent启动其他的activity
                new RequestParams<>().put("uuid", items.get(position-1).getDiyitao_uuid());
                Intent intent = new Intent(SearchActivity.this,
                        ArticleDetailsActivity.class);
                startActivity(intent);
            }
        });

        //打开输入法
        KeyboardUtils.showKeyboard(this);

        search_editText.addTextChangedListener(textWatcher);
        tv_cancel.setOnClickListener(this);

        for (int i=0;i<10;i++){
            keywords.add("资讯"+i);
        }
        keywordAdapter = new GridKeywordAdapter(this);
        keywordAdapter.setItems(keywords);
        mGridView.setAdapter(keywordAdapter);

        pendingItems = new ArrayList<HomePagerListItem>();
        resultAdapter =  new HomePagerListAdapter(items,this);
        listview_data.setAdapter(resultAdapter);
    }

    @Override
    protected void beforeDestroy() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                // The label reads "搜索" only while the search box holds text, so this one button
                // either searches or closes the screen.
                if(tv_cancel.getText().toString().trim().equals("搜索")){
                    //关闭输入法
                    KeyboardUtils.hideKeyboard(this);
                    resetSearch();
                    // Called right after clearing, so the old rows disappear while the new request
                    // is still pending.
                    resultAdapter.notifyDataSetChanged();
                }else {
                    finish();
                }
                break;

        }
    }

    public void search() {
        // Sends the trimmed query and the current page as a string; the subscription is handed to
        // addSubscription.
        addSubscription(ApiClient.getInstance().search(search_editText.getText().toString().trim(),"" + page,false,new ResultCallback<HomeTitleResult>() {
            @Override
            public void onSuccess(HomeTitleResult result) {
                // A response whose success field is not 1 is treated like an empty result.
                if (result.success == 1) {
                    onSearchResult(result);
                }else{
                    listview_data.setEmptyView(rlEmpty);
                }
            }

            @Override
            public void onFailure() {
                // On failure the error layout becomes the list's empty view, which the list shows
                // whenever the adapter has no rows.
                listview_data.setEmptyView(rlError);
            }
        }));
    }

    private void setupListView(int maxNum) {
        listview_data.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listview_data.showHeader(true);     //是否在显示下拉刷新头部
        listview_data.showFooter(true);     //是否在显示上拉加载更多脚部
        listview_data.setIsAutoLoadMore(true);      //设置自动加载更多
        listview_data.setCallback(this);    //设置回调接口

        if (resultAdapter == null) {
            resultAdapter = new HomePagerListAdapter(items, this);
            listview_data.setAdapter(resultAdapter);
        } else {
            listview_data.setListMaxNum(maxNum);
            // Passes the current row count along with the cap to the footer.
            listview_data.setFooterDefaultMaxNum(items.size(),maxNum);   //设置脚部视图最多显示的条数
            resultAdapter.notifyDataSetChanged();
        }
    }

    public void onSearchResult(HomeTitleResult result) {

        // Rows are appended rather than replaced, so successive pages accumulate; only resetSearch
        // and the TextWatcher clear items.
        if(result.result.size()==0){
            listview_data.setEmptyView(rlEmpty);
        }else{
            for (int i=0; i<result.result.size(); i++) {
                HomePagerListItem item = new HomePagerListItem();
                item.setDiyitao_comtent(result.result.get(i).description);
                item.setDiyitao_name(result.result.get(i).title);
                item.setDiyitao_icon(result.result.get(i).picUrl);
                // The numeric view count and time are turned into strings by concatenating them
                // with an empty string.
                item.setDiyitao_viewNum("" + result.result.get(i).viewNum);
                item.setDiyitao_date("" + result.result.get(i).time);
                item.setDiyitao_uuid(result.result.get(i).id);
                item.setDiyitao_laiyuan(result.result.get(i).informationSource);
                item.setTags(result.result.get(i).tags);
                item.setInfoType("1");
                items.add(item);
            }
            setupAdapter();
            // Caps the list at 200 rows.
            setupListView(200);
        }
    }

    private void setupAdapter(){
        if (resultAdapter == null) {
            resultAdapter = new HomePagerListAdapter(items,this);
            listview_data.setAdapter(resultAdapter);
            listview_data.setOverScrollMode(View.OVER_SCROLL_NEVER);
            listview_data.showHeader(true);     //是否在显示下拉刷新头部
            listview_data.showFooter(true);     //是否在显示上拉加载更多脚部
            listview_data.setIsAutoLoadMore(true);      //设置自动加载更多
            listview_data.setCallback(this);    //设置回调接口
        } else {
            resultAdapter.notifyDataSetChanged();
        }
    }

    private void resetSearch(){
        // page and items are reset before search is issued, so the response lands on an empty list
        // as page 1.
        page = 1;
        items.clear();
        search();
    }

    /**下拉头部 回调*/
    @Override
    public void onHeaderTriggerd() {
        resetSearch();
        resultAdapter.notifyDataSetChanged();
        // The header is marked finished as soon as the request is sent; the results arrive later
        // through onSearchResult.
        listview_data.headerFinished();
    }

    /**上拉脚部 回调*/
    @Override
    public void onFooterTriggerd() {
        loadNextPage();
        listview_data.footerFinished();
    }

    private void loadNextPage(){
        // For example, after page 1 has loaded, a pull-up sends page "2" and its rows are added
        // after those of the first page.
        page ++;
        search();
    }

    TextWatcher textWatcher=new TextWatcher() {
        private int selectionStart;
        private int selectionEnd;
        private CharSequence text;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Kept so that afterTextChanged can check the current length.
            text=s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = search_editText.getSelectionStart();
            selectionEnd = search_editText.getSelectionEnd();

            // Empty text brings back the keyword panel, restores the "取消" label and clears the
            // shown results.
            if(text.length()>0){
                tv_cancel.setText("搜索");
                rel_tuijian.setVisibility(View.GONE);
            }else{
                tv_cancel.setText("取消");
                rel_tuijian.setVisibility(View.VISIBLE);
                items.clear();
                resultAdapter.notifyDataSetChanged();
            }

        }
    };
}
