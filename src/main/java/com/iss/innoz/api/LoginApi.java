package com.iss.innoz.api;

import com.iss.innoz.bean.result.LoginResult;
import com.iss.innoz.bean.result.ReSetPwdResult;
import com.iss.innoz.bean.result.RegisterResult;
import com.iss.innoz.bean.result.ValiCodeResult;

import retrofit2.http.GET;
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
    @GET("app/user/login.json")
    Observable<LoginResult> login(@Query("loginName") String username, @Query("password") String pwd);

    /**
     * 注册
     * @param phone
     * @param loginpwd
     * @return
     */
    @GET("app/user/register.json")
    Observable<RegisterResult> register(@Query("loginName") String phone, @Query("password") String loginpwd);

    /**
     * 修改密码
     * @param phone
     * @param pwd
     * @return
     */
    @GET("app/user/changePasswd.json")
    Observable<ReSetPwdResult> changePassword(@Query("loginName") String phone, @Query("password") String pwd);
}
