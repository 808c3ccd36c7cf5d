/*
 * Runs the forgot-password flow. sendCode validates the phone number, starts a countdown and
 * requests a verification code. submitCode validates the phone number and the code and then moves
 * on to the reset step. The codeRequested flag ties the two together: sendCode sets it, the end of
 * the countdown clears it, and submitCode only accepts a code while it is set. Errors reach the
 * view as numbers.
 */
package com.iss.innoz.ui.activity.forgetpwd.presenter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;

import com.iss.innoz.bean.result.ValiCodeResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.forgetpwd.ForgetPasswordActivity;
import com.iss.innoz.ui.activity.forgetpwd.view.ForgetPasswordView;

import java.util.regex.Pattern;

public class ForgetPasswordPresenter {
    private boolean codeRequested = false;
    private final ForgetPasswordView view;
    private SendCodeTimer timer;

    private class SendCodeTimer extends CountDownTimer {
        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            ForgetPasswordPresenter.this.view.updateCountdown(false, millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // Once the countdown ends, a code entered afterwards is rejected with code 2 until
            // sendCode runs again.
            ForgetPasswordPresenter.this.codeRequested = false;
            ForgetPasswordPresenter.this.view.setSendEnabled(true);
        }
    }

    public ForgetPasswordPresenter(ForgetPasswordView view) {
        this.view = view;
    }

    public void sendCode(ForgetPasswordActivity activity, EditText aetPhoneNumber) {
        String strPhoneNumber = aetPhoneNumber.getText().toString();
        if (validatePhone(strPhoneNumber)) {
            this.codeRequested = true;
            // The timer runs 59000 ms with a 9 ms tick interval. It starts before the request, so
            // the countdown runs whether or not the request succeeds.
            this.timer = new SendCodeTimer(59000, 9);
            this.timer.start();
            // The returned subscription is registered with the activity. On success the view gets
            // showError(0) and then the result.
            activity.addSubscription(ApiClient.getInstance().getValiCode(strPhoneNumber, false, new ResultCallback<ValiCodeResult>() {
                @Override
                public void onSuccess(ValiCodeResult result) {
                    ForgetPasswordPresenter.this.view.showError(0);
                    ForgetPasswordPresenter.this.view.onCodeReceived(result);
                }

                @Override
                public void onFailure() {
                    ForgetPasswordPresenter.this.view.onCodeFailed();
                }
            }));
        }
    }

    public void submitCode(EditText aetPhoneNumber, EditText aetCheckCode, String codePhoneNumber) {
        String strPhoneNumber = aetPhoneNumber.getText().toString();
        String strCheckCode = aetCheckCode.getText().toString();
        // && short-circuits, so an invalid phone shows only its own error and the code is not
        // checked.
        if (validatePhone(strPhoneNumber) && isCodeValid(strCheckCode)) {
            // codePhoneNumber is the number the code was sent to, so entering a different number,
            // even a valid one, gives code 10.
            if (strPhoneNumber.equals(codePhoneNumber)) {
                this.view.navigateToReset(strPhoneNumber);
            } else {
                this.view.showError(10);
            }
        }
    }

    public void stopTimer() {
        // timer stays null until sendCode passes validation at least once.
        if (this.timer != null) {
            this.timer.cancel();
        }
    }

    private boolean validatePhone(String phoneNumber) {
        boolean valid = false;
        if (TextUtils.isEmpty(phoneNumber)) {
            this.view.showError(6);
        } else if (phoneNumber.length() < 11 || !matchesPhonePattern(phoneNumber)) {
            this.view.showError(5);
        } else {
            valid = true;
        }
        return valid;
    }

    private boolean isCodeValid(String checkCode) {
        boolean valid = false;
        if (TextUtils.isEmpty(checkCode)) {
            this.view.showError(7);
        } else if (!this.view.isCodeCorrect(checkCode)) {
            this.view.showError(1);
        } else if (this.codeRequested) {
            valid = true;
        } else {
            this.view.showError(2);
        }
        return valid;
    }

    private boolean matchesPhonePattern(String value) {
        return Pattern.compile("^1[3578]\\d{9}$").matcher(value).matches();
    }
}
