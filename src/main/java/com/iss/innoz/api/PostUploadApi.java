/*
 * Declares the multipart upload endpoints: each @Part argument becomes one form-data part named by
 * its annotation, and every entry of the @PartMap becomes a part named by its key.
 */
package com.iss.innoz.api;

import com.iss.innoz.bean.result.PullImgResult;
import com.iss.innoz.bean.result.SendResult;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

public interface PostUploadApi {
    /**
     * Callers must wrap every value, the uuid included, in an okhttp3 RequestBody.
     */
    @Multipart
    @POST("app/upload/file/singleFile.json")
    Observable<PullImgResult> uploadFile(
            @Part("uuid") RequestBody uuid,
            @PartMap Map<String, RequestBody> file);

    /**
     * create post
     * @param userId
     * @param title
     * @param content
     * @param pic
     * @return
     */
    @Multipart
    @POST("app/posted/save.json")
    Observable<SendResult> savePost(
            @Part("userId") RequestBody userId,
            @Part("tittle") RequestBody title,
            @Part("content") RequestBody content,
            @Part("pic")RequestBody pic);
}
