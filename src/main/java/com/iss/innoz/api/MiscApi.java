package com.iss.innoz.api;

import com.iss.innoz.bean.result.ApkUrlResult;
import com.iss.innoz.bean.result.ApkVersionResult;
import com.iss.innoz.bean.result.CityAndSpaceResult;
import com.iss.innoz.bean.result.CityResult;
import com.iss.innoz.bean.result.ConferenceOrderResult;
import com.iss.innoz.bean.result.GetTopicResult;
import com.iss.innoz.bean.result.MeetingListResult;
import com.iss.innoz.bean.result.MeetingPayResult;
import com.iss.innoz.bean.result.MyReceiverResult;
import com.iss.innoz.bean.result.OrderNumResult;
import com.iss.innoz.bean.result.ProblemResult;
import com.iss.innoz.bean.result.SendResult;
import com.iss.innoz.bean.result.ServiceCommitResult;
import com.iss.innoz.bean.result.ServiceResult;
import com.iss.innoz.bean.result.SpaceCityResult;
import com.iss.innoz.bean.result.SpaceListResult;
import com.iss.innoz.bean.result.UserInfoResult;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface MiscApi {

    /**
     * 提交feedback
     * @param activeInfo
     * @param linkUser
     * @param linkPhone
     * @return
     */
    @POST("app/syscode/saveAdvise.json")
    Observable<SendResult> saveAdvise(@Query("activeInfo") String activeInfo, @Query("linkUser") String linkUser,
                               @Query("linkPhone") String linkPhone, @Query("userId") String userId);

    /**
     * 发布供应信息
     * @param title
     * @param content
     * @param pic
     * @param linkUser
     * @param linkPhone
     * @return
     */
    @POST("app/community/saveSupply.json")
    Observable<SendResult> saveSupply(@Query("userId") String userId, @Query("title") String title,
                               @Query("content") String content, @Query("pic") String pic,
                               @Query("linkUser") String linkUser, @Query("linkPhone") String linkPhone);

    /**
     * 获取apk版本信息
     * @return
     */
    @GET("app/Apk/getVersion.json")
    Observable<ApkVersionResult> getApkVersion();

    /**
     * 获取service信息
     * @return
     */
    @GET("app/service/list.json")
    Observable<ServiceResult> getServiceList(@Query("page") String page);

    /**
     * 获取地区信息
     * @return
     */
    @GET("app/syscode/getArea.json")
    Observable<SpaceCityResult> getArea();

    /**
     * 添加喜欢
     * @param userId
     * @param uuid
     * @param status
     * @return
     */
    @GET("app/infoPush/isLike.json")
    Observable<SendResult> isLike(@Query("userId") String userId, @Query("uuid") String uuid, @Query("status") String status);

    /**
     * 获取空间列表
     * @return
     */
    @GET("app/space/list.json")
    Observable<SpaceListResult> getSpaceList(@Query("code") String code );

    /**
     * 获取会议列表
     * @param spaceId
     * @return
     */
    @GET("appservice/meeting/list.json")
    Observable<MeetingListResult> getMeetingList(@Query("spaceId") String spaceId);

    /**
     * 获取会议订单列表
     * @param userId
     * @param page
     * @return
     */
    @GET("appservice/meeting/meetingOrderList.json")
    Observable<ConferenceOrderResult> getMeetingOrderList(@Query("userId") String userId, @Query("page") String page);

    /**
     * 预约空间
     * @param spaceId
     * @param spaceName
     * @param visitorId
     * @param appointmentTimeApp
     * @param phone
     * @param visitorSum
     * @param email
     * @return
     */
    @POST("app/space/reservation.json")
    Observable<SendResult> reserveSpace(@Query("spaceId") String spaceId, @Query("spaceName") String spaceName,
                                 @Query("visitorId") String visitorId, @Query("appointmentTimeApp") String appointmentTimeApp,
                                 @Query("phone") String phone, @Query("visitorSum") String visitorSum,
                                 @Query("email") String email,
                                 @Query("company") String company,@Query("remark") String remark);

    /**
     * 获取问题类型
     * @return
     */
    @GET("appservice/service/typeList.json")
    Observable<ProblemResult> getServiceTypeList();

    /**
     * 获取用户信息
     * @param uuid
     * @return
     */
    @GET("app/user/getUserInfo.json")
    Observable<UserInfoResult> getUserInfo(@Query("uuid") String uuid);

    /**
     * 获取地域信息
     * @return
     */
    @GET("appservice/service/locale.json")
    Observable<CityResult> getLocale();

    /**
     * 获取接收者信息
     * @param uuid
     * @return
     */
    @GET("app/infoPush/getInfoPush.json")
    Observable<MyReceiverResult> getInfoPush(@Query("uuid") String uuid);

    /**
     * 获取城市和空间列表
     * @return
     */
    @GET("appservice/meeting/cityAndSpace.json")
    Observable<CityAndSpaceResult> getCityAndSpace();

    /**
     * 获取支付信息
     * @param uuid
     * @return
     */
    @GET("appservice/meeting/orderPay.json")
    Observable<MeetingPayResult> getOrderPay(@Query("uuid") String uuid);


    /**
     * 会议预约
     * @param spaceId
     * @param placeId
     * @param startDate
     * @param hireCycle
     * @param endDate
     * @param money
     * @param userId
     * @param user
     * @param remark
     * @return
     */
    @POST("appservice/meeting/submitOrder.json")
    Observable<OrderNumResult> submitOrder(@Query("spaceId") String spaceId, @Query("placeId") String placeId,
                                    @Query("startDate") String startDate, @Query("hireCycle") String hireCycle,
                                    @Query("endDate") String endDate, @Query("money") String money,
                                    @Query("userId") String userId, @Query("user") String user, @Query("remark") String remark);

    /**
     * 保存发送服务
     * @param problemType
     * @param problemContext
     * @param serviceContext
     * @param serviceTime
     * @param serviceAdd
     * @param user
     * @param mobilePhone
     * @param isPay
     * @param otherContent
     * @param userid
     * @return
     */
    @GET("appservice/service/save.json")
    Observable<ServiceCommitResult> saveServiceRequest(
            @Query("problemType") String problemType,
            @Query("problemContext") String problemContext,
            @Query("serviceContext") String serviceContext,
            @Query("serviceTime") String serviceTime,
            @Query("serviceAdd") String serviceAdd,
            @Query("user") String user,
            @Query("mobilePhone") String mobilePhone,
            @Query("isPay") String isPay,
            @Query("otherContent") String otherContent,
            @Query("userid") String userid
    );

    /**
     * 获取更新的信息
     * @return
     */
    @GET("app/Apk/getDownloadFile.json")
    Observable<ApkUrlResult> getApkDownloadFile();

    /**
     * A POST with no parameters at all. Nothing is sent beyond the path.
     */
    @POST("app/community/getPostedTheme.json")
    Observable<GetTopicResult> getPostedTheme();
}
