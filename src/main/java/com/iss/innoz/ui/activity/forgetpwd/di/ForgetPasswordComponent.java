/*
 * Dagger subcomponent whose single inject method fills the forgot-password activity's dependencies
 * from ForgetPasswordModule.
 */
package com.iss.innoz.ui.activity.forgetpwd.di;

import com.iss.innoz.ui.activity.forgetpwd.ForgetPasswordActivity;

@dagger.Subcomponent(modules = {ForgetPasswordModule.class})
public interface ForgetPasswordComponent {
    void inject(ForgetPasswordActivity forgetPasswordActivity);
}
