/*
 * Form screen for publishing a demand. Injection from the logged-in user's component supplies the
 * presenter and the LoginResult, and title and content changes go to the presenter, which reports
 * back through setPublishEnabled. The time field is filled from a date dialog. On 发送, send copies
 * every field plus the pay checkbox into ApiClient.saveDemand, and the screen closes when the
 * server answers success 1.
 */
package com.iss.innoz.ui.activity.community;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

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
 * 发布需求
 */
public class RequirementsActivity extends BaseActivity implements PublishView {

    @Inject
    PresenterImpl presenter;
    @Inject
    LoginResult loginResult;

    @BindView(R.id.requirements_title)
    EditText requirementsTitle;
    @BindView(R.id.requirements_content)
    EditText requirementsContent;
    @BindView(R.id.requirements_time)
    TextView requirementsTime;
    @BindView(R.id.requirements_city)
    EditText requirementsCity;
    @BindView(R.id.requirements_user)
    EditText requirementsUser;
    @BindView(R.id.requirements_phone)
    EditText requirementsPhone;
    @BindView(R.id.requirements_payfor)
    CheckBox requirementsPayfor;

    private boolean canSend;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_requirements;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This needs the user component created at login; without it getUserComponent returns null
        // and this line throws.
        InnozApplication.getInstance().getUserComponent().createCommunityComponent(new CommunityModule(this)).injectRequirementsActivity(this);
        showTitle("发布需求");
        setLeftText("取消", new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setDrawerLogin(0, "发送", new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the presenter's title-and-content flag gates sending, so time, city,
                // contact and phone may still be empty.
                if (canSend) {
                    send();
                } else {
                    tipHelper.showTip(getString(R.string.article_tip));
                }
            }
        });

        //输入框监听
        RxTextView.textChanges(requirementsTitle).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                presenter.onInputChanged(charSequence.toString(), requirementsContent.getText().toString());
            }
        });
        RxTextView.textChanges(requirementsContent).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                presenter.onInputChanged(requirementsTitle.getText().toString(), charSequence.toString());
            }
        });
        requirementsTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(RequirementsActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // Months from DatePicker are zero-based: month index 11 and day 1 in year
                        // Y give Y-12-01. Cancelling leaves the field as it was.
                        requirementsTime.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    @Override
    protected void beforeDestroy() {

    }

    private void send() {
        SendRequest request = new SendRequest();
        request.userId = loginResult.userId;
        request.problemContext = requirementsTitle.getText().toString();
        request.serviceContext = requirementsContent.getText().toString();
        request.serviceTime = requirementsTime.getText().toString();
        request.serviceCity = requirementsCity.getText().toString();
        request.user = requirementsUser.getText().toString();
        request.mobilePhone = requirementsPhone.getText().toString();
        // The checkbox becomes the string flag the API expects: ticked gives "1", unticked gives
        // "0".
        request.payfor = requirementsPayfor.isChecked() ? "1" : "0";
        addSubscription(ApiClient.getInstance().saveDemand(request.userId, request.problemContext, request.serviceContext, request.serviceTime,
                request.serviceCity, request.user, request.mobilePhone, request.payfor, false, new ResultCallback<SendResult>() {
            @Override
            public void onSuccess(SendResult result) {
                tipHelper.showTip(result.message);
                // The message is shown either way; only success 1 closes the screen.
                if (result.success == 1) {
                    finish();
                }
            }

            @Override
            public void onFailure() {
            }
        }));
    }

    @Override
    public void setPublishEnabled(boolean enable) {
        // Set through the PublishView interface and read only when 发送 is tapped.
        canSend = enable;
    }
}
