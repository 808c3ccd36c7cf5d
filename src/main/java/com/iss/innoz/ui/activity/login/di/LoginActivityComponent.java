/*
 * Dagger component that builds the LoginModule graph and injects a LoginActivity's fields.
 */
package com.iss.innoz.ui.activity.login.di;

import com.iss.innoz.ui.activity.login.LoginActivity;

import dagger.Component;

@Component(modules =LoginModule.class)
public interface LoginActivityComponent {

     void inject(LoginActivity activity);

}
