/*
 * Callback versions of the service, space and meeting calls: each takes an isCache flag and a
 * ResultCallback typed to a result class that MiscApi also returns, and hands back an
 * rx.Subscription for cancelling.
 */
package com.iss.innoz.api;

import com.iss.innoz.bean.result.CityAndSpaceResult;
import com.iss.innoz.bean.result.CityResult;
import com.iss.innoz.bean.result.ConferenceOrderResult;
import com.iss.innoz.bean.result.MeetingListResult;
import com.iss.innoz.bean.result.MeetingPayResult;
import com.iss.innoz.bean.result.OrderNumResult;
import com.iss.innoz.bean.result.ProblemResult;
import com.iss.innoz.bean.result.ServiceCommitResult;
import com.iss.innoz.bean.result.ServiceResult;
import com.iss.innoz.bean.result.SpaceCityResult;
import com.iss.innoz.bean.result.SpaceListResult;

import com.iss.innoz.net.api.ResultCallback;

public interface ServiceCallbackApi {
    /**
     * Takes ten Strings before the cache flag; since they share one type, the compiler cannot
     * catch two swapped arguments, so callers must keep the declared order, problem fields first
     * and uuid last.
     */
    rx.Subscription saveServiceRequestAsync(String problemType, String problemContext, String serviceContext,
                                           String serviceTime, String serviceCity, String linkUser,
                                           String linkPhone, String payContent, String serviceOther,
                                           String uuid, boolean isCache,
                                           ResultCallback<ServiceCommitResult> callback);

    /**
     * Nine Strings here too, so the same care over argument order applies; the order number comes
     * back in an OrderNumResult.
     */
    rx.Subscription submitOrderAsync(String spaceId, String sprintId, String startTime, String hireCycle,
                                    String phoneNumber, String orderDesc,
                                    String maxMeetingPersons, String uuid, String orderType,
                                    boolean isCache, ResultCallback<OrderNumResult> callback);

    /**
     * This and the locale, city-and-space and area calls take only the cache flag and callback,
     * matching MiscApi endpoints that have no parameters.
     */
    rx.Subscription getProblemTypeListAsync(boolean isCache, ResultCallback<ProblemResult> callback);
    rx.Subscription getLocaleAsync(boolean isCache, ResultCallback<CityResult> callback);
    rx.Subscription getServiceListAsync(String uuid, boolean isCache, ResultCallback<ServiceResult> callback);
    rx.Subscription getCityAndSpaceAsync(boolean isCache, ResultCallback<CityAndSpaceResult> callback);
    rx.Subscription getMeetingListAsync(String spaceId, boolean isCache, ResultCallback<MeetingListResult> callback);
    rx.Subscription getAreaAsync(boolean isCache, ResultCallback<SpaceCityResult> callback);
    rx.Subscription getOrderPayAsync(String orderNumber, boolean isCache, ResultCallback<MeetingPayResult> callback);
    rx.Subscription getSpaceListAsync(String code, boolean isCache, ResultCallback<SpaceListResult> callback);
    rx.Subscription getMeetingOrderListAsync(String uuid, String name, boolean isCache, ResultCallback<ConferenceOrderResult> callback);
}
