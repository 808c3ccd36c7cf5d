/*
 * Shows one system message in full. initData reads the message's uuid from the launching Intent
 * and calls loadDetail, which requests the detail from ApiClient together with the uuid saved in
 * preferences. When the reply's success flag equals 1, showDetail copies the title, the formatted
 * creation date and the content into the bound TextViews.
 */
package com.iss.innoz.ui.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.bean.result.XiTongTongZhiDetailResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.utils.DateUtil;
import com.iss.innoz.utils.PrefUtils;

public class MessageDetailActivity extends BaseActivity {
    @BindView(R.id.tv_detail_title)
    TextView tv_title;
    @BindView(R.id.tv_detail_date)
    TextView tv_date;
    @BindView(R.id.tv_detail_context)
    TextView tv_content;
    @Override
    protected int getLayoutId() {
        return R.layout.message_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showTitle(getString(R.string.xiaoxi_message));
        setLeftBack(View.VISIBLE);
        // Launchers pass the message id under the "uuid" extra, as MessageXiTongActivity does; if
        // that extra is absent, getStringExtra returns null and null is passed to loadDetail.
        String uuid=getIntent().getStringExtra("uuid");
        loadDetail(uuid);
    }

    @Override
    protected void beforeDestroy() {

    }

    public void loadDetail(String uuid){
        // The call receives two different uuids: the message id from the argument and the value
        // stored under the "uuid" preference key.
        addSubscription(ApiClient.getInstance().getSystemMessageDetail(uuid, PrefUtils.getString(this,"uuid"),  false,new ResultCallback<XiTongTongZhiDetailResult>() {
            @Override
            public void onSuccess(XiTongTongZhiDetailResult result) {
                // Any other success value, and any failure, leaves the text views as the layout
                // set them.
                if(result.success==1){
                    showDetail(result);
                }
            }

            @Override
            public void onFailure() {

            }
        }));
    }
    public void showDetail(XiTongTongZhiDetailResult result){
        tv_content.setText(result.result.content);
        // createDate goes through DateUtil.formatDate before display; result.result must be
        // non-null or these lines throw NullPointerException.
        tv_date.setText(DateUtil.formatDate(result.result.createDate));
        tv_title.setText(result.result.title);
    }
}
