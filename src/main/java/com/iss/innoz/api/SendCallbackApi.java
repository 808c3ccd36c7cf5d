/*
 * Callback calls for sending a SendRequest and for uploading a list of files, each returning an
 * rx.Subscription.
 */
package com.iss.innoz.api;

import com.iss.innoz.bean.request.SendRequest;
import com.iss.innoz.bean.result.PullImgResult;
import com.iss.innoz.bean.result.SendResult;

import java.io.File;
import java.util.List;

import com.iss.innoz.net.api.ResultCallback;

public interface SendCallbackApi {
    rx.Subscription sendRequest(SendRequest request, boolean isCache, ResultCallback<SendResult> callback);
    /**
     * Upload results arrive as PullImgResult, as in PostUploadApi.uploadFile.
     */
    rx.Subscription uploadFiles(String userId, List<File> files, boolean isCache, ResultCallback<PullImgResult> callback);
}
