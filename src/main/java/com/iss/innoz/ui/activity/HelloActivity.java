/*
 * Startup screen that picks the next screen from stored credentials. With no saved username or
 * password it waits three seconds, then opens the login screen. With credentials but no
 * "autologin" marker it opens the login screen at once. Otherwise it fades the layout in and logs
 * in, then fetches city and space data; only when both succeed does it create the user component,
 * store the data and open the main screen, and every failure path ends on the login screen. Each
 * route finishes this activity through the activity stack.
 */
package com.iss.innoz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.iss.innoz.R;
import com.iss.innoz.app.AppCache;
import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.bean.result.CityAndSpaceResult;
import com.iss.innoz.bean.result.LoginResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.activity.login.LoginActivity;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.utils.DefaultChannelProvider;
import com.iss.innoz.utils.PrefUtils;

public class HelloActivity extends BaseActivity {
    /**
     * Filled in by the generated view binder; only the auto-login path uses it, for the fade-in.
     */
    @BindView(R.id.ll_hello)
    LinearLayout ll_hello_main;
    /**
     * Created only on the no-credentials path; it holds the delayed jump so the jump can be
     * removed after it runs.
     */
    Handler delayHandler;
    Runnable jumpRunnable;

    @Override
    protected int getLayoutId() {
        return R.layout.hello_activity;
    }

    @Override
    protected void beforeDestroy() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //得到自动登陆数据
        String username = PrefUtils.getString(this, "userName");

        String userpassword = PrefUtils.getString(this, "userPassword");

        // Either value missing counts as no credentials; both must be non-empty before auto-login
        // is tried.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(userpassword)) {
            delayHandler = new Handler();
            jumpRunnable = new Runnable() {
                @Override
                public void run() {
                    AlphaAnimation animation = new AlphaAnimation(0, 1);
                    animation.setDuration(2000);
                    startActivity(new Intent(HelloActivity.this, LoginActivity.class));
                    AppCache.getActivityStack().finishCurrentActivity();
                    // Clears any remaining pending posts of the same runnable from the handler
                    // after the jump.
                    delayHandler.removeCallbacks(jumpRunnable);
                }
            };
            // The 3000 ms delay keeps the splash screen up for three seconds before the login
            // screen.
            delayHandler.postDelayed(jumpRunnable, 3000);

        } else {
            //如果取到数据了，则自动登陆
            if (TextUtils.isEmpty(PrefUtils.getString(this, "autologin"))) {
                // Without the "autologin" marker, the stored credentials are not used and the user
                // goes to the login screen at once.
                AlphaAnimation animation = new AlphaAnimation(0, 1);
                animation.setDuration(2000);
                startActivity(new Intent(HelloActivity.this, LoginActivity.class));
                AppCache.getActivityStack().finishCurrentActivity();

            } else {
                AlphaAnimation animation = new AlphaAnimation(0, 1);
                animation.setDuration(1000);
                // One-second fade from transparent to opaque while the login request runs.
                ll_hello_main.startAnimation(animation);
                // The login result is final so that the nested city request can hand it to the
                // user component.
                addSubscription(ApiClient.getInstance().login(username, userpassword, false, new ResultCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult loginResult) {
                        // success is compared with the integer 1; any other value is treated as a
                        // rejected login.
                        if (loginResult.success == 1) {
                            //得到城市与空间数据
                            addSubscription(ApiClient.getInstance().getCityAndSpace(true, new ResultCallback<CityAndSpaceResult>() {
                                @Override
                                public void onFailure() {
                                    startActivity(new Intent(HelloActivity.this, LoginActivity.class));
                                    AppCache.getActivityStack().finishCurrentActivity();
                                }

                                @Override
                                public void onSuccess(CityAndSpaceResult cityAndSpaceResult) {
                                    // This result reports success as the string "true"; any other
                                    // string shows the server message and returns to the login
                                    // screen.
                                    if (cityAndSpaceResult.success.equals("true")) {

                                        //创建登陆后组件
                                        InnozApplication.getInstance().createUserComponent(loginResult);
                                        //修改频道
                                        (new DefaultChannelProvider()).setLoginState(true);
                                        //保存城市与空间数据
                                        PrefUtils.putString(HelloActivity.this, "cityAndSpace", JSON.toJSONString(cityAndSpaceResult));
                                        //保存用户名
                                        PrefUtils.putString(HelloActivity.this, "userName", loginResult.userName);
                                        //保存自动登陆标志
                                        PrefUtils.putString(HelloActivity.this, "autologin", "autologin");
                                        //登陆主界面
                                        startActivity(new Intent(HelloActivity.this, MainActivity.class));
                                        // Finishing after the start keeps the splash screen out of
                                        // the back stack; the push receiver checks the user
                                        // component created above to choose between this screen
                                        // and the main one.
                                        AppCache.getActivityStack().finishCurrentActivity();
                                    } else {
                                        tipHelper.showTip(cityAndSpaceResult.message);
                                        startActivity(new Intent(HelloActivity.this, LoginActivity.class));
                                        AppCache.getActivityStack().finishCurrentActivity();
                                    }
                                }
                            }));
                        } else {
                            //自动登陆失败，则转到登陆界面
                            startActivity(new Intent(HelloActivity.this, LoginActivity.class));
                            AppCache.getActivityStack().finishCurrentActivity();
                        }
                    }

                    //登陆失败，则转到登陆界面
                    @Override
                    public void onFailure() {
                        // A failed login call ends on the login screen, just like a rejected
                        // login.
                        startActivity(new Intent(HelloActivity.this, LoginActivity.class));
                        AppCache.getActivityStack().finishCurrentActivity();
                    }
                }));

            }

        }

    }

}
