/*
 * Callback versions of three account calls; each takes an isCache flag and a ResultCallback for
 * the matching AccountApi result type, and returns an rx.Subscription the caller can unsubscribe.
 */
package com.iss.innoz.api;

import com.iss.innoz.bean.result.AccountUserInfoResult;
import com.iss.innoz.bean.result.SendResult;
import com.iss.innoz.bean.result.XiTongTongZhiListResult;

import com.iss.innoz.net.api.ResultCallback;

public interface AccountCallbackApi {
    /**
     * Takes tag and id where AccountApi.registerChild takes personaIdentity.
     */
    rx.Subscription registerChildAsync(String userId, String loginName, String tag, String id,
                                          boolean isCache, ResultCallback<SendResult> callback);

    rx.Subscription getSysNoticeAsync(String device, String userId, boolean isCache, ResultCallback<XiTongTongZhiListResult> callback);

    rx.Subscription getUserInfoAsync(String uuid, boolean isCache, ResultCallback<AccountUserInfoResult> callback);
}
