/*
 * Dagger root component built on AppModule. Each method takes a module holding one value and
 * returns a child component whose graph adds that module's bindings to the application-level ones.
 * InnozApplication keeps the single instance and calls these factories, for example
 * createMainComponent with a LoginResult and createWeekTimeComponent with a MeetingBean. Adding a
 * new screen graph means adding a factory method here that takes its module.
 */
package com.iss.innoz.app;

import com.iss.innoz.ui.activity.forgetpwd.di.ForgetPasswordComponent;
import com.iss.innoz.ui.activity.forgetpwd.di.ForgetPasswordModule;
import com.iss.innoz.ui.activity.forgetpwd.di.ResetPwdComponent;
import com.iss.innoz.ui.activity.forgetpwd.di.ResetPwdModule;
import com.iss.innoz.ui.activity.login.di.LoginActivityComponent;
import com.iss.innoz.ui.activity.login.di.LoginModule;
import com.iss.innoz.ui.activity.meeting.component.MeetingComponent;
import com.iss.innoz.ui.activity.meeting.component.MeetingModule;
import com.iss.innoz.ui.activity.meeting.weektime.MeetingBeanModule;
import com.iss.innoz.ui.activity.meeting.weektime.WeekTimeComponent;
import com.iss.innoz.ui.activity.register.component.RegisterComponent;
import com.iss.innoz.ui.activity.register.component.RegisterModule;
import com.iss.innoz.ui.di.ActivityComponent;
import com.iss.innoz.ui.di.LoginResultModule;
import com.iss.innoz.ui.fragment.community.module.CommunityComponent;
import com.iss.innoz.ui.fragment.community.module.CommunityModule;

import dagger.Component;

/**
 * 应用级组件，实现见 AppComponentImpl
 */
@Component(modules = AppModule.class)
public interface AppComponent {
    /**
     * Called from InnozApplication.createUserComponent; the module wraps the LoginResult passed in
     * there.
     */
    ActivityComponent createMainComponent(LoginResultModule mainModule);

    LoginActivityComponent createLoginComponent(LoginModule loginModule);

    RegisterComponent createRegisterComponent(RegisterModule registerModule);

    ForgetPasswordComponent createForgetPasswordComponent(ForgetPasswordModule forgetPasswordModule);

    ResetPwdComponent createResetPwdComponent(ResetPwdModule resetPwdModule);

    CommunityComponent createCommunityFragmentComponent(CommunityModule communityModule);

    MeetingComponent createMeetingComponent(MeetingModule meetingModule);

    /**
     * InnozApplication.createMeetingComponent calls this with a module wrapping a MeetingBean.
     */
    WeekTimeComponent createWeekTimeComponent(MeetingBeanModule meetingModule);
}
