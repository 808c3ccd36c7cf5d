/*
 * Validates the two password fields of the reset screen and, when they match, sends the new
 * password for the given phone number and passes the result to the view.
 */
package com.iss.innoz.ui.activity.forgetpwd.presenter;

import android.text.TextUtils;
import android.widget.EditText;

import com.iss.innoz.bean.result.ReSetPwdResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.forgetpwd.ResetPwdActivity;
import com.iss.innoz.ui.activity.forgetpwd.view.ResetPwdView;

public class ResetPwdPresenter {
    private final ResetPwdView view;

    public ResetPwdPresenter(ResetPwdView view) {
        this.view = view;
    }

    public void resetPassword(ResetPwdActivity activity, EditText aetPassword, EditText aetPasswordV, String phoneNumber) {
        String password = aetPassword.getText().toString();
        String confirmPassword = aetPasswordV.getText().toString();
        // Checks run in order: either field empty gives code 0, then a mismatch gives code 1. The
        // comparison is exact, so "abc" and "abc " differ.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            this.view.showError(0);
        } else if (!password.equals(confirmPassword)) {
            this.view.showError(1);
        } else if (!TextUtils.isEmpty(phoneNumber)) {
            activity.addSubscription(ApiClient.getInstance().resetPassword(phoneNumber, password, false, new ResultCallback<ReSetPwdResult>() {
                @Override
                public void onSuccess(ReSetPwdResult result) {
                    ResetPwdPresenter.this.view.onResetResult(result);
                }

                @Override
                public void onFailure() {
                }
            }));
        }
    }
}
