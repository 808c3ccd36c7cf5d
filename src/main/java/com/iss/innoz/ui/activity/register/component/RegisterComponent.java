/*
 * Dagger component that fills a RegisterActivity's injection points with the RegisterView and
 * RegisterPresenter that RegisterModule provides.
 */
package com.iss.innoz.ui.activity.register.component;

import com.iss.innoz.ui.activity.register.RegisterActivity;

import dagger.Component;

/**
 * Dagger2 View  绑定 presenter创建通道
 */

@Component(modules = RegisterModule.class)
public interface RegisterComponent {

    void inject(RegisterActivity mRegisterActivity);
}
