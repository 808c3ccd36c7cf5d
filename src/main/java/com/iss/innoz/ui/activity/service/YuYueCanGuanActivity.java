/*
 * Shows a visit-reservation form, checks its fields in a fixed order and submits them with the
 * intent's "id" extra and a "uuid" read from preferences. The date field is not typed: tapping it
 * opens CalendarActivity for a result, and onActivityResult turns the returned day offset into a
 * year-month-day string. A "GETDATE" preference is written "true" at setup and on each calendar
 * tap, and "false" once a date comes back or the screen is torn down.
 */
package com.iss.innoz.ui.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.bean.result.SendResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.activity.meeting.CalendarActivity;
import com.iss.innoz.utils.PrefUtils;
import com.iss.innoz.utils.ValidationUtil;
import com.orhanobut.logger.Logger;

import org.joda.time.DateTime;

public class YuYueCanGuanActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ed_yueyue_time)
    TextView ed_yueyue_time;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_canguan_num)
    EditText ed_canguan_num;
    @BindView(R.id.ed_mail)
    EditText ed_mail;
    @BindView(R.id.ed_company)
    EditText ed_company;
    @BindView(R.id.ed_remark)
    EditText ed_remark;
    private String itemId;
    private String itemName;
    private String userUuid;

    @Override
    protected int getLayoutId() {
        return R.layout.yuyuecanguan_actvity;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {


        showTitle(getString(R.string.yuyue_info));
        setLeftBack(View.VISIBLE);
        // The "提交" button in the title bar is the trigger for submission.
        setDrawerLogin(0, "提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                submitReservation();

            }
        });


        Intent intent = getIntent();
        itemId = intent.getStringExtra("id");
        itemName = intent.getStringExtra("name");

        // The uuid is read once at setup, so a change to the stored value is seen only after the
        // activity is created again.
        userUuid = PrefUtils.getString(YuYueCanGuanActivity.this, "uuid");

        ed_yueyue_time.setOnClickListener(this);

        PrefUtils.putString(this, "GETDATE", "true");
    }

    public void submitReservation() {
        String timeString = ed_yueyue_time.getText().toString().trim();
        String nameString = ed_name.getText().toString().trim();

        String phoneString = ed_phone.getText().toString().trim();
        String visitorNum = ed_canguan_num.getText().toString().trim();
        String mailString = ed_mail.getText().toString().trim();
        String companyString = ed_company.getText().toString().trim();
        String remarkString = ed_remark.getText().toString().trim();

        // Only the first failing check shows a tip, and then nothing is sent. Company and remark
        // are never checked, and the visitor count is checked only for being empty.
        if (TextUtils.isEmpty(timeString)) {
            tipHelper.show("请输入预约时间");
        } else if (TextUtils.isEmpty(nameString)) {
            tipHelper.show("请输入姓名");
        } else if (TextUtils.isEmpty(phoneString) || !ValidationUtil.isMobile(phoneString)) {
            tipHelper.show("手机号输入有误,请重新输入");
        } else if (TextUtils.isEmpty(visitorNum)) {
            tipHelper.show("请输入参观人数");
        } else if (TextUtils.isEmpty(mailString) || !ValidationUtil.isEmail(mailString)) {
            tipHelper.show("邮箱输入有误,请重新输入");
        } else {


            // Arguments must follow ApiClient.submitReservation's order: item id, name, uuid,
            // time, phone, count, mail, company, remark, then false.
            addSubscription(ApiClient.getInstance().submitReservation(itemId, nameString, userUuid, timeString, phoneString, visitorNum, mailString, companyString, remarkString, false, new ResultCallback<SendResult>() {
                @Override

                public void onFailure() {

                }

                @Override
                public void onSuccess(SendResult result) {
                    // A success of 1 shows the server message and closes the form. Any other value
                    // keeps the form open so the user can correct it. In this branch a null
                    // message is shown as the text "null".
                    if (result.success == 1) {
                        tipHelper.show("" + result.message);
                        finish();
                    } else {
                        tipHelper.show(result.message);
                    }

                }
            }));
        }


    }


    @Override
    protected void beforeDestroy() {

        // Resets the flag on teardown even if no date was ever picked.
        PrefUtils.putString(YuYueCanGuanActivity.this, "GETDATE", "false");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ed_yueyue_time:
                // Set again before each launch, because a returned date sets it to "false".
                PrefUtils.putString(YuYueCanGuanActivity.this, "GETDATE", "true");

                Intent intent = new Intent(YuYueCanGuanActivity.this, CalendarActivity.class);
//            指定启动类型
                startActivityForResult(intent, 20);
                break;
            default:
                break;
        }
    }

    //   CalendarActivity获得数据回传
    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.d("onActivityResult");

        if (resultCode == RESULT_OK) {

            Bundle extras = data.getExtras();
            // "date" is a day offset from today, not a date. A missing key yields 0, which means
            // today.
            int days = extras.getInt("date");

            DateTime date = new DateTime().plusDays(days);
            // Joda months are 1-based, so no adjustment is needed. The parts are joined without
            // zero padding, so a day that falls on 5 March ends in "-3-5".
            String timeString = date.getYear() + "-" + date.getMonthOfYear() + "-" + date.getDayOfMonth();

            ed_yueyue_time.setText(timeString);

            PrefUtils.putString(YuYueCanGuanActivity.this, "GETDATE", "false");
            // 成功获取数据，处理数据

        }
        // Runs for every result, including cancelled ones, so the base class still sees each
        // reply.
        super.onActivityResult(requestCode, resultCode, data);
    }


}
