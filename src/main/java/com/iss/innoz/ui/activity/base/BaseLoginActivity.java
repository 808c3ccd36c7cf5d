/*
 * Base activity for screens that need a signed-in user: after the normal BaseActivity setup it
 * asks a DefaultChannelProvider whether the user is logged in, and if not closes every stacked
 * activity and opens LoginActivity.
 */
package com.iss.innoz.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;

import com.iss.innoz.app.AppCache;
import com.iss.innoz.ui.activity.login.LoginActivity;
import com.iss.innoz.utils.ChannelProvider;
import com.iss.innoz.utils.DefaultChannelProvider;

/**
 * 加入登陆判断的BaseActivity
 */
public abstract class BaseLoginActivity extends BaseActivity {

    private ChannelProvider channelProvider;

    public BaseLoginActivity() {
        channelProvider = new DefaultChannelProvider();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check runs after super.onCreate, so the subclass's initData has already executed by
        // the time a logged-out user is redirected.
        checkLogin();
    }

    /**
     * 登录状态验证
     */
    private void checkLogin() {
        if (!channelProvider.isLoggedIn()) {
            AppCache.getActivityStack().finishAllActivities();
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
}
