/*
 * Second step of password recovery: the user types a new password twice and submits it. initData
 * injects the presenter through a component built with this activity as its ResetPwdView, reads
 * userName from a RequestParams key-value store if the key is present, and sends clicks on the
 * finish button to presenter.resetPassword. The presenter answers through showError, with an index
 * into reset_pwd_arrays, or through onResetResult; on success this screen is finished and so is
 * ForgetPasswordActivity.
 */
package com.iss.innoz.ui.activity.forgetpwd;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindArray;
import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.app.AppCache;
import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.bean.result.ReSetPwdResult;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.activity.forgetpwd.di.ResetPwdModule;
import com.iss.innoz.ui.activity.forgetpwd.presenter.ResetPwdPresenter;
import com.iss.innoz.ui.activity.forgetpwd.view.ResetPwdView;
import com.iss.innoz.utils.KeyValueStore;
import com.iss.innoz.utils.RequestParams;
import com.iss.innoz.utils.ToastHelper;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

public class ResetPwdActivity extends BaseActivity implements ResetPwdView {
    @BindView(R.id.et_reset_pwd)
    EditText etResetPwd;
    @BindView(R.id.ll_reset_pwd)
    LinearLayout llResetPwd;
    @BindView(R.id.et_reset_again)
    EditText etResetAgain;
    @BindView(R.id.ll_reset_again)
    LinearLayout llResetAgain;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    @BindView(R.id.activity_reset_pwd)
    RelativeLayout activityResetPwd;
    /**
     * Stays null unless the store holds "userName", and is passed as is to resetPassword.
     */
    private String userName;
    @Inject
    ResetPwdPresenter presenter;
    @BindArray(R.array.reset_pwd_arrays)
    String[] reset_pwd_arrays;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showTitleRes(R.string.reset_password);
        setLeftBack(0);
        InnozApplication
                .getInstance()
                .getAppComponent()
                .createResetPwdComponent(new ResetPwdModule(this))
                .inject(this);
        KeyValueStore store=new RequestParams<>();
        if (store.contains("userName")) {
            userName = (String) store.get("userName");
        }
        // Clicks within 500 ms after one that got through are dropped, so a quick double tap
        // submits once.
        RxView.clicks(btnFinish)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        presenter.resetPassword(ResetPwdActivity.this,etResetPwd,etResetAgain,userName);
                    }
                });

    }

    @Override
    protected void beforeDestroy() {

    }

    @Override
    public void showError(int tipId) {
        ToastHelper.show(reset_pwd_arrays[tipId]);
    }

    @Override
    public void onResetResult(ReSetPwdResult response) {
        // Any success value other than 1 only shows the message and keeps this screen open.
        if (response.success == 1) {
            ToastHelper.show(response.message);
            AppCache.getActivityStack().finishActivity(ResetPwdActivity.this);
            // Finishing ForgetPasswordActivity as well also closes the earlier recovery screen
            // through the app's activity stack.
            AppCache.getActivityStack().finishActivityByClass(ForgetPasswordActivity.class);
        }else{
            ToastHelper.show(response.message);
        }
    }
}
