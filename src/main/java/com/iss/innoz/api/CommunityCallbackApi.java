/*
 * Callback versions of five community calls, each taking an isCache flag and returning an
 * rx.Subscription the caller can keep to unsubscribe.
 */
package com.iss.innoz.api;

import com.iss.innoz.bean.result.SendResult;
import com.iss.innoz.bean.result.SqGongYingInfoResult;
import com.iss.innoz.bean.result.SqHuaTiInfoResult;
import com.iss.innoz.bean.result.SqHuoDongInfoResult;
import com.iss.innoz.bean.result.SqXuQiuInfoResult;

import com.iss.innoz.net.api.ResultCallback;

public interface CommunityCallbackApi {
    rx.Subscription saveInterestAsync(String userId, String userName, String followId, String followTitle,
                                     String followModules, boolean isCache, ResultCallback<SendResult> callback);
    /**
     * The four list calls share one shape: user id, page as a String, cache flag, and a callback
     * typed to the list result of the matching CommunityApi endpoint.
     */
    rx.Subscription getActivityListAsync(String userId, String page, boolean isCache, ResultCallback<SqHuoDongInfoResult> callback);
    rx.Subscription getPostedListAsync(String userId, String page, boolean isCache, ResultCallback<SqHuaTiInfoResult> callback);
    rx.Subscription getSupplyListAsync(String userId, String page, boolean isCache, ResultCallback<SqGongYingInfoResult> callback);
    rx.Subscription getDemandListAsync(String userId, String page, boolean isCache, ResultCallback<SqXuQiuInfoResult> callback);
}
