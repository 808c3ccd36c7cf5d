/*
 * Dagger module that stores the reset-password view given to its constructor and provides both
 * that view and a presenter bound to it.
 */
package com.iss.innoz.ui.activity.forgetpwd.di;

import com.iss.innoz.ui.activity.forgetpwd.presenter.ResetPwdPresenter;
import com.iss.innoz.ui.activity.forgetpwd.view.ResetPwdView;

import dagger.Provides;

@dagger.Module
public class ResetPwdModule {
    private ResetPwdView view;

    public ResetPwdModule(ResetPwdView view) {
        this.view = view;
    }

    @Provides
    ResetPwdView provideView() {
        return this.view;
    }

    @Provides
    ResetPwdPresenter providePresenter() {
        // No scope is declared, so each request yields a fresh presenter.
        return new ResetPwdPresenter(this.view);
    }
}
