/*
 * Dagger module that holds the login result passed to its constructor and provides it, scoped, to
 * the activity component.
 */
package com.iss.innoz.ui.di;

import com.iss.innoz.bean.result.LoginResult;

import dagger.Module;
import dagger.Provides;

/**
 * 提供登录结果
 */
@Module
public class LoginResultModule {
    /**
     * Set once in the constructor; the same object is returned for every injection.
     */
    private LoginResult loginResult;

    public LoginResultModule(LoginResult loginResult) {
        this.loginResult = loginResult;
    }

    @ActivityScope
    @Provides
    LoginResult provideLoginResult() {
        return loginResult;
    }
}
