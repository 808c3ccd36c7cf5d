/*
 * Dagger member injector that sets CommunityAdapter's loginResult field by asking a Provider for a
 * value; either injectMembers or the static injectLoginResult does the same assignment.
 */
package com.iss.innoz.adapter;

import com.iss.innoz.bean.result.LoginResult;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CommunityAdapter_MembersInjector implements MembersInjector<CommunityAdapter> {
    private final Provider<LoginResult> loginResultProvider;


    public CommunityAdapter_MembersInjector(Provider<LoginResult> loginResultProvider) {
        // Assertions run only when enabled, so a null provider may surface later, inside get.
        assert loginResultProvider != null;
        this.loginResultProvider = loginResultProvider;
    }

    @Override
    public void injectMembers(CommunityAdapter instance) {
        // Rejects a null adapter explicitly before assigning.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.loginResult = loginResultProvider.get();
    }

    public static MembersInjector<CommunityAdapter> create(Provider<LoginResult>
                                                            loginResultProvider) {
        return new CommunityAdapter_MembersInjector(loginResultProvider);
    }


    public static void injectLoginResult(CommunityAdapter instance, Provider<LoginResult>
            loginResultProvider) {
        instance.loginResult = loginResultProvider.get();
    }
}
