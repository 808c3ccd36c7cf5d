/*
 * Lets a user change their password by requesting a verification code for the stored account and
 * then submitting that code with a new password. Tapping the code button asks the API for a code,
 * keeps the returned code in valiCode and starts a countdown that locks the button. Tapping next
 * compares the typed code with valiCode locally, checks that the password is non-empty and sends
 * the reset. On a successful reset the saved auto-login and password preferences are blanked, the
 * login screen is opened and this screen is finished.
 */
package com.iss.innoz.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindArray;
import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.app.AppCache;
import com.iss.innoz.bean.result.ReSetPwdResult;
import com.iss.innoz.bean.result.ValiCodeResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.activity.login.LoginActivity;
import com.iss.innoz.utils.RequestParams;
import com.iss.innoz.utils.KeyboardUtils;
import com.iss.innoz.utils.PrefUtils;
import com.iss.innoz.utils.KeyValueStore;

/**
 * description:更新密码
 */

public class UpdatePwdActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.activity_forget_password)
    RelativeLayout activityForgetPassword;
    @BindView(R.id.et_forget_user)
    EditText etCode;
    @BindView(R.id.btn_user_time)
    Button btnUserTime;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.btn_next)
    Button btnNext;

    @BindArray(R.array.register_arrays)
    String[] tip_arrays;
    @BindArray(R.array.reset_pwd_arrays)
    String[] reset_pwd_arrays;
    /**
     * Created only after a code arrives; beforeDestroy cancels it when it is set.
     */
    private ResendCountDownTimer countDownTimer;
    /**
     * Stays null unless the store checked in initData holds the UPDATEPASSWORD entry. That value
     * is what both API calls receive.
     */
    private String account;
    /**
     * Null until a code request succeeds. String.equals(null) is false, so next is refused until a
     * code has been received.
     */
    private String valiCode;

    @Override
    protected int getLayoutId() {
        return R.layout.account_update_password;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showTitleRes(R.string.update_password);
        setLeftBack(0);
        RequestParams keyValueStore = new RequestParams<>();
        if(keyValueStore.contains("UPDATEPASSWORD")){
            account=(String)keyValueStore.get("UPDATEPASSWORD");
        }
        btnUserTime.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_user_time:
                //请求验证码
                addSubscription(ApiClient.getInstance().getValiCode(account, false, new ResultCallback<ValiCodeResult>() {
                    @Override
                    public void onSuccess(ValiCodeResult result) {
                        if (result.success == 1) {
                            valiCode = String.valueOf(result.valiCode);
                            // onTick shows the whole seconds left by integer division. With 58500
                            // ms remaining, the button reads 58 followed by 秒.
                            countDownTimer = new ResendCountDownTimer(59000L, 9L);
                            countDownTimer.start();
                            tipHelper.showTip(tip_arrays[0]);
                        }
                    }

                    @Override
                    public void onFailure() {
                        tipHelper.showTip(tip_arrays[0]);
                    }
                }));
                break;
            case R.id.btn_next:
                //更新密码
                String newPassword = et_password.getText().toString().trim();
                // Both the typed code and the password are trimmed before use. The code check runs
                // first, so a wrong code is reported even when the password is also empty.
                if (!etCode.getText().toString().trim().equals(valiCode)) {
                    tipHelper.showTip(tip_arrays[1]);
                    break;
                }
                if (TextUtils.isEmpty(newPassword)) {
                    tipHelper.showTip(reset_pwd_arrays[0]);
                    break;
                }
                addSubscription(ApiClient.getInstance().resetPassword(account, newPassword,false, new ResultCallback<ReSetPwdResult>() {
                    @Override
                    public void onSuccess(ReSetPwdResult result) {
                        // Only success == 1 acts. Any other value, and onFailure, leave the screen
                        // unchanged with no message.
                        if (result.success == 1) {
                            tipHelper.showTip(result.message);
                            //清空登录用户
                            PrefUtils.put(UpdatePwdActivity.this,"autologin","");
                            PrefUtils.put(UpdatePwdActivity.this,"userPassword","");
                            startActivity(new Intent(UpdatePwdActivity.this, LoginActivity.class));
                            AppCache.getActivityStack().finishActivity(UpdatePwdActivity.this);
                        }
                    }
                    @Override
                    public void onFailure() {

                    }
                }));
                break;
        }

    }
    @Override
    protected void beforeDestroy() {
        KeyboardUtils.hideKeyboard(this);
        // Unless cancelled, the timer keeps calling onTick and onFinish after the screen closes,
        // and those calls touch btnUserTime.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    private class ResendCountDownTimer extends CountDownTimer {

        public ResendCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling the button on each tick keeps it locked for the whole countdown. onFinish
            // re-enables it and restores the send-code label.
            btnUserTime.setEnabled(false);
            btnUserTime.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            btnUserTime.setEnabled(true);
            btnUserTime.setText(R.string.send_vb_code);
        }
    }

}
