/*
 * Application subclass that starts Fresco, the UMeng share API and the root Dagger component at
 * process start. It also holds the components that outlive a single screen. The user component is
 * built from a LoginResult and the meeting component from a MeetingBean; each is null until its
 * create method runs and again after its clear method. Callers of either getter must allow for
 * null.
 */
package com.iss.innoz.app;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.iss.innoz.bean.item.MeetingBean;
import com.iss.innoz.bean.result.LoginResult;
import com.iss.innoz.ui.activity.login.LoginActivity;
import com.iss.innoz.ui.activity.login.di.LoginActivityComponent;
import com.iss.innoz.ui.activity.login.di.LoginModule;
import com.iss.innoz.ui.activity.meeting.weektime.MeetingBeanModule;
import com.iss.innoz.ui.activity.meeting.weektime.WeekTimeComponent;
import com.iss.innoz.ui.di.ActivityComponent;
import com.iss.innoz.ui.di.LoginResultModule;
import com.umeng.socialize.UMShareAPI;

public class InnozApplication extends Application {

    public static boolean debugMode;

    private static InnozApplication instance;

    private AppComponent appComponent;
    // 登录用户的组件
    private ActivityComponent userComponent;
    // 当前预定会议室的组件
    private WeekTimeComponent meetingComponent;
    // 是否正在下载安装包
    private boolean downloading;

    public static InnozApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so that getInstance is non-null for later code, such as
        // AppCache.getToastHelper.
        instance = this;
        Fresco.initialize(this);
        UMShareAPI.get(this);
        // Built once per process; every create method below uses this instance's factories.
        appComponent = AppComponentImpl.builder().build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public LoginActivityComponent createLoginComponent(LoginActivity activity) {
        return appComponent.createLoginComponent(new LoginModule(activity));
    }

    public void createUserComponent(LoginResult loginResult) {
        // Replaces any earlier user component, so only screens injected after this call get
        // objects from the new login.
        userComponent = appComponent.createMainComponent(new LoginResultModule(loginResult));
    }

    public ActivityComponent getUserComponent() {
        return userComponent;
    }

    public void clearUserComponent() {
        userComponent = null;
    }

    public void createMeetingComponent(MeetingBean bean) {
        // Like the user component, a second call replaces the first and earlier injections keep
        // their old objects.
        meetingComponent = appComponent.createWeekTimeComponent(new MeetingBeanModule(bean));
    }

    public WeekTimeComponent getMeetingComponent() {
        return meetingComponent;
    }

    public void clearMeetingComponent() {
        meetingComponent = null;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }
}
