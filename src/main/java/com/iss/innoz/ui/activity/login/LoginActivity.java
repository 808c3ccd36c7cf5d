/*
 * Drives the login screen: it restores saved credentials, signs in through LoginPresenter or
 * through a social account via UMShareAPI, and on success stores session data and opens
 * MainActivity. initData dereferences the bound view fields and the presenter, so the view binding
 * must be done and its own inject call must come first. Password login goes presenter.login, then
 * onLoginSuccess or showError. Social login goes onAuthClick, authListener, getPlatformInfo,
 * register and then the private login, which repeats the same success checks itself. Both success
 * paths create the user component, set the login state, cache the city and space result and finish
 * the tracked activities.
 */
package com.iss.innoz.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.iss.innoz.R;
import com.iss.innoz.app.AppCache;
import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.bean.result.CityAndSpaceResult;
import com.iss.innoz.bean.result.LoginResult;
import com.iss.innoz.bean.result.RegisterResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.activity.forgetpwd.ForgetPasswordActivity;
import com.iss.innoz.ui.activity.login.presenter.LoginPresenter;
import com.iss.innoz.ui.activity.login.view.LoginView;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.ui.activity.register.RegisterActivity;
import com.iss.innoz.utils.DefaultChannelProvider;
import com.iss.innoz.utils.PrefUtils;
import com.iss.innoz.utils.ViewUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

public class LoginActivity extends BaseActivity implements LoginView {

    /**
     * Used both as the preference key and as the stored value. Any non-empty value found at
     * startup triggers automatic login.
     */
    private static final String autologin = "autologin"; //是否自动登录
    /**
     * Tip texts that showError picks by index.
     */
    @BindArray(R.array.login_arrays)
    String[] login_arrays;
    @BindView(R.id.btn_regester)
    Button btnRegester;
    @BindView(R.id.tv_login_title)
    TextView tvLoginTitle;
    @BindView(R.id.img_login_user)
    ImageView imgLoginUser;
    @BindView(R.id.et_login_user)
    EditText etLoginUser;
    @BindView(R.id.ll_login_user)
    LinearLayout llLoginUser;
    @BindView(R.id.img_login_pwd)
    ImageView imgLoginPwd;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.img_pwd_show)
    ImageView imgPwdShow;
    @BindView(R.id.ll_login_pwd)
    LinearLayout llLoginPwd;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.ll_login_view)
    LinearLayout llLoginView;
    @BindView(R.id.img_qq)
    ImageView imgQq;
    @BindView(R.id.img_weixin)
    ImageView imgWeixin;
    @BindView(R.id.img_weibo)
    ImageView imgWeibo;
    @BindView(R.id.activity_login)
    RelativeLayout activityLogin;
    /**
     * Filled by the login component's inject call in initData; it is null before that call.
     */
    @Inject
    protected LoginPresenter presenter;
    /**
     * Prefixed to the social user id to form the password sent to register and login, for example
     * id 42 gives password sanfang42.
     */
    private String platformPrefix = "sanfang";
    /**
     * Tracks which input type etLoginPwd has; false means the field is treated as hidden.
     */
    private boolean pwdVisible = false;

    /**
     * Created in initData. onAuthClick and onActivityResult both dereference it, so neither may
     * run before initData.
     */
    private UMShareAPI shareApi = null;
    /**
     * Written by the platform-info callback and read again later inside the register callback.
     */
    private String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Injection comes first because the autologin check below calls presenter.
        InnozApplication.getInstance()
                .createLoginComponent(this)
                .inject(this);
        ViewUtils.setupEditText(etLoginPwd);

        shareApi = UMShareAPI.get(this);

        // Prefilling both fields lets presenter.login read the saved credentials straight from the
        // views during autologin.
        etLoginUser.setText(PrefUtils.getString(this,"userName"));
        etLoginPwd.setText(PrefUtils.getString(this,"userPassword"));

        // Autologin fires on every creation while the flag is stored, and nothing in this class
        // clears it.
        if(!TextUtils.isEmpty(PrefUtils.getString(this,autologin))){
            presenter.login(this, etLoginUser, etLoginPwd);
        }

        //注册按钮事件
        RxView.clicks(btnRegester).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // throttleFirst(500 ms) passes the first click and drops any others within
                        // the next 500 ms, so a double tap opens one RegisterActivity.
                        startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                    }
                });
        //登录按钮事件
        RxView.clicks(btnLogin).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Same call as autologin. The presenter reads the two fields itself and
                        // reports back through onLoginSuccess or showError.
                        presenter.login(LoginActivity.this, etLoginUser, etLoginPwd);
                    }
                });
        //忘记密码事件
        RxView.clicks(tvForgetPwd).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
                    }
                });
    }

    @Override
    protected void beforeDestroy() {
    }


    @OnClick(R.id.img_pwd_show)
    void onclick(View view) {

        // Only img_pwd_show is bound to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.img_pwd_show:

                // When switching to visible, the close_pwd icon and the visible-password variation
                // are set. Switching back restores the password variation and the show_pwd icon.
                if (!pwdVisible) {
                    pwdVisible = true;
                    imgPwdShow.setImageResource(R.mipmap.close_pwd);
                    etLoginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    pwdVisible = false;
                    imgPwdShow.setImageResource(R.mipmap.show_pwd);
                    etLoginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

                break;
        }

    }

    @Override
    public void onLoginSuccess(LoginResult loginResult, CityAndSpaceResult cityAndSpaceResult) {

        // Both results must succeed: loginResult.success is the number 1, while
        // cityAndSpaceResult.success is the string "true". The message of the first failing check
        // is shown.
        if (loginResult.success == 1) {

            if (cityAndSpaceResult.success.equals("true")) {

                // 保存用户登录成功信息
                InnozApplication.getInstance().createUserComponent(loginResult);
                // Session data is written before MainActivity is started and the tracked
                // activities are finished.
                new DefaultChannelProvider().setLoginState(true);
                PrefUtils.putString(this,"cityAndSpace",JSON.toJSONString(cityAndSpaceResult));
                PrefUtils.putString(this,"userName",loginResult.userName);
                // Storing the flag makes the next launch log in automatically. userName is saved
                // for the prefill; the password is not written here.
                PrefUtils.putString(this, autologin,autologin);
                startActivity(new Intent(this, MainActivity.class));
                // Finishes the activities tracked in AppCache's stack once MainActivity has been
                // requested.
                AppCache.getActivityStack().finishAllActivities();
            } else {
                tipHelper.showTip(cityAndSpaceResult.message);
            }

        } else {
            tipHelper.showTip(loginResult.message);
        }
    }

    @Override
    public void showError(int resId) {
        // resId is used as an index into login_arrays, not as a resource id; for example 0 shows
        // the array's first entry.
        tipHelper.showTip(login_arrays[resId]);
    }

    @OnClick({R.id.img_qq, R.id.img_weixin, R.id.img_weibo})
    void onAuthClick(View view) {

        SHARE_MEDIA media = null;
        // Each of the three ids bound to this method sets media, so these clicks always pass a
        // platform to doOauthVerify.
        switch (view.getId()) {
            case R.id.img_qq:
                media = SHARE_MEDIA.QQ;
                break;
            case R.id.img_weixin:
                media = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.img_weibo:
                media = SHARE_MEDIA.SINA;
                break;
        }
        // Starts authorization with the chosen platform; the outcome is delivered to authListener.
        shareApi.doOauthVerify(this, media, authListener);
    }

    /**
     * Authorization alone does not give the account key. onComplete therefore asks for the
     * profile, and the profile id becomes the user name.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权完成的回调
         * @param share_media 平台类型
         */
        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {

            // The authorization map is not used; the account id comes from this profile request
            // instead.
            shareApi.getPlatformInfo(LoginActivity.this, share_media, new UMAuthListener() {
                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {

                    // Both "id" and "unionid" match, so a profile that has both starts two
                    // register calls, and userId ends up holding the later key's value.
                    for (String key : map.keySet()) {
                        Logger.e("xxxxxx key = " + key);
                        if (key.equals("id")||key.equals("unionid")) {

                            userId=map.get(key);//id

                            // Registration sends userId as the name and prefix plus userId as the
                            // password. Only a successful registration goes on to login with the
                            // same pair.
                            addSubscription(ApiClient.getInstance().register(userId, platformPrefix + userId, false, new ResultCallback<RegisterResult>(){
                                @Override
                                public void onSuccess(RegisterResult registerResult) {
                                    // Reads the userId field when this callback runs, not the
                                    // value it had when register was sent.
                                    login(userId, platformPrefix + userId);
                                }

                                @Override
                                public void onFailure() {

                                }
                            }));
                        }
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                    Logger.e("onErrorkey = " + share_media + "    value= " + action);
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int action) {
                    Logger.e("onCancelkey = " + share_media + "    value= " + action);
                }
            });
        }

        /**
         * @desc 授权错误的回调
         * @param share_media 平台类型
         * @param action 错误码
         * @param throwable 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            Logger.e("Authorize fail");
        }

        /**
         * @desc 授权取消的回调
         * @param share_media 平台类型
         * @param action 错误码
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            Logger.e("Authorize cancel");
        }
    };


    /**
     * 将授权结果交给友盟分享SDK处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on without checking requestCode, so the SDK picks out
        // its own results.
        shareApi.HandleQQError(this, requestCode, authListener);
        shareApi.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Repeats the onLoginSuccess checks for social accounts. It neither saves userName nor sets
     * autologin, and it shows nothing when loginResult.success is not 1 or a request fails.
     */
    private void login(String userId,String pwd){


        addSubscription(ApiClient.getInstance().login(userId,pwd, false, new ResultCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {

                if (loginResult.success == 1){

                    // Nested inside the login callback, so it runs only after login has returned
                    // success 1.
                    addSubscription(ApiClient.getInstance().getCityAndSpace(true, new ResultCallback<CityAndSpaceResult>() {
                        @Override
                        public void onSuccess(CityAndSpaceResult cityAndSpaceResult) {

                            if (cityAndSpaceResult.success.equals("true")) {

                                // 保存用户登录成功信息
                                InnozApplication.getInstance().createUserComponent(loginResult);
                                new DefaultChannelProvider().setLoginState(true);
                                PrefUtils.putString(LoginActivity.this,"cityAndSpace", JSON.toJSONString(cityAndSpaceResult));
                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                AppCache.getActivityStack().finishAllActivities();
                            } else {
                                tipHelper.showTip(cityAndSpaceResult.message);
                            }
                        }

                        @Override
                        public void onFailure() {

                        }
                    }));

                }
            }

            @Override
            public void onFailure() {

            }
        }));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /* 监控/拦截/虚拟按键 */
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back finishes every tracked activity, not just this one; returning true skips the
            // default back handling.
            AppCache.getActivityStack().finishAllActivities();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
