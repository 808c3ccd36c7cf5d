/*
 * Drives the registration screen by reading phone, password and code from the given EditTexts,
 * validating them, calling ApiClient for a verification code or a new account, and reporting every
 * outcome through RegisterView. A code request has to pass phone validation before register will
 * send anything, because requestCode sets codeSending and register checks it. The CodeTimer
 * started by that request clears the flag when its countdown ends. Validation failures go to the
 * view as numeric codes through showError, and network requests are tied to the activity through
 * its addSubscription.
 */
package com.iss.innoz.ui.activity.register.presenter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;

import com.iss.innoz.bean.result.RegisterResult;
import com.iss.innoz.bean.result.ValiCodeResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.register.RegisterActivity;
import com.iss.innoz.ui.activity.register.view.RegisterView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterPresenter {

    private final RegisterView view;

    /** 是否显示密码*/
    private boolean passwordVisible = false;
    /** 是否获取验证码*/
    private boolean codeSending = false;

    private CodeTimer timer;

    public RegisterPresenter(RegisterView registerView) {
        view = registerView;
    }

    /** 发送验证码*/
    public void requestCode(final RegisterActivity registerActivity, EditText mEditText){
        String phone=mEditText.getText().toString();
        // Nothing is sent and no countdown starts unless the phone passes checkPhone.
        if(checkPhone(phone)){
            codeSending = true;
            //开始倒计时
            timer=new CodeTimer(59000,9);
            timer.start();

            registerActivity.addSubscription( ApiClient.getInstance().getValiCode(phone, false, new ResultCallback<ValiCodeResult>() {
                @Override
                public void onSuccess(ValiCodeResult result) {

                    view.showError(0);
                    view.onValiCodeSuccess(result);
                }

                @Override
                public void onFailure() {
                    view.onCodeFailed();
                }
            }));
        }
    }

    /** 切换密码框密码输入类型*/
    public void togglePasswordVisibility(){
        if (!passwordVisible) {
            // Show the password
            passwordVisible = true;
            view.showPassword();
        } else {
            // Hide the password
            passwordVisible = false;
           view.hidePassword();
        }
    }

    /** 注册*/
    public void register(final RegisterActivity registerActivity, EditText mEditTextPhone, EditText mEditTextPassword, EditText mEditTextCode, String sendcodeNumber){
        String phone=mEditTextPhone.getText().toString();
        String password=mEditTextPassword.getText().toString();
        String code=mEditTextCode.getText().toString();

        // The && chain short-circuits, so only the first failing check reports its error; for
        // example, an invalid phone leaves the password and code unchecked.
        if(checkPhone(phone)&&checkPassword(password)&&checkCode(code)){
            if(!codeSending){
                view.showError(2);
            }else if(!phone.equals(sendcodeNumber)){
                view.showError(10);
            }else{
                registerActivity.addSubscription( ApiClient.getInstance().register(phone, password, false, new ResultCallback<RegisterResult>() {
                    @Override
                    public void onSuccess(RegisterResult result) {
                        view.onRegisterSuccess(result);
                    }

                    @Override
                    public void onFailure() {
                        view.showLoadError();
                    }
                }));
            }
        }
    }

    public void cancelTimer(){
        // timer is only created once requestCode accepts a phone, so it can still be null here.
        if(timer!=null){
            timer.cancel();
        }
    }

    private boolean checkCode(String code) {
        boolean cancel=false;
        if (TextUtils.isEmpty(code)) {
            view.showError(7);
            cancel=false;
        }else if (!view.isCodeCorrect(code)) {
            view.showError(1);
            cancel=false;
        }else{
            cancel=true;
        }
        return cancel;
    }

    /**
     * 判断密码是否有效
     */
    private boolean checkPassword(String password) {
        boolean cancel=false;
        if (TextUtils.isEmpty(password)) {
            view.showError(8);
            cancel=false;
        } else if (password.length() < 6) {
            view.showError(9);
            cancel=false;
        } else {
            cancel=true;
        }
        return cancel;
    }

    /**
     * 判断手机号码是否有效
     */
    private boolean checkPhone(String phone) {
        boolean cancel=false;
        if (TextUtils.isEmpty(phone)) {
            //手机号码不能为空
            view.showError(6);
            cancel=false;
        }else if(phone.length()<11|| !matchesPhonePattern(phone)){
            //手机号码不合法
            view.showError(5);
            cancel=false;
        }else{
            cancel = true;
        }
        return cancel;
    }

    private boolean matchesPhonePattern(String phone){
        // Accepts exactly 11 digits: a 1, then one of 3, 5, 7 or 8, then nine more digits, as in
        // "13812345678".
        Pattern pattern = Pattern.compile("^1[3578]\\d{9}$");
        Matcher m = pattern.matcher(phone);
        return m.matches();
    }


    /**
     * Non-static inner class, so its callbacks can reach the presenter's view and codeSending.
     */
    private class CodeTimer extends CountDownTimer {

        public CodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            view.updateCountdown(false,millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // From here on, register reports error 2 until another code is requested.
            codeSending=false;
            view.setCodeEnabled(true);
        }
    }
}
