/*
 * Callback versions of the login calls plus tag saving, each taking an isCache flag and a
 * ResultCallback and returning an rx.Subscription.
 */
package com.iss.innoz.api;

import com.iss.innoz.bean.result.LoginResult;
import com.iss.innoz.bean.result.ReSetPwdResult;
import com.iss.innoz.bean.result.RegisterResult;
import com.iss.innoz.bean.result.SaveTagResult;
import com.iss.innoz.bean.result.ValiCodeResult;

import com.iss.innoz.net.api.ResultCallback;

public interface LoginCallbackApi {
    rx.Subscription sendValiCodeAsync(String phone, boolean isCache, ResultCallback<ValiCodeResult> callback);
    rx.Subscription loginAsync(String phone, String pwd, boolean isCache, ResultCallback<LoginResult> callback);
    rx.Subscription registerAsync(String phone, String pwd, boolean isCache, ResultCallback<RegisterResult> callback);
    rx.Subscription changePasswordAsync(String phone, String pwd, boolean isCache, ResultCallback<ReSetPwdResult> callback);
    /**
     * Reports a SaveTagResult, the type InformationApi.saveTags returns; that endpoint sends its
     * tags as one string parameter, which here is named json.
     */
    rx.Subscription saveTagsAsync(String userId, String json, boolean isCache, ResultCallback<SaveTagResult> callback);
}
