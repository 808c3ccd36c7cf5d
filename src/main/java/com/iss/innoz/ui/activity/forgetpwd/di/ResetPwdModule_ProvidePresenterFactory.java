/*
 * Factory that calls ResetPwdModule.providePresenter on each get, so every call yields a new
 * presenter, and throws on a null result.
 */
package com.iss.innoz.ui.activity.forgetpwd.di;

import com.iss.innoz.ui.activity.forgetpwd.presenter.ResetPwdPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPwdModule_ProvidePresenterFactory implements Factory<ResetPwdPresenter> {
    private final ResetPwdModule module;

    public ResetPwdModule_ProvidePresenterFactory(ResetPwdModule module) {
        // With assertions disabled, a null module is accepted here and only fails on the first
        // get.
        assert module != null;
        this.module = module;
    }

    public ResetPwdPresenter get() {
        return Preconditions.checkNotNull(this.module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ResetPwdPresenter> create(ResetPwdModule module) {
        return new ResetPwdModule_ProvidePresenterFactory(module);
    }
}
