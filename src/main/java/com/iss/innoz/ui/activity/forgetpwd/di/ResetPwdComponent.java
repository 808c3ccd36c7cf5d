/*
 * Dagger subcomponent that injects the reset-password activity using bindings from ResetPwdModule.
 */
package com.iss.innoz.ui.activity.forgetpwd.di;

import com.iss.innoz.ui.activity.forgetpwd.ResetPwdActivity;

@dagger.Subcomponent(modules = {ResetPwdModule.class})
public interface ResetPwdComponent {
    void inject(ResetPwdActivity resetPwdActivity);
}
