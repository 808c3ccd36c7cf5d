/*
 * Callbacks through which the reset presenter reports numbered errors and the reset result.
 */
package com.iss.innoz.ui.activity.forgetpwd.view;

import com.iss.innoz.bean.result.ReSetPwdResult;

public interface ResetPwdView {
    void onResetResult(ReSetPwdResult result);

    void showError(int errorCode);
}
