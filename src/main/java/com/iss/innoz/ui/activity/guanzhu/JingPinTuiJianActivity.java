/*
 * Screen that shows ten fixed items from AppConstants in a RecyclerView laid out as one horizontal
 * row, under a title and with a back button.
 */
package com.iss.innoz.ui.activity.guanzhu;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.adapter.GuanzhuJingpinAdapter;
import com.iss.innoz.adapter.GuanzhuVerticalAdapter;
import com.iss.innoz.app.AppConstants;
import com.iss.innoz.model.MyModel;
import com.iss.innoz.ui.activity.base.BaseActivity;

import java.util.ArrayList;

public class JingPinTuiJianActivity extends BaseActivity
{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private GuanzhuJingpinAdapter gridAdapter;
    private ArrayList<MyModel> models;
    private GuanzhuVerticalAdapter listAdapter;

    @Override
    protected int getLayoutId()
    {
        return R.layout.jinpintuijian_activity;
    }

    @Override
    protected void beforeDestroy()
    {

    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        showTitle("精品推荐");
        setLeftBack(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        // A staggered grid with a single span in horizontal orientation puts all items in one row
        // that scrolls sideways.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1
                , StaggeredGridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        models = new ArrayList<>();
        // Uses indices 0 to 9 of the three AppConstants arrays, which therefore need at least ten
        // entries each.
        for (int i = 0; i < 10; i++) {
            MyModel item = new MyModel();
            item.setImageUrl(AppConstants.TITLE_IMAGE_RES_IDS[i]);
            item.setContent(AppConstants.COMPANY_NAMES[i]);
            item.setGroupName(AppConstants.COMPANY_DESCRIPTIONS[i]);
            models.add(item);
        }
        // The list is complete before the adapter is created and attached, so the first layout
        // already has all ten items.
        gridAdapter = new GuanzhuJingpinAdapter(this, models);
        recyclerView.setAdapter(gridAdapter);
    }

}
