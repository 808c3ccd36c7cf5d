/*
 * Form screen for publishing an event. Injection from the logged-in user's component supplies the
 * presenter and the LoginResult. Changes to the name and content boxes go to the presenter, which
 * reports back through setPublishEnabled. Tapping 发送 also requires both times, chosen through date
 * and time dialogs. send then collects the fields, parses the two numbers and posts them through
 * ApiClient.saveActivityInfo, and the screen closes when the server answers success 1.
 */
package com.iss.innoz.ui.activity.community;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.bean.request.SendRequest;
import com.iss.innoz.bean.result.LoginResult;
import com.iss.innoz.bean.result.SendResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.activity.community.di.CommunityModule;
import com.iss.innoz.ui.activity.community.presenter.PresenterImpl;
import com.iss.innoz.ui.activity.community.view.PublishView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 发布活动
 */
public class ReleaseActivity extends BaseActivity implements PublishView {

    @Inject
    PresenterImpl presenter;
    @Inject
    LoginResult loginResult;

    @BindView(R.id.release_name)
    EditText releaseName;
    @BindView(R.id.release_person_num)
    EditText releasePersonNum;
    @BindView(R.id.release_price)
    EditText releasePrice;
    @BindView(R.id.release_industry)
    EditText releaseIndustry;
    @BindView(R.id.release_start_time)
    TextView releaseStartTime;
    @BindView(R.id.release_end_time)
    TextView releaseEndTime;
    @BindView(R.id.release_address)
    EditText releaseAddress;
    @BindView(R.id.release_content)
    EditText releaseContent;

    private boolean canSend;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This needs the user component created at login; getUserComponent returns null otherwise
        // and this line throws. Injection must come first because the listeners below use
        // presenter and send uses loginResult.
        InnozApplication.getInstance().getUserComponent().createCommunityComponent(new CommunityModule(this)).injectReleaseActivity(this);
        showTitle("发布活动");
        setLeftText("取消", new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setDrawerLogin(0, "发送", new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter only sees name and content; both times come from pickers, so they
                // are checked here.
                if (canSend && !TextUtils.isEmpty(releaseStartTime.getText()) && !TextUtils.isEmpty(releaseEndTime.getText())) {
                    send();
                } else {
                    tipHelper.showTip(getString(R.string.article_tip));
                }
            }
        });

        //输入框监听
        RxTextView.textChanges(releaseName).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                presenter.onInputChanged(charSequence.toString(), releaseContent.getText().toString());
            }
        });
        RxTextView.textChanges(releaseContent).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                presenter.onInputChanged(releaseName.getText().toString(), charSequence.toString());
            }
        });
        releaseStartTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTime(releaseStartTime);
            }
        });
        releaseEndTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTime(releaseEndTime);
            }
        });
    }

    @Override
    protected void beforeDestroy() {

    }

    private void send() {
        SendRequest request = new SendRequest();
        request.userId = loginResult.userId;
        request.name = releaseName.getText().toString();
        // toInt maps an empty box to 0. Text such as 12a, or a number beyond the int range, throws
        // NumberFormatException, which shows a tip and returns without sending.
        try {
            request.personNum = toInt(releasePersonNum.getText().toString());
            request.price = toInt(releasePrice.getText().toString());
        } catch (NumberFormatException e) {
            tipHelper.showTip("请填写正确的人数和费用");
            return;
        }
        request.industry = releaseIndustry.getText().toString();
        request.startTimeApp = releaseStartTime.getText().toString();
        request.endTimeApp = releaseEndTime.getText().toString();
        request.address = releaseAddress.getText().toString();
        request.content = releaseContent.getText().toString();
        request.imageBig = "";
        // The returned Subscription goes to addSubscription; the callback runs on the main thread
        // through ApiClient.call.
        addSubscription(ApiClient.getInstance().saveActivityInfo(request.userId, request.name, request.personNum, request.price, request.industry,
                request.startTimeApp, request.endTimeApp, request.address, request.content, request.imageBig, false, new ResultCallback<SendResult>() {
            @Override
            public void onSuccess(SendResult result) {
                tipHelper.showTip(result.message);
                // The server message is shown whatever the outcome, and the screen closes only on
                // success 1.
                if (result.success == 1) {
                    finish();
                }
            }

            @Override
            public void onFailure() {
            }
        }));
    }

    private int toInt(String text) {
        // TextUtils.isEmpty covers both null and zero length. Surrounding spaces are not trimmed,
        // so input such as " 3" fails to parse.
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    // 先选日期再选时间，格式 yyyy-MM-dd HH:mm
    private void pickTime(final TextView target) {
        // Read once when the picker opens, so both dialogs start at the current date and time.
        final Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, final int year, final int month, final int day) {
                // The time dialog opens only after a date is set; cancelling either dialog leaves
                // target unchanged.
                new TimePickerDialog(ReleaseActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        // DatePicker months are zero-based, hence month + 1. For year Y, month
                        // index 2, day 5 and time 9:07, the text is Y-03-05 09:07; the true flag
                        // below selects 24-hour input.
                        target.setText(String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d", year, month + 1, day, hour, minute));
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void setPublishEnabled(boolean enable) {
        // Set through the PublishView interface and read only when 发送 is tapped.
        canSend = enable;
    }
}
