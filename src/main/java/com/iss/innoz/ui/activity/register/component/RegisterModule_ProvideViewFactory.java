/*
 * Adapts RegisterModule.provideView to Dagger's Factory interface: each get call returns the view
 * stored in the wrapped module, failing with the quoted message if it is null.
 */
package com.iss.innoz.ui.activity.register.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.iss.innoz.ui.activity.register.view.RegisterView;

public final class RegisterModule_ProvideViewFactory implements Factory<RegisterView> {
    private final RegisterModule module;

    public RegisterModule_ProvideViewFactory(RegisterModule module) {
        assert module != null;

        this.module = module;
    }

    @Override
    public RegisterView get() {
        // Returns the same view instance on every call.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RegisterView> create(RegisterModule module) {
        return new RegisterModule_ProvideViewFactory(module);
    }
}
