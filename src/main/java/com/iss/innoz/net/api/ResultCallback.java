/*
 * Both hooks are empty, so subclasses override only the ones they need.
 */
package com.iss.innoz.net.api;

/**
 * 请求结果回调：成功时调用 onSuccess，失败时调用 onFailure，调用方重写需要的方法。
 */
public abstract class ResultCallback<T> {

    public void onSuccess(T result) {
    }

    public void onFailure() {
    }
}
