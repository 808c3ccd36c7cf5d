/*
 * Validates the login form and runs a two-step sign-in: a login request, then a city-and-space
 * request, and the view hears of success only after both return. Results reach the LoginView
 * through showError, with code 0 for empty input and 1 for either request failing, or through
 * onLoginSuccess. Both requests are registered with the activity through addSubscription, and some
 * results are saved to preferences along the way.
 */
package com.iss.innoz.ui.activity.login.presenter;

import android.text.TextUtils;
import android.widget.EditText;

import com.iss.innoz.bean.result.CityAndSpaceResult;
import com.iss.innoz.bean.result.LoginResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.login.LoginActivity;
import com.iss.innoz.ui.activity.login.view.LoginView;
import com.iss.innoz.utils.PrefUtils;

public class LoginPresenter {


    private LoginView view;
    /**
     * These are kept as fields because the inner callbacks read password after login has already
     * returned.
     */
    private String username;
    private String password;

    public LoginPresenter(LoginView view) {
        this.view = view;
    }

    public void login(final LoginActivity activity, EditText usernameEdit, final EditText passwordEdit) {
        username = usernameEdit.getText().toString();
        password = passwordEdit.getText().toString();

        // An empty username or password stops here with code 0, so no request is sent.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            view.showError(0);
            return;
        }
        activity.addSubscription(
                ApiClient.getInstance().login(username, password, false, new ResultCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult result) {
                        // This is stored as soon as login succeeds and before the second request,
                        // so it stays saved even if that request fails.
                        PrefUtils.put(activity, "KEY_PERSONAIDENTITY", result.user.personaIdentity);
                        // after login, load city and space data before notifying the view
                        activity.addSubscription(
                                ApiClient.getInstance().getCityAndSpace(true, new ResultCallback<CityAndSpaceResult>() {
                                    @Override
                                    public void onSuccess(CityAndSpaceResult cityAndSpaceResult) {
                                        // The view gets the login result whatever its success flag
                                        // says; the flag only decides below whether the password
                                        // is remembered.
                                        view.onLoginSuccess(result, cityAndSpaceResult);
                                        if (result.success == 1) {
                                            PrefUtils.put(activity, "userPassword", password);
                                        }
                                        // The head image path is appended to a fixed URL prefix
                                        // before it is stored.
                                        PrefUtils.put(activity, "user_haer_pic", "http://www.portal.example" + result.user.headUrl);
                                    }

                                    @Override
                                    public void onFailure() {
                                        view.showError(1);
                                    }
                                })
                        );

                    }

                    @Override
                    public void onFailure() {
                        view.showError(1);
                    }
                })
        );
    }

}
