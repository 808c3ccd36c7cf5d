/*
 * Shows a draft list filled with fifteen locally built sample items rather than data from a
 * request. initData creates the adapter, builds the items from the AppConstants arrays and binds
 * them to the list with the header hidden and the footer shown. It then attaches a click listener;
 * the header and footer callbacks and onClick do nothing.
 */
package com.iss.innoz.ui.activity.myonly;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.adapter.DraftAdapter;
import com.iss.innoz.app.AppConstants;
import com.iss.innoz.model.MyModel;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.views.xlistview.XListView;

import java.util.ArrayList;

public class DraftListActivity extends BaseActivity implements View.OnClickListener, XListView.Callback {
    private DraftAdapter adapter;
    private ArrayList<MyModel> draftList;
    @BindView(R.id.xlistview)
    XListView mXListView;

    @Override
    protected int getLayoutId() {
        return R.layout.draft_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showTitle(getString(R.string.draft));
        setLeftBack(0);

        adapter = new DraftAdapter(this);

        draftList = new ArrayList<>();

        // Reads indexes 0 to 14 of all three AppConstants arrays, so each must hold at least
        // fifteen entries or an ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < 15; i++) {
            MyModel model = new MyModel();
            model.setImageUrl(AppConstants.TITLE_IMAGE_RES_IDS[i]);
            model.setContent(AppConstants.COMPANY_NAMES[i]);
            model.setGroupName(AppConstants.COMPANY_DESCRIPTIONS[i]);
            draftList.add(model);
        }
        adapter.addItems(draftList);
        mXListView.setAdapter(adapter);

        mXListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mXListView.showHeader(false);
        mXListView.showFooter(true);
        mXListView.setIsAutoLoadMore(true);
        mXListView.setCallback(this);

        adapter.setListener(itemListener);

    }

    @Override
    protected void beforeDestroy() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onHeaderTriggerd() {

    }

    @Override
    public void onFooterTriggerd() {

    }

    /**
     * Assigned when the instance is created, so it is already set when initData passes it to the
     * adapter; every position shows the same fixed text.
     */
    DraftAdapter.ItemClickListener itemListener = new DraftAdapter.ItemClickListener() {
        @Override
        public void onItemClick(int position) {
            tipHelper.makeText(("item 1")).show();
        }
    };
}
