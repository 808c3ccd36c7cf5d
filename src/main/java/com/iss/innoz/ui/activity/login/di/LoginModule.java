/*
 * Dagger module that holds the LoginView given to its constructor and provides it, together with a
 * LoginPresenter bound to that same view.
 */
package com.iss.innoz.ui.activity.login.di;

import com.iss.innoz.ui.activity.login.presenter.LoginPresenter;
import com.iss.innoz.ui.activity.login.view.LoginView;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

     private LoginView view;

     public LoginModule(LoginView view) {
         this.view = view;
     }

     @Provides
     LoginView provideLoginView() {
         return this.view;
     }

     @Provides
     LoginPresenter providePresenter() {
         // The method has no scope annotation, so each request builds a fresh presenter.
         return new LoginPresenter(view);
     }

}
