/*
 * Adapts RegisterModule.providePresenter to Dagger's Factory interface: create wraps a module, and
 * each get call asks that module for a presenter and rejects a null result.
 */
package com.iss.innoz.ui.activity.register.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.iss.innoz.ui.activity.register.presenter.RegisterPresenter;

public final class RegisterModule_ProvidePresenterFactory implements Factory<RegisterPresenter> {
    private final RegisterModule module;

    public RegisterModule_ProvidePresenterFactory(RegisterModule module) {
        assert module != null;

        this.module = module;
    }

    @Override
    public RegisterPresenter get() {
        // Each call yields a fresh presenter because the module constructs one per call; a null
        // would raise a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RegisterPresenter> create(RegisterModule module) {
        return new RegisterModule_ProvidePresenterFactory(module);
    }
}
