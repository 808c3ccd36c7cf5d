/*
 * Factory that returns the view held by ForgetPasswordModule on each get call and throws if the
 * module yields null.
 */
package com.iss.innoz.ui.activity.forgetpwd.di;

import com.iss.innoz.ui.activity.forgetpwd.view.ForgetPasswordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordModule_ProvideViewFactory implements Factory<ForgetPasswordView> {
    private final ForgetPasswordModule module;

    public ForgetPasswordModule_ProvideViewFactory(ForgetPasswordModule module) {
        assert module != null;
        this.module = module;
    }

    public ForgetPasswordView get() {
        // checkNotNull throws a NullPointerException with this message if the module was built
        // with a null view.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ForgetPasswordView> create(ForgetPasswordModule module) {
        return new ForgetPasswordModule_ProvideViewFactory(module);
    }
}
