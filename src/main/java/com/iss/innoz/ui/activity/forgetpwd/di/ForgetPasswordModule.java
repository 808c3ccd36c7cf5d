/*
 * Dagger module that keeps the view passed to its constructor and provides it, along with a new
 * presenter wired to that same view.
 */
package com.iss.innoz.ui.activity.forgetpwd.di;

import com.iss.innoz.ui.activity.forgetpwd.presenter.ForgetPasswordPresenter;
import com.iss.innoz.ui.activity.forgetpwd.view.ForgetPasswordView;

import dagger.Provides;

@dagger.Module
public class ForgetPasswordModule {
    private ForgetPasswordView view;

    public ForgetPasswordModule(ForgetPasswordView view) {
        this.view = view;
    }

    @Provides
    ForgetPasswordView provideView() {
        return this.view;
    }

    @Provides
    ForgetPasswordPresenter providePresenter() {
        // A new presenter is built on every call, so each injection gets its own instance.
        return new ForgetPasswordPresenter(this.view);
    }
}
