/*
 * Factory that hands out the view stored in ResetPwdModule and checks it for null on every get
 * call.
 */
package com.iss.innoz.ui.activity.forgetpwd.di;

import com.iss.innoz.ui.activity.forgetpwd.view.ResetPwdView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPwdModule_ProvideViewFactory implements Factory<ResetPwdView> {
    private final ResetPwdModule module;

    public ResetPwdModule_ProvideViewFactory(ResetPwdModule module) {
        assert module != null;
        this.module = module;
    }

    public ResetPwdView get() {
        // The same view instance is returned each time, and a null view makes this throw.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ResetPwdView> create(ResetPwdModule module) {
        return new ResetPwdModule_ProvideViewFactory(module);
    }
}
