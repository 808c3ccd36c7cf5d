/*
 * Callback versions of six information calls; each takes an isCache flag and a ResultCallback and
 * returns an rx.Subscription for cancelling.
 */
package com.iss.innoz.api;

import com.iss.innoz.bean.result.CollectInfoResult;
import com.iss.innoz.bean.result.CollectResult;
import com.iss.innoz.bean.result.HomeDetailResult;
import com.iss.innoz.bean.result.HomeTitleResult;
import com.iss.innoz.bean.result.SendResult;

import com.iss.innoz.net.api.ResultCallback;

public interface InformationCallbackApi {
    /**
     * collectAsync and cancelCollectAsync both report through CollectResult, so one handler type
     * covers either outcome.
     */
    rx.Subscription collectAsync(String userId, String userName, String followId, String followTitle,
                                String followModules, boolean isCache, ResultCallback<CollectResult> callback);
    rx.Subscription saveCommentAsync(String userId, String infoId, String infoTitle, String commentText,
                                   boolean isCache, ResultCallback<SendResult> callback);
    rx.Subscription getHomeTitleAsync(String url, boolean isCache, ResultCallback<HomeTitleResult> callback);
    rx.Subscription showDetailAsync(String uuid, String userId, boolean isCache, ResultCallback<HomeDetailResult> callback);
    rx.Subscription cancelCollectAsync(String userId, String followId, boolean isCache, ResultCallback<CollectResult> callback);
    rx.Subscription getCollectAsync(String userId, String pageNum, boolean isCache, ResultCallback<CollectInfoResult> callback);

}
