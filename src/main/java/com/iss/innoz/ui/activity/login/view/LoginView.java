/*
 * Contract a login screen implements: it receives an error code on failure, or both results on
 * success.
 */
package com.iss.innoz.ui.activity.login.view;

import com.iss.innoz.bean.result.CityAndSpaceResult;
import com.iss.innoz.bean.result.LoginResult;

public interface LoginView {

    void showError(int errorCode);

    void onLoginSuccess(LoginResult loginResult, CityAndSpaceResult cityAndSpaceResult);
}
