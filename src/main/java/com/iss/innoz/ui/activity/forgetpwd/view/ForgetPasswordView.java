/*
 * Callbacks the forgot-password presenter uses to check the entered code, report errors by number,
 * update the countdown and move to the reset step.
 */
package com.iss.innoz.ui.activity.forgetpwd.view;

import com.iss.innoz.bean.result.ValiCodeResult;

public interface ForgetPasswordView {
    boolean isCodeCorrect(String checkCode);

    void navigateToReset(String phoneNumber);

    void onCodeFailed();

    void onCodeReceived(ValiCodeResult result);

    void setSendEnabled(boolean enabled);

    void showError(int errorCode);

    void updateCountdown(boolean enabled, Long millisUntilFinished);
}
