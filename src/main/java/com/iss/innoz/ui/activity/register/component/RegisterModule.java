/*
 * Supplies the register screen's dependencies from one view passed in at construction: the view
 * itself, and a presenter built around that same view.
 */
package com.iss.innoz.ui.activity.register.component;

import dagger.Provides;
import dagger.Module;

import com.iss.innoz.ui.activity.register.presenter.RegisterPresenter;
import com.iss.innoz.ui.activity.register.view.RegisterView;

/**
 * Dagger2 注入 presenter通道
 */

@Module
public class RegisterModule {
    private RegisterView view;

    public RegisterModule(RegisterView registerView) {
        this.view = registerView;
    }

    @Provides
    RegisterView provideView() {
        return view;
    }

    /**
     * Builds a new presenter on every call, each bound to the stored view.
     */
    @Provides
    RegisterPresenter providePresenter() {
        return new RegisterPresenter(view);
    }
}
