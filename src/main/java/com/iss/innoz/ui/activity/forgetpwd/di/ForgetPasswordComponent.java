package com.iss.innoz.ui.activity.forgetpwd.di;

import com.iss.innoz.ui.activity.forgetpwd.ForgetPasswordActivity;

@dagger.g(a = {ForgetPasswordModule.class})
public interface ForgetPasswordComponent {
    void inject(ForgetPasswordActivity forgetPasswordActivity);
}
