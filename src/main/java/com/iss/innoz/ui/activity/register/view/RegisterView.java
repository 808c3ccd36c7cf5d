/*
 * Callbacks the register presenter uses to update the screen: countdown progress, numeric errors,
 * request outcomes, password visibility, and a check of the entered verification code.
 */
package com.iss.innoz.ui.activity.register.view;

import com.iss.innoz.bean.result.RegisterResult;
import com.iss.innoz.bean.result.ValiCodeResult;

public interface RegisterView{

    void updateCountdown(boolean enabled, Long millisUntilFinished);

    void onCodeFailed();

    void onRegisterSuccess(RegisterResult result);

    void showError(int errorCode);

    void showLoadError();

    boolean isCodeCorrect(String code);

    void setCodeEnabled(boolean enabled);

    void onValiCodeSuccess(ValiCodeResult result);

    void showPassword();

    void hidePassword();
}
