package com.iss.innoz.ui.activity.forgetpwd.di;

import com.iss.innoz.ui.activity.forgetpwd.view.ForgetPasswordView;

import dagger.internal.i;

public final class ForgetPasswordModule_ProvideViewFactory implements dagger.internal.e {
    private final ForgetPasswordModule module;

    @Override
    public Object b() {
        return get();
    }

    public ForgetPasswordModule_ProvideViewFactory(ForgetPasswordModule module) {
        assert module != null;
        this.module = module;
    }

    public ForgetPasswordView get() {
        return i.a(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.e<ForgetPasswordView> create(ForgetPasswordModule module) {
        return new ForgetPasswordModule_ProvideViewFactory(module);
    }
}
