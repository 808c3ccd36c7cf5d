/*
 * Factory that calls ForgetPasswordModule.providePresenter on each get call and rejects a null
 * result through Dagger's precondition check.
 */
package com.iss.innoz.ui.activity.forgetpwd.di;

import com.iss.innoz.ui.activity.forgetpwd.presenter.ForgetPasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordModule_ProvidePresenterFactory implements Factory<ForgetPasswordPresenter> {
    private final ForgetPasswordModule module;

    public ForgetPasswordModule_ProvidePresenterFactory(ForgetPasswordModule module) {
        // The assert only fires when JVM assertions are enabled; otherwise a null module is
        // accepted here and fails later, in get.
        assert module != null;
        this.module = module;
    }

    public ForgetPasswordPresenter get() {
        return Preconditions.checkNotNull(this.module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ForgetPasswordPresenter> create(ForgetPasswordModule module) {
        return new ForgetPasswordModule_ProvidePresenterFactory(module);
    }
}
