/*
 * Feedback screen: the title bar's send action trims the message and phone text, adds an empty
 * email and the uuid stored in preferences, and submits them through ApiClient. The request is
 * registered with addSubscription. On a success code of 1 the server message is toasted and the
 * screen closes. Otherwise the message is toasted and the user stays to edit.
 */
package com.iss.innoz.ui.activity.myonly;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.bean.result.SendResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.utils.PrefUtils;
import com.iss.innoz.utils.ToastHelper;

/**
 * 帮助与反馈
 */
public class HelpAndFileActivity extends BaseActivity {
    /**
     * Created in initData, so sendFeedback's callback can only toast after initData has run.
     */
    private ToastHelper messageHelper;
    @BindView(R.id.help_count_edittext_value)
    EditText mCountValue; //说明文本
    @BindView(R.id.help_phone_edittext_value)
    EditText mPhoneValue;//反馈电话

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_and_file;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        messageHelper = new ToastHelper(this);
        showTitle("帮助与反馈");
        setLeftBack(0);
        setDrawerLogin(0, "发送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String messCount= mCountValue.getText().toString().trim();
                String phoneValue=mPhoneValue.getText().toString().trim();
                String emailValue="";
                // Read from preferences on every tap, so the value current at send time is
                // submitted.
                String uuidValue= PrefUtils.getString(HelpAndFileActivity.this,"uuid");
                sendFeedback(messCount,phoneValue,emailValue,uuidValue);
            }
        });
    }

    @Override
    protected void beforeDestroy() {

    }

    public void sendFeedback(String messCount,String phoneValue,String emailValue,String uuid){
       addSubscription(ApiClient.getInstance().submitFeedback(messCount, phoneValue, emailValue, uuid ,false, new ResultCallback<SendResult>() {
           @Override
           public void onSuccess(SendResult sendResult) {
               // Any other success value keeps the screen open so the text can be corrected and
               // sent again.
               if (sendResult.success==1){
                   messageHelper.makeText(sendResult.message).show();
                   finish();
               }else {
                   messageHelper.makeText(sendResult.message).show();
               }
           }

           @Override
           public void onFailure() {

           }
       }));

    }
}
