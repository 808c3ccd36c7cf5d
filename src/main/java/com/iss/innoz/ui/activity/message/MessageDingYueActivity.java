/*
 * Lists ten entries built locally from constants rather than fetched. initData fills models from
 * three parallel AppConstants arrays, hands them to a MsgSubscribeAdapter on lv_tongzhi and
 * installs itemClickListener, which opens MessageDetailActivity for a tapped row.
 */
package com.iss.innoz.ui.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.adapter.MsgSubscribeAdapter;
import com.iss.innoz.app.AppConstants;
import com.iss.innoz.model.MyModel;
import com.iss.innoz.ui.activity.base.BaseActivity;

import java.util.ArrayList;

public class MessageDingYueActivity extends BaseActivity {
    private ArrayList<MyModel> models;
    private MsgSubscribeAdapter adapter;
    @BindView(R.id.lv_tongzhi)
    ListView lv_tongzhi;



    @Override
    protected int getLayoutId() {
        return R.layout.message_tongzhi_act;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showTitle(getString(R.string.dingyue_message));
        setLeftBack(View.VISIBLE);
        models=new ArrayList<>();
        // Reads indexes 0 to 9 of TITLE_IMAGE_RES_IDS, COMPANY_NAMES and COMPANY_DESCRIPTIONS, so
        // each array needs at least ten elements or an ArrayIndexOutOfBoundsException ends
        // initData. The image entry goes to setImageUrl, the name becomes the content and the
        // description becomes the group name.
        for (int i = 0; i < 10; i++) {
            MyModel model=new MyModel();
            model.setImageUrl(AppConstants.TITLE_IMAGE_RES_IDS[i]);
            model.setContent(AppConstants.COMPANY_NAMES[i]);
            model.setGroupName(AppConstants.COMPANY_DESCRIPTIONS[i]);
            models.add(model);
        }
        adapter=new MsgSubscribeAdapter(this);
        lv_tongzhi.setAdapter(adapter);
        adapter.setItems(models);
        adapter.setListener(itemClickListener);
    }

    /**
     * Created at field initialisation, so it already exists when initData passes it to the
     * adapter; position is not used, so every row opens the same screen.
     */
    MsgSubscribeAdapter.ItemClickListener itemClickListener=new MsgSubscribeAdapter.ItemClickListener() {
        @Override
        public void onItemClick(int position) {
            startActivity(new Intent(MessageDingYueActivity.this,MessageDetailActivity.class));
        }
    };

    @Override
    protected void beforeDestroy() {

    }
}
