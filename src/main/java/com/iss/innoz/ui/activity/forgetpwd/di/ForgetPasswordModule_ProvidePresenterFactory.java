package com.iss.innoz.ui.activity.forgetpwd.di;

import com.iss.innoz.ui.activity.forgetpwd.presenter.ForgetPasswordPresenter;

import dagger.internal.i;

public final class ForgetPasswordModule_ProvidePresenterFactory implements dagger.internal.e {
    private final ForgetPasswordModule module;

    @Override
    public Object b() {
        return get();
    }

    public ForgetPasswordModule_ProvidePresenterFactory(ForgetPasswordModule module) {
        assert module != null;
        this.module = module;
    }

    public ForgetPasswordPresenter get() {
        return i.a(this.module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.e<ForgetPasswordPresenter> create(ForgetPasswordModule module) {
        return new ForgetPasswordModule_ProvidePresenterFactory(module);
    }
}
