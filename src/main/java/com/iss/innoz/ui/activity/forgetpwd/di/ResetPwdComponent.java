package com.iss.innoz.ui.activity.forgetpwd.di;

import com.iss.innoz.ui.activity.forgetpwd.ResetPwdActivity;

@dagger.g(a = {ResetPwdModule.class})
public interface ResetPwdComponent {
    void inject(ResetPwdActivity resetPwdActivity);
}
