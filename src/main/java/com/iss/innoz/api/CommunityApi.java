package com.iss.innoz.api;

import com.iss.innoz.bean.result.ActivityDetailResult;
import com.iss.innoz.bean.result.GongYingDetailResult;
import com.iss.innoz.bean.result.SendResult;
import com.iss.innoz.bean.result.SqGongYingInfoResult;
import com.iss.innoz.bean.result.SqHuaTiDetailResult;
import com.iss.innoz.bean.result.SqHuaTiInfoResult;
import com.iss.innoz.bean.result.SqHuoDongInfoResult;
import com.iss.innoz.bean.result.SqXuQiuDetailResult;
import com.iss.innoz.bean.result.SqXuQiuInfoResult;
import com.iss.innoz.bean.result.SqZuiXinInfoResult;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CommunityApi {

    /**
     * 获取需求信息列表
     * @param userId
     * @param page
     * @return
     */
    @GET("app/community/getDemandList.json")
    Observable<SqXuQiuInfoResult> getDemandList(
            @Query("userId") String userId, @Query("page") String page);

    /**
     * 保存活动信息
     * @param userId
     * @param name
     * @param personNum
     * @param price
     * @param industry
     * @param startTimeApp
     * @param endTimeApp
     * @param address
     * @param content
     * @param imageBig
     * @return
     */
    @POST("app/community/saveActivityInfo.json")
    Observable<SendResult> saveActivityInfo(
            @Query("userId") String userId,
            @Query("name") String name,
            @Query("personNum") int personNum,
            @Query("price") int price,
            @Query("industry") String industry,
            @Query("startTimeApp") String startTimeApp,
            @Query("endTimeApp") String endTimeApp,
            @Query("address") String address,
            @Query("content") String content,
            @Query("imageBig") String imageBig
    );

    /**
     * 报名活动
     * @param userId
     * @param activityId
     * @param activityName
     * @return
     */
    @POST("app/community/saveApply.json")
    Observable<SendResult> saveApply(@Query("activityId") String activityId,
                              @Query("activityName") String activityName,
                              @Query("userId") String userId);

    /**
     * 社区首页中部   我的关注 点击  关注
     * @param userId
     * @param userName
     * @param followId
     * @param followTitle
     * @param followModules
     * @return
     */
    @GET("app/attention/saveInterest.json")
    Observable<SendResult> saveInterest(@Query("userId") String userId, @Query("userName") String userName,
                                 @Query("followId") String followId, @Query("followTitle") String followTitle,
                                 @Query("followModules") String followModules);

    /**
     * 发布话题信息
     * @param userId
     * @param title
     * @param content
     * @param pic
     * @return
     */
    @POST("app/community/savePosted.json")
    Observable<SendResult> savePosted(@Query("userId") String userId,
                               @Query("tittle") String title,
                               @Query("content") String content,
                               @Query("pic") String pic,
                               @Query("themeId") String themeId,
                               @Query("themeName") String themeName);

    /**
     * 发布需求信息
     * @param userId
     * @param problemContext
     * @param serviceContext
     * @param serviceTime
     * @param serviceCity
     * @param user
     * @param mobilePhone
     * @param payfor
     * @return
     */
    @POST("app/community/saveDemand.json")
    Observable<SendResult> saveDemand(@Query("userId") String userId,
                               @Query("problemContext") String problemContext,
                               @Query("serviceContext") String serviceContext,
                               @Query("serviceTime") String serviceTime,
                               @Query("serviceCity") String serviceCity,
                               @Query("user") String user,
                               @Query("mobilePhone") String mobilePhone,
                               @Query("payfor") String payfor);

    /**
     * 获取供应信息列表
     * @param userId
     * @param page
     * @return
     */
    @GET("app/community/getSupplyList.json")
    Observable<SqGongYingInfoResult> getSupplyList(@Query("userId") String userId, @Query("page") String page);

    /**
     * 获取活动信息列表
     * @param userId
     * @param page
     * @return
     */
    @GET("app/community/getActivityList.json")
    Observable<SqHuoDongInfoResult> getActivityList(@Query("userId") String userId, @Query("page") String page);

    /**
     * 获取话题信息列表
     * @param userId
     * @param page
     * @return
     */
    @GET("app/community/getPostedList.json")
    Observable<SqHuaTiInfoResult> getPostedList(@Query("userId") String userId, @Query("page") String page);

    /**
     * 获取供需信息列表
     * @param userId
     * @param page
     * @return
     */
    @GET("app/community/getSupplyDemand.json")
    Observable<SqZuiXinInfoResult> getSupplyDemand(@Query("userId") String userId, @Query("page") String page);

    /**
     * 获取话题详情
     * @param uuid
     * @param userId
     * @return
     */
    @GET("app/community/getPostedDetail.json")
    Observable<SqHuaTiDetailResult> getPostedDetail(@Query("uuid") String uuid, @Query("userId") String userId);

    /**
     * 获取供应详情
     * @param uuid
     * @param userId
     * @return
     */
    @GET("app/community/getSupplyDetail.json")
    Observable<GongYingDetailResult> getSupplyDetail(@Query("uuid") String uuid, @Query("userId") String userId);

    /**
     * 获取需求详情
     * @param uuid
     * @param userId
     * @return
     */
    @GET("app/community/getDemandDetail.json")
    Observable<SqXuQiuDetailResult> getDemandDetail(@Query("uuid") String uuid, @Query("userId") String userId);


    /**
     * 获取活动详情
     * @param uuid
     * @param userId
     * @return
     */
    @POST("app/community/getActivityDetail.json")
    Observable<ActivityDetailResult> getActivityDetail(@Query("uuid") String uuid, @Query("userId") String userId);

}
