/*
 * Wraps the server's REST endpoints for the app. A lazily created singleton builds one Retrofit
 * instance with a fastjson converter and an RxJava call adapter, and creates six typed service
 * proxies from it. Every public method picks one proxy call and hands the resulting Observable to
 * call, directly or through upload. call runs the request on the io scheduler, delivers the result
 * to the ResultCallback on the Android main thread, and posts a ReadyPayload or TextHolder event.
 * The only state besides the proxies is the cached city-and-space result.
 */
package com.iss.innoz.net.api;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.iss.innoz.api.AccountApi;
import com.iss.innoz.api.CommunityApi;
import com.iss.innoz.api.InformationApi;
import com.iss.innoz.api.LoginApi;
import com.iss.innoz.api.MiscApi;
import com.iss.innoz.api.PostUploadApi;
import com.iss.innoz.app.AppConstants;
import com.iss.innoz.bean.result.*;
import com.iss.innoz.model.ReadyPayload;
import com.iss.innoz.model.TextHolder;
import com.iss.innoz.utils.EventBusUtil;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/** 网络请求入口：每个方法调用 api 包中对应的 Retrofit 接口，结果在主线程交给回调 */
public class ApiClient {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ApiClient instance;

    private final LoginApi loginApi;
    private final AccountApi accountApi;
    private final InformationApi informationApi;
    private final CommunityApi communityApi;
    private final MiscApi miscApi;
    private final PostUploadApi uploadApi;
    /**
     * Last city-and-space reply whose success field was "true"; null until one arrives.
     */
    private CityAndSpaceResult cityAndSpace;

    private ApiClient() {
        // The base URL is read only here, so changing what AppConstants.getBaseUrl returns after
        // the first getInstance call does not affect this client.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConstants.getBaseUrl())
                .addConverterFactory(Retrofit2ConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // All six proxies share this Retrofit instance, and with it the same base URL, converter
        // and call adapter.
        loginApi = retrofit.create(LoginApi.class);
        accountApi = retrofit.create(AccountApi.class);
        informationApi = retrofit.create(InformationApi.class);
        communityApi = retrofit.create(CommunityApi.class);
        miscApi = retrofit.create(MiscApi.class);
        uploadApi = retrofit.create(PostUploadApi.class);
    }

    /**
     * Synchronized so that two threads making the first call at the same time cannot each build a
     * client.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /** 订阅请求：成功时发出 ReadyPayload 并回调 onSuccess，失败时发出 TextHolder 并回调 onFailure */
    private <T> Subscription call(Observable<T> observable, final ResultCallback<T> callback) {
        // subscribeOn moves the network work to the io scheduler. observeOn then runs onNext and
        // onError, and so the callback, on the main thread where views can be touched.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onNext(T result) {
                        // This fires for any delivered response because call never inspects the
                        // body. A reply with a failure flag still counts as success here, so
                        // callers must check the flag themselves, as the publish screens do with
                        // success == 1.
                        EventBusUtil.post(new ReadyPayload());
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With Retrofit's RxJava adapter, network failures, conversion errors and
                        // non-2xx HTTP statuses all end up here. The callback gets no details;
                        // only the posted message carries the text.
                        EventBusUtil.post(new TextHolder(e.getMessage()));
                        callback.onFailure();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Sends userId and all the files together in one multipart request.
     */
    private Subscription upload(String userId, List<File> files, ResultCallback<PullImgResult> callback) {
        Map<String, RequestBody> parts = new HashMap<>();
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            // The key puts a filename into the Content-Disposition header that Retrofit builds
            // from it. For index 0 and a file named a.jpg, the key is file0"; filename="a.jpg, so
            // the part header reads name="file0"; filename="a.jpg". Keys differ by index, so files
            // with equal names do not overwrite each other, and an empty list sends only the
            // userId part.
            parts.put("file" + i + "\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        // userId is wrapped as a text/plain body so it travels as raw text in its own part beside
        // the image parts.
        return call(uploadApi.uploadFile(RequestBody.create(MediaType.parse("text/plain"), userId), parts), callback);
    }

    // 登录与注册
    public Subscription login(String loginName, String password, boolean isCache, ResultCallback<LoginResult> callback) {
        return call(loginApi.login(loginName, password), callback);
    }

    public Subscription register(String loginName, String password, boolean isCache, ResultCallback<RegisterResult> callback) {
        return call(loginApi.register(loginName, password), callback);
    }

    public Subscription getValiCode(String loginName, boolean isCache, ResultCallback<ValiCodeResult> callback) {
        return call(loginApi.sendValiCode(loginName), callback);
    }

    public Subscription resetPassword(String loginName, String password, boolean isCache, ResultCallback<ReSetPwdResult> callback) {
        return call(loginApi.changePassword(loginName, password), callback);
    }

    public Subscription saveTags(String userId, String tags, boolean isCache, ResultCallback<SaveTagResult> callback) {
        return call(informationApi.saveTags(userId, tags), callback);
    }

    /** 城市与空间数据不变，isCache 时复用上次成功的结果 */
    public Subscription getCityAndSpace(boolean isCache, ResultCallback<CityAndSpaceResult> callback) {
        // On a cache hit, Observable.just replays the stored result through the same call
        // pipeline, so no request is made. The callback still runs on the main thread and a
        // ReadyPayload is still posted. With isCache false the network is always used, and a fresh
        // success refreshes the cache.
        if (isCache && cityAndSpace != null) {
            return call(Observable.just(cityAndSpace), callback);
        }
        // doOnNext sits before observeOn in the chain that call builds, so the cache is written
        // before onSuccess sees the result.
        return call(miscApi.getCityAndSpace().doOnNext(new Action1<CityAndSpaceResult>() {
            @Override
            public void call(CityAndSpaceResult result) {
                // The constant comes first, so a null success field does not throw. Only a reply
                // whose success is exactly "true" is stored, so a failed reply is never replayed
                // later.
                if ("true".equals(result.success)) {
                    cityAndSpace = result;
                }
            }
        }), callback);
    }

    // 账号与个人信息
    public Subscription getAccountUserInfo(String uuid, boolean isCache, ResultCallback<AccountUserInfoResult> callback) {
        return call(accountApi.getUserInfo(uuid), callback);
    }

    /**
     * This overload adds a userId and maps to getUserInfoOfUser instead of getUserInfo.
     */
    public Subscription getAccountUserInfo(String uuid, String userId, boolean isCache, ResultCallback<AccountUserInfoResult> callback) {
        return call(accountApi.getUserInfoOfUser(uuid, userId), callback);
    }

    public Subscription updateUserInfo(String uuid, String name, String nickName, String headUrl, boolean isCache, ResultCallback<SendResult> callback) {
        return call(accountApi.modifyUser(uuid, name, nickName, headUrl), callback);
    }

    /**
     * Both upload wrappers share the multipart builder; this one accepts any number of files and
     * indexes their keys from file0.
     */
    public Subscription uploadHeadImage(String userId, List<File> files, boolean isCache, ResultCallback<PullImgResult> callback) {
        return upload(userId, files, callback);
    }

    public Subscription uploadImage(String userId, File file, boolean isCache, ResultCallback<PullImgResult> callback) {
        // A single file becomes a one-element list, so it is always sent under the key file0.
        return upload(userId, Collections.singletonList(file), callback);
    }

    public Subscription getChildAccountList(String userId, boolean isCache, ResultCallback<ChildListResult> callback) {
        return call(accountApi.getChildList(userId), callback);
    }

    public Subscription addChildAccount(String userId, String loginName, String personaIdentity, boolean isCache, ResultCallback<SendResult> callback) {
        return call(accountApi.registerChild(userId, loginName, personaIdentity), callback);
    }

    public Subscription deleteChildAccount(String uuid, boolean isCache, ResultCallback<SendResult> callback) {
        return call(accountApi.deleteChild(uuid), callback);
    }

    public Subscription getSystemNoticeList(String device, String userId, boolean isCache, ResultCallback<XiTongTongZhiListResult> callback) {
        return call(accountApi.getSysNotice(device, userId), callback);
    }

    public Subscription getSystemMessageDetail(String uuid, String userId, boolean isCache, ResultCallback<XiTongTongZhiDetailResult> callback) {
        return call(accountApi.getSysNoticeDetail(uuid, userId), callback);
    }

    public Subscription getFollowList(String userId, String page, boolean isCache, ResultCallback<GuanZhuInfoResult> callback) {
        return call(accountApi.getAttentionList(userId, page), callback);
    }

    public Subscription addFollow(String userId, String followId, boolean isCache, ResultCallback<SendResult> callback) {
        return call(accountApi.attention(userId, followId), callback);
    }

    /**
     * This replies with SendResultGuanZhu, unlike addFollow's SendResult, so callers of the two
     * need different callback types.
     */
    public Subscription cancelFollow(String userId, String followId, boolean isCache, ResultCallback<SendResultGuanZhu> callback) {
        return call(accountApi.cancelAttention(userId, followId), callback);
    }

    public Subscription getUserSupplyDemand(String userId, boolean isCache, ResultCallback<UserHomePageGongXuInfoResult> callback) {
        return call(accountApi.getMySupplyDemand(userId), callback);
    }

    public Subscription getUserActivities(String userId, boolean isCache, ResultCallback<UserHomePageHuoDongInfoResult> callback) {
        return call(accountApi.getMyActivity(userId), callback);
    }

    // 资讯：频道、详情、评论、收藏、搜索
    public Subscription getHomeTitleByUrl(String url, boolean isCache, ResultCallback<HomeTitleResult> callback) {
        // Takes a URL rather than an id and passes it to the proxy as given.
        return call(informationApi.getHomeTitleByUrl(url), callback);
    }

    public Subscription search(String key, String page, boolean isCache, ResultCallback<HomeTitleResult> callback) {
        return call(informationApi.searchList(key, page), callback);
    }

    public Subscription getArticleDetail(String uuid, String userId, boolean isCache, ResultCallback<HomeDetailResult> callback) {
        return call(informationApi.showDetail(uuid, userId), callback);
    }

    /**
     * The page is an int here, while the other paged list calls in this class take it as a String.
     */
    public Subscription getComments(String userId, String infoId, int page, boolean isCache, ResultCallback<CommentListResult> callback) {
        return call(informationApi.getInfoComment(userId, infoId, page), callback);
    }

    public Subscription sendComment(String userId, String infoId, String infoTitle, String commentText, boolean isCache, ResultCallback<SendResult> callback) {
        return call(informationApi.saveComment(userId, infoId, infoTitle, commentText), callback);
    }

    public Subscription addCollect(String userId, String userName, String followId, String followTitle, String followModules, boolean isCache, ResultCallback<CollectResult> callback) {
        return call(informationApi.collect(userId, userName, followId, followTitle, followModules), callback);
    }

    /** 收藏列表中删除一项（取消收藏） */
    public Subscription cancelCollect(String userId, String followId, boolean isCache, ResultCallback<CollectResult> callback) {
        // Shares CollectResult with addCollect but needs only userId and followId to identify the
        // item.
        return call(informationApi.cancelCollect(userId, followId), callback);
    }

    public Subscription getCollectList(String userId, String page, boolean isCache, ResultCallback<CollectInfoResult> callback) {
        return call(informationApi.getCollect(userId, page), callback);
    }

    // 社区
    public Subscription getLatestList(String userId, String page, boolean isCache, ResultCallback<SqZuiXinInfoResult> callback) {
        return call(communityApi.getSupplyDemand(userId, page), callback);
    }

    public Subscription getDemandList(String userId, String page, boolean isCache, ResultCallback<SqXuQiuInfoResult> callback) {
        return call(communityApi.getDemandList(userId, page), callback);
    }

    public Subscription getSupplyList(String userId, String page, boolean isCache, ResultCallback<SqGongYingInfoResult> callback) {
        return call(communityApi.getSupplyList(userId, page), callback);
    }

    public Subscription getActivityList(String userId, String page, boolean isCache, ResultCallback<SqHuoDongInfoResult> callback) {
        return call(communityApi.getActivityList(userId, page), callback);
    }

    public Subscription getTopicList(String userId, String page, boolean isCache, ResultCallback<SqHuaTiInfoResult> callback) {
        return call(communityApi.getPostedList(userId, page), callback);
    }

    /**
     * personNum and price travel as int. ReleaseActivity parses them from text and sends 0 for an
     * empty field.
     */
    public Subscription saveActivityInfo(String userId, String name, int personNum, int price, String industry, String startTimeApp,
                                         String endTimeApp, String address, String content, String imageBig, boolean isCache,
                                         ResultCallback<SendResult> callback) {
        return call(communityApi.saveActivityInfo(userId, name, personNum, price, industry, startTimeApp, endTimeApp, address, content, imageBig), callback);
    }

    /**
     * payfor is a String flag; RequirementsActivity sends "1" when its checkbox is ticked and "0"
     * otherwise.
     */
    public Subscription saveDemand(String userId, String problemContext, String serviceContext, String serviceTime, String serviceCity,
                                   String user, String mobilePhone, String payfor, boolean isCache, ResultCallback<SendResult> callback) {
        return call(communityApi.saveDemand(userId, problemContext, serviceContext, serviceTime, serviceCity, user, mobilePhone, payfor), callback);
    }

    public Subscription getDemandDetail(String uuid, String userId, boolean isCache, ResultCallback<SqXuQiuDetailResult> callback) {
        return call(communityApi.getDemandDetail(uuid, userId), callback);
    }

    public Subscription getSupplyDetail(String uuid, String userId, boolean isCache, ResultCallback<GongYingDetailResult> callback) {
        return call(communityApi.getSupplyDetail(uuid, userId), callback);
    }

    public Subscription getActivityDetail(String uuid, String userId, boolean isCache, ResultCallback<ActivityDetailResult> callback) {
        return call(communityApi.getActivityDetail(uuid, userId), callback);
    }

    public Subscription getHuaTiDetail(String uuid, String userId, boolean isCache, ResultCallback<SqHuaTiDetailResult> callback) {
        return call(communityApi.getPostedDetail(uuid, userId), callback);
    }

    public Subscription sendInterest(String userId, String userName, String followId, String followTitle, String followModules, boolean isCache, ResultCallback<SendResult> callback) {
        return call(communityApi.saveInterest(userId, userName, followId, followTitle, followModules), callback);
    }

    public Subscription signUpActivity(String activityId, String activityName, String userId, boolean isCache, ResultCallback<SendResult> callback) {
        return call(communityApi.saveApply(activityId, activityName, userId), callback);
    }

    public Subscription publish(String userId, String title, String content, String pic, String linkUser, String linkPhone, boolean isCache, ResultCallback<SendResult> callback) {
        // Published through MiscApi.saveSupply rather than CommunityApi; pic is passed through as
        // given.
        return call(miscApi.saveSupply(userId, title, content, pic, linkUser, linkPhone), callback);
    }

    public Subscription sendTopic(String userId, String title, String content, String pic, String themeId, String themeName, boolean isCache, ResultCallback<SendResult> callback) {
        return call(communityApi.savePosted(userId, title, content, pic, themeId, themeName), callback);
    }

    public Subscription getTopics(boolean isCache, ResultCallback<GetTopicResult> callback) {
        return call(miscApi.getPostedTheme(), callback);
    }

    // 企业服务、空间、会议室
    public Subscription getServiceList(String page, boolean isCache, ResultCallback<ServiceResult> callback) {
        return call(miscApi.getServiceList(page), callback);
    }

    public Subscription commitServiceApplication(String problemType, String problemContext, String serviceContext, String serviceTime, String serviceAdd,
                                                 String user, String mobilePhone, String isPay, String otherContent, String userid,
                                                 boolean isCache, ResultCallback<ServiceCommitResult> callback) {
        // All ten values are Strings passed by position. Swapping two of them still compiles but
        // sends the wrong fields, so keep the order in step with MiscApi.saveServiceRequest.
        return call(miscApi.saveServiceRequest(problemType, problemContext, serviceContext, serviceTime, serviceAdd, user, mobilePhone, isPay, otherContent, userid), callback);
    }

    public Subscription getCityList(boolean isCache, ResultCallback<CityResult> callback) {
        return call(miscApi.getLocale(), callback);
    }

    public Subscription getProblemList(boolean isCache, ResultCallback<ProblemResult> callback) {
        return call(miscApi.getServiceTypeList(), callback);
    }

    public Subscription getSpaceCities(boolean isCache, ResultCallback<SpaceCityResult> callback) {
        return call(miscApi.getArea(), callback);
    }

    public Subscription getSpaceList(String code, boolean isCache, ResultCallback<SpaceListResult> callback) {
        return call(miscApi.getSpaceList(code), callback);
    }

    public Subscription submitReservation(String spaceId, String spaceName, String visitorId, String appointmentTimeApp, String phone, String visitorSum,
                                          String email, String company, String remark, boolean isCache, ResultCallback<SendResult> callback) {
        // Same caution as above: every value is a String in a fixed order, including visitorSum.
        return call(miscApi.reserveSpace(spaceId, spaceName, visitorId, appointmentTimeApp, phone, visitorSum, email, company, remark), callback);
    }

    public Subscription getMeetingList(String spaceId, boolean isCache, ResultCallback<MeetingListResult> callback) {
        return call(miscApi.getMeetingList(spaceId), callback);
    }

    public Subscription createMeetingOrder(String spaceId, String placeId, String startDate, String hireCycle, String endDate, String money,
                                           String userId, String user, String remark, boolean isCache, ResultCallback<OrderNumResult> callback) {
        // money, hireCycle and both dates are forwarded as strings with no formatting or checking
        // here.
        return call(miscApi.submitOrder(spaceId, placeId, startDate, hireCycle, endDate, money, userId, user, remark), callback);
    }

    public Subscription getMeetingPayInfo(String uuid, boolean isCache, ResultCallback<MeetingPayResult> callback) {
        return call(miscApi.getOrderPay(uuid), callback);
    }

    public Subscription getConferenceOrders(String userId, String page, boolean isCache, ResultCallback<ConferenceOrderResult> callback) {
        return call(miscApi.getMeetingOrderList(userId, page), callback);
    }

    // 我的：反馈、版本、推送
    public Subscription submitFeedback(String activeInfo, String linkPhone, String mail, String userId, boolean isCache, ResultCallback<SendResult> callback) {
        return call(miscApi.saveAdvise(activeInfo, mail, linkPhone, userId), callback);
    }

    public Subscription getApkVersion(boolean isCache, ResultCallback<ApkVersionResult> callback) {
        return call(miscApi.getApkVersion(), callback);
    }

    public Subscription getApkUrl(boolean isCache, ResultCallback<ApkUrlResult> callback) {
        // A separate request from getApkVersion; nothing in this class links the two results.
        return call(miscApi.getApkDownloadFile(), callback);
    }

    public Subscription getReceiverInfo(String uuid, boolean isCache, ResultCallback<MyReceiverResult> callback) {
        return call(miscApi.getInfoPush(uuid), callback);
    }

    public Subscription sendFeedback(String userId, String uuid, String status, boolean isCache, ResultCallback<SendResult> callback) {
        return call(miscApi.isLike(userId, uuid, status), callback);
    }
}
