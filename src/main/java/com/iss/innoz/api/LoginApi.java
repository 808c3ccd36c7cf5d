/*
 * Declares the Retrofit endpoints for sign-in: sending a verification code, logging in,
 * registering and changing a password, each returned as an Observable that runs when subscribed.
 */
package com.iss.innoz.api;

import com.iss.innoz.bean.result.LoginResult;
import com.iss.innoz.bean.result.ReSetPwdResult;
import com.iss.innoz.bean.result.RegisterResult;
import com.iss.innoz.bean.result.ValiCodeResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface LoginApi {

    /**
     * 发送验证码
     * @param phone
     * @return
     */
    @GET("app/user/sendPhoneValiCode.json")
    Observable<ValiCodeResult> sendValiCode(@Query("loginName") String phone);

    /**
     * 登录
     * @param username
     * @param pwd
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/login.json")
    Observable<LoginResult> login(@Field("loginName") String username, @Field("password") String pwd);

    /**
     * 注册
     * @param phone
     * @param loginpwd
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/register.json")
    Observable<RegisterResult> register(@Field("loginName") String phone, @Field("password") String loginpwd);

    /**
     * 修改密码
     * @param phone
     * @param pwd
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/changePasswd.json")
    Observable<ReSetPwdResult> changePassword(@Field("loginName") String phone, @Field("password") String pwd);
}
