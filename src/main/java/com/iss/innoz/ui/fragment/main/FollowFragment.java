/*
 * Shows a list of followed items with a row of clickable header layouts, filled with sample data
 * from parallel AppConstants arrays. initViews builds fifteen models, adds a header view, and sets
 * the list to show only its footer with auto load more. When the footer fires, three more models
 * are appended after two seconds and the footer is marked finished. setListeners routes the header
 * layouts to onClick, which starts one of three activities, and an Otto subscriber logs counts
 * carried by FlagCount events.
 */
package com.iss.innoz.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.adapter.GuanzhuAdapter;
import com.iss.innoz.app.AppConstants;
import com.iss.innoz.model.FlagCount;
import com.iss.innoz.model.MyModel;
import com.iss.innoz.ui.activity.guanzhu.GuanZhuSearchActivity;
import com.iss.innoz.ui.activity.guanzhu.JingPinTuiJianActivity;
import com.iss.innoz.ui.activity.guanzhu.ReMenGuanZhuActivity;
import com.iss.innoz.ui.fragment.base.BaseFragment;
import com.iss.innoz.ui.views.xlistview.XListView;
import com.iss.innoz.utils.ToastHelper;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class FollowFragment extends BaseFragment implements View.OnClickListener, XListView.Callback {

    @BindView(R.id.listview)
    XListView mXListView;
    @BindView(R.id.lin_jingpin)
    LinearLayout lin_jingpin;
    @BindView(R.id.lin_remen)
    LinearLayout lin_remen;
    @BindView(R.id.lin_search)
    LinearLayout lin_search;
    @BindView(R.id.lin_pengyouquan)
    LinearLayout lin_pengyouquan;
    private GuanzhuAdapter adapter;
    private ToastHelper toaster;
    private ArrayList<MyModel> models;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        adapter = new GuanzhuAdapter(getActivity());
        toaster = new ToastHelper(getActivity());
        models = new ArrayList<>();
        // Reads indices 0 to 14 of three parallel arrays, so each must hold at least fifteen
        // entries or this loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 15; i++) {
            MyModel model = new MyModel();
            model.setImageUrl(AppConstants.TITLE_IMAGE_RES_IDS[i]);
            model.setContent(AppConstants.COMPANY_NAMES[i]);
            model.setGroupName(AppConstants.COMPANY_DESCRIPTIONS[i]);
            models.add(model);
        }
        adapter.addItems(models);
        View headerView = View.inflate(getActivity(), R.layout.gaunzhu_item_zero, null);

        mXListView.addHeaderView(headerView);

        mXListView.setAdapter(adapter);
        /*
         * 设置不滚动到边界时，没有阴影
         */
        mXListView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Only the footer is shown; with auto load more on, footer events reach onFooterTriggerd
        // through the callback set below.
        mXListView.showHeader(false);
        mXListView.showFooter(true);
        mXListView.setIsAutoLoadMore(true);
        mXListView.setCallback(this);
        adapter.setListener(itemClickListener);
    }

    @Override
    protected void setListeners() {
        lin_jingpin.setOnClickListener(this);
        lin_remen.setOnClickListener(this);
        lin_search.setOnClickListener(this);
        lin_pengyouquan.setOnClickListener(this);

    }

    @Override
    public void onHeaderTriggerd() {


    }

    @Override
    public void onFooterTriggerd() {
        // The Handler uses the calling thread's looper, so run executes there after 2000 ms.
        // footerFinished comes after the rows are added, so the footer resets only once the new
        // data is in the adapter.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadMoreModels();
                mXListView.footerFinished();
            }
        }, 2000);
    }

    private void loadMoreModels() {
        adapter.addAll(createTopModels());
    }

    /**
     * Each call builds new models from indices 0 to 2, so every load appends the same three
     * entries again.
     */
    private ArrayList<MyModel> createTopModels() {
        ArrayList<MyModel> models = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            MyModel model = new MyModel();
            model.setImageUrl(AppConstants.TITLE_IMAGE_RES_IDS[i]);
            model.setContent(AppConstants.COMPANY_NAMES[i]);
            model.setGroupName(AppConstants.COMPANY_DESCRIPTIONS[i]);
            models.add(model);
        }
        return models;
    }

    @Override
    protected void clearData() {

    }

    GuanzhuAdapter.ItemClickListener itemClickListener = new GuanzhuAdapter.ItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Position is as reported by GuanzhuAdapter; only 1 gets its own toast, and every
            // other position shows the same text.
            if (position == 1) {
                toaster.makeText("position 1").show();
            } else {
                toaster.makeText("item 1").show();
            }
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {


    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_follow, null);
    }


    @Subscribe
    public void onStatusEvent(FlagCount flagCount) {
        // Events with enabled false are ignored; counts 1, 2 and 3 each log a different message,
        // and any other count does nothing.
        if (flagCount.enabled) {
            switch (flagCount.count) {
                case 1:
                    Log.e("tag", "1111");
                    break;
                case 2:
                    Log.e("tag", "222");
                    break;
                case 3:
                    Log.e("tag", "3333");
                    break;
                default:
                    break;
            }
        }
    }




    @Override
    public void onClick(View v) {
        // Three ids start an activity; any other id, including lin_pengyouquan, falls to default
        // and starts nothing.
        switch (v.getId()) {
            case R.id.lin_jingpin:
                startActivity(new Intent(getActivity(), JingPinTuiJianActivity.class));
                break;
            case R.id.lin_remen:
                startActivity(new Intent(getActivity(), ReMenGuanZhuActivity.class));
                break;
            case R.id.lin_search:
                startActivity(new Intent(getActivity(), GuanZhuSearchActivity.class));
                break;
            default:
                break;
        }
    }
}
