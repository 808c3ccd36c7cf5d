/*
 * Lists bookable spaces for an area and opens the detail screen for the one tapped. initData sets
 * up the list and starts two requests: one for the city tree, kept in cityResult for the area
 * picker, and one for the space list with an empty area id. Each space-list response is copied
 * into SpaceItemBean objects, held in detailResult and shown through the adapter. Picking an area
 * in the drop-down popup relabels the selector and requests the list again for that area. A tapped
 * row's bean goes to SpaceDetailActivity under the key "SPACEDETAIL".
 */
package com.iss.innoz.ui.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.adapter.SpaceItemAdapter;
import com.iss.innoz.bean.item.SpaceItemBean;
import com.iss.innoz.bean.item.SpaceServiceBean;
import com.iss.innoz.bean.result.SpaceCityResult;
import com.iss.innoz.bean.result.SpaceDetailResult;
import com.iss.innoz.bean.result.SpaceListResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.views.pop.SpaceSelectPopupwindow;
import com.iss.innoz.ui.views.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 空间预定
 * 
 */

public class SpaceBookingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.root_view)
    LinearLayout     root_view;
    @BindView(R.id.iv_down)
    ImageView        iv_down;
    @BindView(R.id.spaceList)
    XListView        mXListView;
    /**
     * Built in initData and refilled by every successful list load.
     */
    public SpaceItemAdapter    adapter;
    @BindView(R.id.lin_show_pop)
    LinearLayout     selectPop;
    @BindView(R.id.tv_select_space)
    TextView         tv_space;

    /**
     * Replaced by each successful list load. Item clicks index into its result list, so it must
     * match what the adapter shows.
     */
    public SpaceDetailResult   detailResult;

    /**
     * Stays null until the city request succeeds, and onClick opens the area picker only once it
     * is set.
     */
    public SpaceCityResult     cityResult;

    @Override
    protected int getLayoutId() {
        return R.layout.spacebookingactivity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showTitle("空间预定");
        setLeftBack(View.VISIBLE);
        selectPop.setOnClickListener(this);
        // Header, footer and auto load-more are all off, so each area's list arrives in one load
        // with no pull or scroll paging.
        mXListView.showHeader(false);
        mXListView.showFooter(false);
        mXListView.setIsAutoLoadMore(false);
        adapter = new SpaceItemAdapter(this);
        mXListView.setAdapter(adapter);
        mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id) {
                Intent intent = new Intent();
                intent.setClass(SpaceBookingActivity.this, SpaceDetailActivity.class);
                Bundle bundle = new Bundle();
                // The list position is one past the result index: tapping position 1 sends item 0.
                // SpaceDetailActivity reads the bean back under the same key.
                bundle.putSerializable("SPACEDETAIL",
                        detailResult.getResult().get(position - 1));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        loadSpaceCities();
        // An empty area id asks for the first list before any area has been chosen.
        loadSpaceList("");
    }

    /**
     * 获取空间信息
     */
    public void loadSpaceCities() {
        addSubscription(ApiClient.getInstance().getSpaceCities(
                false, new ResultCallback<SpaceCityResult>() {
                    @Override
                    public void onSuccess(SpaceCityResult response) {
                        // Only success == 1 stores the result. Any other code, or a failure,
                        // leaves cityResult as it was.
                        if (response.success == 1) {
                            cityResult = response;
                        }
                    }

                    @Override
                    public void onFailure() {
                    }
                }));
    }

    /**
     * 根据城市获取地址列表
     */
    public void loadSpaceList(String areaId) {
        addSubscription(ApiClient.getInstance().getSpaceList(
                areaId, false, new ResultCallback<SpaceListResult>() {
                    @Override
                    public void onSuccess(SpaceListResult response) {
                        if (response.success == 1) {
                            // An empty result shows the empty view but still runs the copy below,
                            // so detailResult and the adapter end up with an empty list.
                            if (response.result.size() == 0) {
                                showEmptyView(root_view);
                            }
                            detailResult = new SpaceDetailResult();
                            List<SpaceItemBean> items = new ArrayList<>();
                            for (int i = 0; i < response.result.size(); i++) {
                                SpaceItemBean item = new SpaceItemBean();
                                item.address = response.result.get(i).address;
                                item.imageUrl = response.result.get(i).imageUrl;
                                item.layoutPicture = response.result.get(i).layoutPicture;
                                item.name = response.result.get(i).name;
                                // The server's uuid becomes the item id, which SpaceDetailActivity
                                // forwards as the "id" extra.
                                item.id = response.result.get(i).uuid;
                                item.picUrl = response.result.get(i).picUrl;
                                item.price = response.result.get(i).price;
                                item.sumCount = response.result.get(i).sumCount;
                                item.content = response.result.get(i).content;
                                // Services are copied only when the list is non-null and
                                // non-empty; otherwise item.services keeps its default.
                                if (response.result.get(i).services != null &&
                                        response.result.get(i).services.size() > 0) {
                                    List<SpaceServiceBean> serviceBeans = new ArrayList<>();
                                    for (int j = 0; j < response.result.get(i).services
                                            .size(); j++) {
                                        SpaceServiceBean serviceBean = new SpaceServiceBean();
                                        serviceBean.setUuid(response.result.get(i)
                                                .services.get(j).uuid);
                                        serviceBean.setName(response.result.get(i)
                                                .services.get(j).name);
                                        serviceBean.setImageBig(response.result.get(i)
                                                .services.get(j).imageBig);
                                        serviceBeans.add(serviceBean);
                                    }
                                    item.setServices(serviceBeans);
                                }
                                items.add(item);
                            }
                            detailResult.setResult(items);
                            // Old rows are removed before the new list is set, so results from two
                            // areas never mix.
                            if (adapter.getCount() > 0) {
                                adapter.clear();
                            }
                            adapter.setSpaces(items);
                        } else {
                            if (adapter.getCount() > 0) {
                                adapter.clear();
                            }
                            adapter.notifyDataSetChanged();
                            showEmptyView(root_view);
                        }
                    }

                    @Override
                    public void onFailure() {
                        // On a failed request the adapter keeps its current rows behind the error
                        // view.
                        showErrorView(root_view);
                    }
                }));
    }

    @Override
    protected void beforeDestroy() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_show_pop:
                // Taps made before the city list has loaded do nothing.
                if (cityResult != null) {
                    // The popup is built from cityResult and anchored as a drop-down below
                    // selectPop. Its dismiss listener does nothing.
                    new SpaceSelectPopupwindow(SpaceBookingActivity.this, cityResult,
                            new SpaceSelectPopupwindow.SpaceSelectListener() {
                                @Override
                                public void onSelected(String areaId, String BuildingName,
                                        String PartitionName, int isHongkong) {
                                    // The arrow is hidden once an area has been chosen.
                                    iv_down.setVisibility(View.GONE);
                                    // isHongkong picks the middle part of the label. With
                                    // partition A and building B, 1 gives "A>>国内>>B", 2 gives
                                    // "A>>国外>>B", and any other value gives "A>>B".
                                    if (isHongkong == 1) {
                                        tv_space.setText(PartitionName + ">>"
                                                + "国内" + ">>" + BuildingName);
                                    } else if (isHongkong == 2) {
                                        tv_space.setText(PartitionName + ">>"
                                                + "国外" + ">>" + BuildingName);
                                    } else {
                                        tv_space.setText(PartitionName + ">>"
                                                + BuildingName);
                                    }
                                    // Requests the list for the chosen area; its response replaces
                                    // the current rows and detailResult.
                                    loadSpaceList(areaId);
                                }
                            }, new SpaceSelectPopupwindow.SpaceDismissListener() {
                                @Override
                                public void onDismiss() {
                                }
                            }).showAsDropDown(selectPop);
                }
                break;
        }
    }
}
