package com.iss.innoz.ui.activity.forgetpwd.di;

import com.iss.innoz.ui.activity.forgetpwd.view.ResetPwdView;

import dagger.internal.i;

public final class ResetPwdModule_ProvideViewFactory implements dagger.internal.e {
    private final ResetPwdModule module;

    @Override
    public Object b() {
        return get();
    }

    public ResetPwdModule_ProvideViewFactory(ResetPwdModule module) {
        assert module != null;
        this.module = module;
    }

    public ResetPwdView get() {
        return i.a(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.e<ResetPwdView> create(ResetPwdModule module) {
        return new ResetPwdModule_ProvideViewFactory(module);
    }
}
