package com.iss.innoz.ui.activity.forgetpwd.di;

import com.iss.innoz.ui.activity.forgetpwd.presenter.ResetPwdPresenter;

import dagger.internal.i;

public final class ResetPwdModule_ProvidePresenterFactory implements dagger.internal.e {
    private final ResetPwdModule module;

    @Override
    public Object b() {
        return get();
    }

    public ResetPwdModule_ProvidePresenterFactory(ResetPwdModule module) {
        assert module != null;
        this.module = module;
    }

    public ResetPwdPresenter get() {
        return i.a(this.module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.e<ResetPwdPresenter> create(ResetPwdModule module) {
        return new ResetPwdModule_ProvidePresenterFactory(module);
    }
}
