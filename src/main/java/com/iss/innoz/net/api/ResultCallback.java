package com.iss.innoz.net.api;

/**
 * 请求结果回调：每个调用方只重写一个成功方法和一个失败方法，
 * 成功由 onSuccess 传到 onResult，失败由 onError 依次传到 onFailure、onFailed、onComplete、onFinish。
 */
public abstract class ResultCallback<T> {

    public void onSuccess(T result) {
        onResult(result);
    }

    public void onResult(T result) {
    }

    public void onError() {
        onFailure();
    }

    public void onFailure() {
        onFailed();
    }

    public void onFailed() {
        onComplete();
    }

    public void onComplete() {
        onFinish();
    }

    public void onFinish() {
    }
}
