package com.iss.innoz.api;

import com.iss.innoz.bean.result.CollectInfoResult;
import com.iss.innoz.bean.result.CollectResult;
import com.iss.innoz.bean.result.CommentListResult;
import com.iss.innoz.bean.result.HomeDetailResult;
import com.iss.innoz.bean.result.HomeTitleResult;
import com.iss.innoz.bean.result.SaveTagResult;
import com.iss.innoz.bean.result.SendResult;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface InformationApi {

    /**
     * 获取首页主要信息
     * @param url the full url of request
     * @return
     */
    @GET
    Observable<HomeTitleResult> getHomeTitleByUrl(@Url String url);

    /**
     * 获取首页详细信息
     * @param userId
     * @param uuid
     */
    @GET("app/information/showDetail.json")
    Observable<HomeDetailResult> showDetail(@Query("uuid") String uuid, @Query("userId") String userId);

    /**
     * 查询评论
     * @param userId
     * @param infoId
     * @param page
     * @return
     */
    @GET("app/information/getInfoComment.json")
    Observable<CommentListResult> getInfoComment(@Query("userId") String userId, @Query("infoId") String infoId,
                                          @Query("page") int page);

    /**
     * 做评论
     * @param userId
     * @param infoId
     * @param infoTitle
     * @param commentText
     */
    @GET("app/information/saveComment.json")
    Observable<SendResult> saveComment(@Query("userId") String userId, @Query("infoId") String infoId,
                                @Query("infoTittle") String infoTitle, @Query("commentText") String commentText);

    /**
     * 收藏产品
     * @param userId
     * @param userName
     * @param followId
     * @param followTitle
     * @param followModules
     * @return
     */
    @GET("app/attention/collect.json")
    Observable<CollectResult> collect(@Query("userId") String userId, @Query("userName") String userName,
                               @Query("followId") String followId, @Query("followTitle") String followTitle,
                               @Query("followModules") String followModules);

    /**
     * 标签提交
     * @param userId
     * @param tags
     * @return
     */
    @GET("app/user/saveTags.json")
    Observable<SaveTagResult> saveTags(@Query("userId") String userId, @Query("tags") String tags);

    /**
     * 取消收藏
     * @param userId
     * @param followId
     * @return
     */
    @GET("app/attention/cancelCol.json")
    Observable<CollectResult> cancelCollect(@Query("userId") String userId, @Query("followId") String followId);

    /**
     * 获取收藏信息列表
     * @param userId
     * @return
     */
    @GET("app/attention/getCollect.json")
    Observable<CollectInfoResult> getCollect(@Query("userId") String userId, @Query("page") String page);

    /**
     * 搜索
     * @param key
     * @param pageNum
     * @return
     */
    @GET("app/search/list.json")
    Observable<HomeTitleResult> searchList(@Query("key") String key, @Query("page") String pageNum);
}
