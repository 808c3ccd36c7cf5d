/*
 * Dagger factory that supplies the LoginResult held by a LoginResultModule and rejects a null
 * value with an exception instead of passing it on. The constructor and create both wrap the given
 * module.
 */
package com.iss.innoz.ui.di;

import com.iss.innoz.bean.result.LoginResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginResultFactory implements Factory<LoginResult> {
    private final LoginResultModule module;

    public LoginResultFactory(LoginResultModule module) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public LoginResult get() {
        return provideLoginResult();
    }

    public LoginResult provideLoginResult() {
        // A module built with a null login result fails here, at injection time.
        return Preconditions.checkNotNull(
                module.provideLoginResult(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginResult> create(LoginResultModule module) {
        return new LoginResultFactory(module);
    }

}
