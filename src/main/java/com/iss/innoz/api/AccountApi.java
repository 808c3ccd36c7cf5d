/*
 * Declares the account endpoints as a Retrofit interface. Retrofit builds the implementation,
 * resolves each relative path against the base URL it was built with, and turns every method into
 * an RxJava Observable of the parsed result type. No request goes out until that Observable is
 * subscribed, and unsubscribing cancels it. Every method here is a GET, so each argument travels
 * in the query string under the name in its @Query annotation, and a null argument is left out of
 * the URL.
 */
package com.iss.innoz.api;

import com.iss.innoz.bean.result.AccountUserInfoResult;
import com.iss.innoz.bean.result.ChildListResult;
import com.iss.innoz.bean.result.GuanZhuInfoResult;
import com.iss.innoz.bean.result.SendResult;
import com.iss.innoz.bean.result.SendResultGuanZhu;
import com.iss.innoz.bean.result.UserHomePageGongXuInfoResult;
import com.iss.innoz.bean.result.UserHomePageHuoDongInfoResult;
import com.iss.innoz.bean.result.XiTongTongZhiDetailResult;
import com.iss.innoz.bean.result.XiTongTongZhiListResult;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * getUserInfo and getUserInfoOfUser hit the same path and differ only in the extra userId
 * parameter, so a null userId makes the second send the same URL as the first. modifyUser,
 * registerChild, deleteChild, attention and cancelAttention change data on the server while being
 * GETs, so names, login names and ids appear in the URL like any other query value. Page numbers
 * go as Strings, for example "2". cancelAttention parses into SendResultGuanZhu while attention
 * parses into SendResult, so their responses are handled by different types.
 */
public interface AccountApi {

    /**
     * 获取用户信息
     * @param uuid
     * @return
     */
    @GET("app/user/getUserInfo.json")
    Observable<AccountUserInfoResult> getUserInfo(
        @Query("uuid") String uuid);

    /**
     * 获取用户信息
     * @param uuid
     * @param userId
     * @return
     */
    @GET("app/user/getUserInfo.json")
    Observable<AccountUserInfoResult> getUserInfoOfUser(
            @Query("uuid") String uuid, @Query("userId") String userId);

    /**
     * 修改用户信息
     * @param name
     * @param nickName
     * @return
     */
    @GET("app/user/modifyUser.json")
    Observable<SendResult> modifyUser(
        @Query("uuid") String uuid,
        @Query("name") String name,
        @Query("nickName") String nickName,
        @Query("headUrl") String headUrl);

    /**
     * 获取用户家园的供需信息
     * @param userId
     * @return
     */
    @GET("app/community/getMySupplyDemand.json")
    Observable<UserHomePageGongXuInfoResult> getMySupplyDemand(@Query("userId") String userId);


    /**
     * 获取系统通知列表
     * @return
     */
    @GET("app/system/getSysNotice.json")
    Observable<XiTongTongZhiListResult> getSysNotice(@Query("device") String device, @Query("userId") String userId);

    /**
     * 获取用户活动信息
     * @param userId
     * @return
     */
    @GET("app/community/getMyActivity.json")
    Observable<UserHomePageHuoDongInfoResult> getMyActivity(@Query("userId") String userId);

    /**
     * 获取系统通知详情
     * @return
     */
    @GET("app/system/getDetail.json")
    Observable<XiTongTongZhiDetailResult> getSysNoticeDetail(@Query("uuid") String uuid, @Query("userId") String userId);

    /**
     * 获取子账号列表
     * @param userId
     */
    @GET("app/user/userlist.json")
    Observable<ChildListResult> getChildList(@Query("userId") String userId);

    /**
     * 获取注册子账号
     * @param userId
     * @return
     */
    @GET("app/user/registerChild.json")
    Observable<SendResult> registerChild(@Query("userId") String userId, @Query("loginName") String loginName,
                                  @Query("personaIdentity") String personaIdentity);

    /**
     * 获取我关注的个人
     * @param userId
     * @return
     */
    @GET("app/attention/getAttentionList.json")
    Observable<GuanZhuInfoResult> getAttentionList(@Query("userId") String userId, @Query("page") String page);

    /**
     * 获取删除子账号
     * @return
     */
    @GET("app/user/deleteChild.json")
    Observable<SendResult> deleteChild(@Query("uuid") String uuid);

    /**
     * 获取关注
     * @param userId
     * @param followId
     * @return
     */
    @GET("app/attention/attention.json")
    Observable<SendResult> attention(@Query("userId") String userId, @Query("followId") String followId);

    /**
     * 获取取消关注
     * @param userId
     * @param followId
     * @return
     */
    @GET("app/attention/cancelAtt.json")
    Observable<SendResultGuanZhu> cancelAttention(@Query("userId") String userId, @Query("followId") String followId);
}
