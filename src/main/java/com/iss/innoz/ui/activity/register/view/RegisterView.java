package com.iss.innoz.ui.activity.register.view;

import com.iss.innoz.bean.result.RegisterResult;
import com.iss.innoz.bean.result.ValiCodeResult;

public interface RegisterView{

    void updateCountdown(boolean isReSubscribe, Long cunnum);

    void onCodeFailed();

    void onRegisterSuccess(RegisterResult result);

    void showError(int codename);

    void showLoadError();

    boolean isCodeCorrect(String code);

    void setCodeEnabled(boolean bool);

    void onValiCodeSuccess(ValiCodeResult result);

    void showPassword();

    void hidePassword();
}
