/*
 * Screen for the first step of password recovery: the user enters an account in etForgetUser, asks
 * for a verification code, types the code in and goes on to ResetPwdActivity. initData injects the
 * presenter through a component built with this activity as its ForgetPasswordView, then wires the
 * two buttons to presenter calls. The presenter answers through the view methods. onCodeReceived
 * stores the server's code and login name; isCodeCorrect compares input with that code, and the
 * next button passes the login name to submitCode. The countdown methods drive the send button's
 * label.
 */
package com.iss.innoz.ui.activity.forgetpwd;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindArray;
import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.bean.result.ValiCodeResult;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.activity.forgetpwd.di.ForgetPasswordModule;
import com.iss.innoz.ui.activity.forgetpwd.presenter.ForgetPasswordPresenter;
import com.iss.innoz.ui.activity.forgetpwd.view.ForgetPasswordView;
import com.iss.innoz.utils.RequestParams;
import com.iss.innoz.utils.ToastHelper;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

public class ForgetPasswordActivity extends BaseActivity implements ForgetPasswordView {

    @BindView(R.id.et_forget_user)
    EditText etForgetUser;
    @BindView(R.id.btn_user_time)
    Button btnUserTime;
    @BindView(R.id.ll_forget_user)
    LinearLayout llForgetUser;
    @BindView(R.id.et_forget_code)
    EditText etForgetCode;
    @BindView(R.id.ll_forget_code)
    LinearLayout llForgetCode;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.activity_forget_password)
    RelativeLayout activityForgetPassword;
    /**
     * Set only by a successful onCodeReceived, and read by isCodeCorrect.
     */
    private int validCode;
    private String loginName;
    @Inject
    ForgetPasswordPresenter presenter;
    @BindArray(R.array.register_arrays)
    String[] tip_arrays;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showTitleRes(R.string.reset_password);
        setLeftBack(0);
        // The presenter field is set only by this inject call, and the click handlers below
        // dereference it.
        InnozApplication
                .getInstance()
                .getAppComponent()
                .createForgetPasswordComponent(new ForgetPasswordModule(this))
                .inject(this);
        // throttleFirst lets the first click through and drops any other click within 500 ms, so a
        // double tap sends one code request.
        RxView.clicks(btnUserTime)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        presenter.sendCode(ForgetPasswordActivity.this, etForgetUser);
                    }
                });
        RxView.clicks(btnNext)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        presenter.submitCode(etForgetUser, etForgetCode, loginName);
                    }
                });

    }

    @Override
    protected void beforeDestroy() {
        presenter.stopTimer();
    }

    @Override
    public void onCodeReceived(ValiCodeResult response) {
        // Only success == 1 counts; any other value shows the server's msg and leaves the stored
        // code and login name as they were.
        if (response.success == 1) {
            validCode = response.valiCode;
            loginName = response.loginName;
        } else
            ToastHelper.show(response.msg);
    }

    @Override
    public void onCodeFailed() {

    }

    @Override
    public void showError(int tipId) {
        // tipId indexes register_arrays, which the view binder loaded into tip_arrays.
        ToastHelper.show(tip_arrays[tipId]);
    }


    @Override
    public void setSendEnabled(boolean enabled) {
        btnUserTime.setEnabled(enabled);
        // Puts back the send label, replacing the countdown text from updateCountdown.
        btnUserTime.setText(R.string.send_vb_code);
    }

    @Override
    public void updateCountdown(boolean enabled, Long countdown) {
        btnUserTime.setEnabled(enabled);
        // countdown is in milliseconds and the long division truncates, so 59999 shows "59秒"; a
        // null countdown throws on unboxing.
        btnUserTime.setText(countdown / 1000 + "秒");
    }

    // Compares the entered code with the one returned by the server
    @Override
    public boolean isCodeCorrect(String code) {
        // The stored number is compared as its decimal string, so input "0123" does not match 123.
        if (code.equals(String.valueOf(validCode))) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void navigateToReset(String loginName) {
        RequestParams params = new RequestParams();
        params.put("userName",loginName);
        startActivity(new Intent(ForgetPasswordActivity.this, ResetPwdActivity.class));
    }


}
