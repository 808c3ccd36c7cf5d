/*
 * Menu screen with three rows, each opening a different message list. initData sets the title,
 * shows the back control and makes this activity the click listener of every row. onClick then
 * starts the list activity that matches the tapped row's id.
 */
package com.iss.innoz.ui.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.ui.activity.base.BaseActivity;

public class MessageActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.lin_guanzhu)
    LinearLayout lin_guanzhu;
    @BindView(R.id.lin_dingyue)
    LinearLayout lin_dingyue;
    @BindView(R.id.lin_xitong)
    LinearLayout lin_xitong;

    @Override
    protected int getLayoutId() {
        return R.layout.message_act;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showTitle(getString(R.string.xiaoxi_message));
        setLeftBack(View.VISIBLE);
        // The bound fields must already be set when initData runs, otherwise these calls throw
        // NullPointerException.
        lin_guanzhu.setOnClickListener(this);
        lin_dingyue.setOnClickListener(this);
        lin_xitong.setOnClickListener(this);
    }

    @Override
    protected void beforeDestroy() {

    }

    @Override
    public void onClick(View v) {
        // Ids other than the three rows fall through the switch and start nothing.
        switch (v.getId()){
            case R.id.lin_xitong:
                startActivity(new Intent(MessageActivity.this,MessageXiTongActivity.class));
                break;
            case R.id.lin_dingyue:
                startActivity(new Intent(MessageActivity.this,MessageDingYueActivity.class));
                break;
            case R.id.lin_guanzhu:
                startActivity(new Intent(MessageActivity.this,MessageTongzhiActivity.class));
                break;


        }
    }
}
