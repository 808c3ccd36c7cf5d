/*
 * Wires presenters and a shared LoginResult into activities and fragments through Dagger providers
 * and MembersInjectors. The root component holds no state. Each create...Component call builds a
 * new subcomponent that stores its module and then, in initialize(), turns the module into
 * providers and passes those providers to MembersInjectors, whose injectMembers calls do the field
 * assignment. Some subcomponents are inner classes that read their parent's providers. The
 * article-list and pay-info ones reuse MainSubcomponent's LoginResult provider, and the
 * meeting-info one reuses WeekTimeSubcomponent's MeetingBean provider, so a nested component must
 * be created from the parent instance whose state it should share.
 */
package com.iss.innoz.app;

import com.iss.innoz.bean.item.MeetingBean;
import com.iss.innoz.bean.result.LoginResult;
import com.iss.innoz.ui.activity.account.AccountManagementActivity;
import com.iss.innoz.ui.activity.account.AccountManagementActivity_MembersInjector;
import com.iss.innoz.ui.activity.attention.ArticleDetailsActivity;
import com.iss.innoz.ui.activity.attention.ArticleDetailsInjector;
import com.iss.innoz.ui.activity.community.ArticlespublishedActivity;
import com.iss.innoz.ui.activity.community.ArticlesPublishedActivityInjector;
import com.iss.innoz.ui.activity.community.PublishTopicActivity;
import com.iss.innoz.ui.activity.community.PublishTopicActivityInjector;
import com.iss.innoz.ui.activity.community.ReleaseActivity;
import com.iss.innoz.ui.activity.community.ReleaseActivityInjector;
import com.iss.innoz.ui.activity.community.RequirementsActivity;
import com.iss.innoz.ui.activity.community.RequirementsActivityInjector;
import com.iss.innoz.ui.activity.community.di.PresenterFactory;
import com.iss.innoz.ui.activity.community.presenter.PresenterImpl;
import com.iss.innoz.ui.activity.forgetpwd.ForgetPasswordActivity;
import com.iss.innoz.ui.activity.forgetpwd.ForgetPasswordActivityInjector;
import com.iss.innoz.ui.activity.forgetpwd.ResetPwdActivity;
import com.iss.innoz.ui.activity.forgetpwd.ResetPwdActivityInjector;
import com.iss.innoz.ui.activity.forgetpwd.di.ForgetPasswordComponent;
import com.iss.innoz.ui.activity.forgetpwd.di.ForgetPasswordModule;
import com.iss.innoz.ui.activity.forgetpwd.di.ForgetPasswordModule_ProvidePresenterFactory;
import com.iss.innoz.ui.activity.forgetpwd.di.ResetPwdComponent;
import com.iss.innoz.ui.activity.forgetpwd.di.ResetPwdModule;
import com.iss.innoz.ui.activity.forgetpwd.di.ResetPwdModule_ProvidePresenterFactory;
import com.iss.innoz.ui.activity.forgetpwd.presenter.ForgetPasswordPresenter;
import com.iss.innoz.ui.activity.forgetpwd.presenter.ResetPwdPresenter;
import com.iss.innoz.ui.activity.login.LoginActivity;
import com.iss.innoz.ui.activity.login.LoginActivityMembersInjector;
import com.iss.innoz.ui.activity.login.di.LoginActivityComponent;
import com.iss.innoz.ui.activity.login.di.LoginModule;
import com.iss.innoz.ui.activity.login.di.LoginModule_ProvidePresenterFactory;
import com.iss.innoz.ui.activity.login.presenter.LoginPresenter;
import com.iss.innoz.ui.activity.main.ChannelActivity;
import com.iss.innoz.ui.activity.main.ChannelActivityInjector;
import com.iss.innoz.ui.activity.meeting.MeetingActivity;
import com.iss.innoz.ui.activity.meeting.MeetingActivityMembersInjector;
import com.iss.innoz.ui.activity.meeting.MeetingInfoActivity;
import com.iss.innoz.ui.activity.meeting.MeetingInfoActivityMembersInjector;
import com.iss.innoz.ui.activity.meeting.MeetingPayInfoActivity;
import com.iss.innoz.ui.activity.meeting.MeetingPayInfoActivityMembersInjector;
import com.iss.innoz.ui.activity.meeting.MeetingToPayInfoActivity;
import com.iss.innoz.ui.activity.meeting.MeetingToPayInfoActivityMembersInjector;
import com.iss.innoz.ui.activity.meeting.WeekTimeActivity;
import com.iss.innoz.ui.activity.meeting.WeekTimeActivityMembersInjector;
import com.iss.innoz.ui.activity.meeting.component.MeetingComponent;
import com.iss.innoz.ui.activity.meeting.component.MeetingInfoComponent;
import com.iss.innoz.ui.activity.meeting.component.MeetingInfoModule;
import com.iss.innoz.ui.activity.meeting.component.MeetingInfoPresenterProviderFactory;
import com.iss.innoz.ui.activity.meeting.component.MeetingModule;
import com.iss.innoz.ui.activity.meeting.component.MeetingPayInfoComponent;
import com.iss.innoz.ui.activity.meeting.component.MeetingPayInfoModule;
import com.iss.innoz.ui.activity.meeting.component.MeetingPayInfoPresenterFactory;
import com.iss.innoz.ui.activity.meeting.component.MeetingPresenterFactory;
import com.iss.innoz.ui.activity.meeting.presenter.MeetingListPresenter;
import com.iss.innoz.ui.activity.meeting.presenter.MeetingPayPresenter;
import com.iss.innoz.ui.activity.meeting.presenter.MeetingRefreshPresenter;
import com.iss.innoz.ui.activity.meeting.weektime.MeetingBeanFactory;
import com.iss.innoz.ui.activity.meeting.weektime.MeetingBeanModule;
import com.iss.innoz.ui.activity.meeting.weektime.WeekTimeComponent;
import com.iss.innoz.ui.activity.register.RegisterActivity;
import com.iss.innoz.ui.activity.register.RegisterActivityMembersInjector;
import com.iss.innoz.ui.activity.register.component.RegisterComponent;
import com.iss.innoz.ui.activity.register.component.RegisterModule;
import com.iss.innoz.ui.activity.register.component.RegisterModule_ProvidePresenterFactory;
import com.iss.innoz.ui.activity.register.presenter.RegisterPresenter;
import com.iss.innoz.ui.di.ActivityComponent;
import com.iss.innoz.ui.di.LoginResultFactory;
import com.iss.innoz.ui.di.LoginResultModule;
import com.iss.innoz.ui.fragment.community.module.CommunityComponent;
import com.iss.innoz.ui.fragment.community.module.CommunityModule;
import com.iss.innoz.ui.fragment.community.module.CommunityPresenterFactory;
import com.iss.innoz.ui.fragment.community.presenter.CommunityPresenter;
import com.iss.innoz.ui.fragment.main.CommunityFragment;
import com.iss.innoz.ui.fragment.main.CommunityFragmentMembersInjector;
import com.iss.innoz.ui.fragment.main.HomePagerFragment;
import com.iss.innoz.ui.fragment.main.HomePagerFragmentMembersInjector;
import com.iss.innoz.ui.fragment.main.MyonlyFragment;
import com.iss.innoz.ui.fragment.main.MyonlyFragmentMembersInjector;
import com.iss.innoz.ui.fragment.main.PlaceHolderFragment;
import com.iss.innoz.ui.fragment.main.PlaceHolderFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root component with no fields, so the subcomponents it creates are independent of one another
 * except where one is declared inside another and reads that parent's providers.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * The builder carries no settings, so it is only asserted non-null; the assert runs only when
     * the JVM has assertions enabled, otherwise a null builder is accepted without complaint.
     */
    private AppComponentImpl(AppComponentBuilder builder) {
        assert builder != null;
    }

    /**
     * Returns a fresh builder each time; it has nothing to configure beyond the module(...) call,
     * which stores nothing.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Same result as builder().build(), because the builder holds no settings that could change
     * the component.
     */
    public static AppComponent build() {
        return builder().build();
    }

    /**
     * Every call returns a new MainSubcomponent with its own cached LoginResult, so screens
     * injected through different calls do not share one instance. A null module makes the
     * constructor throw NullPointerException from Preconditions.checkNotNull.
     */
    @Override
    public ActivityComponent createMainComponent(LoginResultModule mainModule) {
        return new MainSubcomponent(mainModule);
    }

    /**
     * Subcomponent for screens that need the LoginResult; the six injectors built here and the two
     * nested subcomponents all read loginResultProvider from this one instance.
     */
    private final class MainSubcomponent implements ActivityComponent {
        private final LoginResultModule mainModule;

        /**
         * Wrapped in DoubleCheck, so the module is asked for the LoginResult at most once per
         * MainSubcomponent and every later get() returns that same object, including calls made
         * through the nested subcomponents.
         */
        private Provider<LoginResult> loginResultProvider;

        /**
         * Each injector here receives only loginResultProvider, so these six screens get the
         * LoginResult and nothing else from this component.
         */
        private MembersInjector<HomePagerFragment> homePagerMembersInjector;
        private MembersInjector<MyonlyFragment> myonlyMembersInjector;
        private MembersInjector<ChannelActivity> channelMembersInjector;
        private MembersInjector<PlaceHolderFragment> placeHolderMembersInjector;
        private MembersInjector<ArticleDetailsActivity> articleDetailsMembersInjector;
        private MembersInjector<AccountManagementActivity> accountManagementMembersInjector;

        /**
         * The module must be stored before initialize() runs, because initialize() reads
         * mainModule to build the provider; with the two steps swapped, LoginResultFactory.create
         * would receive null.
         */
        private MainSubcomponent(LoginResultModule mainModule) {

            this.mainModule = Preconditions.checkNotNull(mainModule);

            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

            // Built first because each injector below captures the value of loginResultProvider at
            // the moment it is created; creating an injector before this line would hand it null.
            this.loginResultProvider = DoubleCheck.provider(LoginResultFactory.create(mainModule));

            this.homePagerMembersInjector =
                    HomePagerFragmentMembersInjector.create(loginResultProvider);

            this.myonlyMembersInjector =
                    MyonlyFragmentMembersInjector.create(loginResultProvider);

            this.channelMembersInjector =
                    ChannelActivityInjector.create(loginResultProvider);

            this.placeHolderMembersInjector =
                    PlaceHolderFragmentMembersInjector.create(loginResultProvider);

            this.articleDetailsMembersInjector =
                    ArticleDetailsInjector.create(loginResultProvider);

            this.accountManagementMembersInjector =
                    AccountManagementActivity_MembersInjector.create(loginResultProvider);

        }

        /**
         * Each inject method only delegates to its injector; the constructor has already run
         * initialize(), which assigns every injector, so none of them is null here.
         */
        @Override
        public void injectHomePager(HomePagerFragment fragment) {
            homePagerMembersInjector.injectMembers(fragment);
        }

        @Override
        public void injectMyonly(MyonlyFragment fragment) {
            myonlyMembersInjector.injectMembers(fragment);
        }

        @Override
        public void injectChannel(ChannelActivity activity) {
            channelMembersInjector.injectMembers(activity);
        }

        @Override
        public void injectPlaceHolder(PlaceHolderFragment fragment) {
            placeHolderMembersInjector.injectMembers(fragment);
        }

        @Override
        public void injectArticleDetails(ArticleDetailsActivity activity) {
            articleDetailsMembersInjector.injectMembers(activity);
        }

        @Override
        public void injectAccountManagement(AccountManagementActivity activity) {
            accountManagementMembersInjector.injectMembers(activity);
        }


        /**
         * Creates a new pay-info subcomponent on each call; being an inner class, it uses this
         * MainSubcomponent's LoginResult provider instead of getting its own.
         */
        @Override
        public MeetingPayInfoComponent createMeetingPayInfoComponent(MeetingPayInfoModule meetingPayInfoModule) {
            return new MeetingPayInfoSubcomponent(meetingPayInfoModule);
        }

        /**
         * Returns the activity-side CommunityComponent from ui.activity.community.di. It is a
         * different type from the fragment-side CommunityComponent returned by
         * createCommunityFragmentComponent, so the fully qualified names keep the two apart.
         */
        @Override
        public com.iss.innoz.ui.activity.community.di.CommunityComponent createCommunityComponent(com.iss.innoz.ui.activity.community.di.CommunityModule communityModule) {
            return new ArticleListSubcomponent(communityModule);
        }


        /**
         * 创建列表文章的子组件
         */
        private final class ArticleListSubcomponent implements com.iss.innoz.ui.activity.community.di.CommunityComponent{

            private final com.iss.innoz.ui.activity.community.di.CommunityModule articleListModule;
            /**
             * Not wrapped in DoubleCheck, so whether the four activities receive one shared
             * PresenterImpl depends on what PresenterFactory's provider returns on each get().
             */
            private Provider<PresenterImpl> presenterProvider;
            private MembersInjector<ArticlespublishedActivity> articlesPublishedMembersInjector;
            private MembersInjector<PublishTopicActivity> publishTopicMembersInjector;

            private MembersInjector<ReleaseActivity> releaseMembersInjector;

            private MembersInjector<RequirementsActivity> requirementsMembersInjector;

            private ArticleListSubcomponent(com.iss.innoz.ui.activity.community.di.CommunityModule communityModule) {
                // The module is stored before initialize() for the same reason as in
                // MainSubcomponent: PresenterFactory.create reads articleListModule.
                this.articleListModule = Preconditions.checkNotNull(communityModule);
                initialize();

            }

            @SuppressWarnings("unchecked")
            private void initialize() {

                // Created before the injectors so that each captures a non-null provider. The
                // loginResultProvider passed alongside it is the enclosing MainSubcomponent's
                // field, so these activities see the LoginResult cached there.
                this.presenterProvider = PresenterFactory.create(articleListModule);

                this.articlesPublishedMembersInjector =
                        ArticlesPublishedActivityInjector.create(loginResultProvider, presenterProvider);

                this.publishTopicMembersInjector =
                        PublishTopicActivityInjector.create(loginResultProvider, presenterProvider);

                this.releaseMembersInjector =
                        ReleaseActivityInjector.create(loginResultProvider, presenterProvider);

                this.requirementsMembersInjector =
                        RequirementsActivityInjector.create(loginResultProvider, presenterProvider);


            }

            @Override
            public void injectArticlesPublishedActivity(ArticlespublishedActivity activity) {
                articlesPublishedMembersInjector.injectMembers(activity);
            }

            @Override
            public void injectPublishTopicActivity(PublishTopicActivity activity) {
                publishTopicMembersInjector.injectMembers(activity);
            }

            @Override
            public void injectReleaseActivity(ReleaseActivity activity) {
                releaseMembersInjector.injectMembers(activity);
            }

            @Override
            public void injectRequirementsActivity(RequirementsActivity activity) {
                requirementsMembersInjector.injectMembers(activity);
            }
        }

        /**
         * 创建订单交费的子组件
         */
        private final class MeetingPayInfoSubcomponent implements MeetingPayInfoComponent {
            /**
             * Same shape as the article-list subcomponent: one module, one presenter provider
             * without DoubleCheck, and injectors that also take the parent's LoginResult.
             */
            private final MeetingPayInfoModule payInfoModule;
            private MembersInjector<MeetingPayInfoActivity> meetingPayInfoMembersInjector;
            private MembersInjector<MeetingToPayInfoActivity> meetingToPayInfoMembersInjector;
            private Provider<MeetingPayPresenter> presenterProvider;

            private MeetingPayInfoSubcomponent(MeetingPayInfoModule meetingPayInfoModule) {
                this.payInfoModule = Preconditions.checkNotNull(meetingPayInfoModule);

                initialize();
            }

            @SuppressWarnings("unchecked")
            private void initialize() {
                // Must exist before either injector is created, since both injectors capture it
                // together with the enclosing component's loginResultProvider.
                this.presenterProvider = MeetingPayInfoPresenterFactory.create(payInfoModule);

                meetingPayInfoMembersInjector =
                        MeetingPayInfoActivityMembersInjector.create(loginResultProvider, presenterProvider);

                meetingToPayInfoMembersInjector =
                        MeetingToPayInfoActivityMembersInjector.create(loginResultProvider, presenterProvider);
            }


            /**
             * The two inject overloads are chosen by the argument's static type, so the caller
             * must pass a reference typed as one of the two activity classes.
             */
            @Override
            public void inject(MeetingPayInfoActivity activity) {
                meetingPayInfoMembersInjector.injectMembers(activity);
            }

            @Override
            public void inject(MeetingToPayInfoActivity activity) {
                meetingToPayInfoMembersInjector.injectMembers(activity);
            }
        }
    }

    /**
     * Login is created on the root, not under MainSubcomponent, so its activity gets only a
     * presenter and no LoginResult. Each call builds a new subcomponent.
     */
    @Override
    public LoginActivityComponent createLoginComponent(LoginModule loginModule) {
        return new LoginSubcomponent(loginModule);
    }


    private final class LoginSubcomponent implements LoginActivityComponent {
        private final LoginModule loginModule;
        private MembersInjector<LoginActivity> loginMembersInjector;
        private Provider<LoginPresenter> presenterProvider;

        /**
         * A null module throws NullPointerException here, before any provider is built.
         */
        private LoginSubcomponent(LoginModule loginModule) {
            this.loginModule = Preconditions.checkNotNull(loginModule);

            initialize();

        }


        @SuppressWarnings("unchecked")
        private void initialize() {
            // The provider is created first and the injector second, because the injector keeps
            // whatever reference it is given at creation time.
            this.presenterProvider = LoginModule_ProvidePresenterFactory.create(loginModule);


            this.loginMembersInjector =
                    LoginActivityMembersInjector.create(presenterProvider);
        }


        @Override
        public void inject(LoginActivity activity) {
            loginMembersInjector.injectMembers(activity);
        }
    }


    /**
     * The register, forget-password and reset-password subcomponents follow the login pattern: one
     * module, one presenter provider, one injector, and no LoginResult.
     */
    @Override
    public RegisterComponent createRegisterComponent(RegisterModule registerModule) {
        return new RegisterSubcomponent(registerModule);
    }

    private final class RegisterSubcomponent implements RegisterComponent {
        private final RegisterModule registerModule;

        private MembersInjector<RegisterActivity> registerMembersInjector;
        private Provider<RegisterPresenter> presenterProvider;

        /**
         * The module is stored before initialize() so that
         * RegisterModule_ProvidePresenterFactory.create receives it and not null.
         */
        private RegisterSubcomponent(RegisterModule registerModule) {
            this.registerModule = Preconditions.checkNotNull(registerModule);

            initialize();
        }


        @SuppressWarnings("unchecked")
        private void initialize() {
            this.presenterProvider =
                    RegisterModule_ProvidePresenterFactory.create(registerModule);


            this.registerMembersInjector =
                    RegisterActivityMembersInjector.create(presenterProvider);

        }


        @Override
        public void inject(RegisterActivity activity) {
            registerMembersInjector.injectMembers(activity);
        }
    }

    @Override
    public ForgetPasswordComponent createForgetPasswordComponent(ForgetPasswordModule forgetPasswordModule) {
        return new ForgetPasswordSubcomponent(forgetPasswordModule);
    }

    private final class ForgetPasswordSubcomponent implements ForgetPasswordComponent {
        private final ForgetPasswordModule forgetPasswordModule;
        private MembersInjector<ForgetPasswordActivity> forgetPasswordMembersInjector;
        private Provider<ForgetPasswordPresenter> presenterProvider;

        private ForgetPasswordSubcomponent(ForgetPasswordModule forgetPasswordModule) {

            this.forgetPasswordModule = Preconditions.checkNotNull(forgetPasswordModule);

            initialize();
        }


        @SuppressWarnings("unchecked")
        private void initialize() {
            // The provider is built from the stored module and must come before the injector,
            // which captures it.
            this.presenterProvider =
                    ForgetPasswordModule_ProvidePresenterFactory.create(forgetPasswordModule);


            forgetPasswordMembersInjector =
                    ForgetPasswordActivityInjector.create(presenterProvider);
        }

        @Override
        public void inject(ForgetPasswordActivity activity) {
            forgetPasswordMembersInjector.injectMembers(activity);
        }

    }

    @Override
    public ResetPwdComponent createResetPwdComponent(ResetPwdModule resetPwdModule) {
        return new ResetPwdSubcomponent(resetPwdModule);
    }

    private final class ResetPwdSubcomponent implements ResetPwdComponent {
        private final ResetPwdModule resetPwdModule;
        private MembersInjector<ResetPwdActivity> resetPwdMembersInjector;
        private Provider<ResetPwdPresenter> presenterProvider;

        private ResetPwdSubcomponent(ResetPwdModule resetPwdModule) {

            this.resetPwdModule = Preconditions.checkNotNull(resetPwdModule);

            initialize();
        }


        @SuppressWarnings("unchecked")
        private void initialize() {
            // The same order as in the other subcomponents: provider first, then the injector that
            // holds on to it.
            this.presenterProvider =
                    ResetPwdModule_ProvidePresenterFactory.create(resetPwdModule);


            resetPwdMembersInjector =
                    ResetPwdActivityInjector.create(presenterProvider);
        }

        @Override
        public void inject(ResetPwdActivity activity) {
            resetPwdMembersInjector.injectMembers(activity);
        }
    }


    /**
     * Builds the fragment-side community component. Its CommunityModule and CommunityComponent
     * come from ui.fragment.community.module, not the activity types used by
     * MainSubcomponent.createCommunityComponent.
     */
    @Override
    public CommunityComponent createCommunityFragmentComponent(CommunityModule communityModule) {
        return new CommunityFragmentSubcomponent(communityModule);
    }

    private final class CommunityFragmentSubcomponent implements CommunityComponent {
        private final CommunityModule fragmentModule;
        private Provider<CommunityPresenter> presenterProvider;
        private MembersInjector<CommunityFragment> fragmentMembersInjector;

        private CommunityFragmentSubcomponent(CommunityModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);

            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // The fragment's injector receives only this presenter provider, so CommunityFragment
            // gets no LoginResult from this graph.
            this.presenterProvider = CommunityPresenterFactory.create(fragmentModule);

            this.fragmentMembersInjector = CommunityFragmentMembersInjector.create(
                    presenterProvider);
        }

        @Override
        public void inject(CommunityFragment fragment) {
            this.fragmentMembersInjector.injectMembers(fragment);
        }
    }


    /**
     * Meeting-list subcomponent: a single presenter provider feeds MeetingActivity's injector, and
     * each call creates a fresh pair.
     */
    @Override
    public MeetingComponent createMeetingComponent(MeetingModule meetingModule) {
        return new MeetingSubcomponent(meetingModule);
    }

    private final class MeetingSubcomponent implements MeetingComponent {
        private final MeetingModule presenterModule;

        private Provider<MeetingListPresenter> presenterProvider;
        private MembersInjector<MeetingActivity> meetingMembersInjector;

        private MeetingSubcomponent(MeetingModule presenterModule) {
            this.presenterModule = Preconditions.checkNotNull(presenterModule);

            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.presenterProvider = MeetingPresenterFactory.create(presenterModule);

            this.meetingMembersInjector =
                    MeetingActivityMembersInjector.create(presenterProvider);
        }

        @Override
        public void inject(MeetingActivity activity) {
            meetingMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Each call creates a new WeekTimeSubcomponent with its own cached MeetingBean; MeetingInfo
     * components obtained from it through withModule share that bean.
     */
    @Override
    public WeekTimeComponent createWeekTimeComponent(MeetingBeanModule meetingModule) {
        return new WeekTimeSubcomponent(meetingModule);
    }

    private final class WeekTimeSubcomponent implements WeekTimeComponent {
        private final MeetingBeanModule meetingModule;
        /**
         * Wrapped in DoubleCheck, so the bean from MeetingBeanFactory is produced once per
         * WeekTimeSubcomponent and reused for WeekTimeActivity and for every MeetingInfoActivity
         * injected through a child of this instance.
         */
        private Provider<MeetingBean> meetingBeanProvider;
        private MembersInjector<WeekTimeActivity> weekTimeMembersInjector;

        private WeekTimeSubcomponent(MeetingBeanModule meetingModule) {

            this.meetingModule = Preconditions.checkNotNull(meetingModule);

            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.meetingBeanProvider = DoubleCheck.provider(MeetingBeanFactory.create(meetingModule));

            weekTimeMembersInjector =
                    WeekTimeActivityMembersInjector.create(meetingBeanProvider);
        }

        /**
         * Injecting again through the same instance supplies the same cached bean, not a newly
         * produced one.
         */
        @Override
        public void inject(WeekTimeActivity activity) {
            weekTimeMembersInjector.injectMembers(activity);
        }


        /**
         * A child must be obtained from the WeekTimeSubcomponent whose MeetingBean it should use;
         * a child of another instance sees that instance's bean. The parameter shadows the field
         * of the same name, and only the parameter is passed on.
         */
        @Override
        public MeetingInfoComponent withModule(MeetingInfoModule meetingModule) {
            return new MeetingInfoSubcomponent(meetingModule);
        }

        /**
         * 会议详情的子组件会在这里创建
         */
        private final class MeetingInfoSubcomponent implements MeetingInfoComponent {

            private Provider<MeetingRefreshPresenter> presenterProvider;

            private final MeetingInfoModule presenterModule;

            private MembersInjector<MeetingInfoActivity> meetingInfoMembersInjector;

            private MeetingInfoSubcomponent(MeetingInfoModule presenterModule) {
                this.presenterModule = Preconditions.checkNotNull(presenterModule);

                initialize();
            }

            @SuppressWarnings("unchecked")
            private void initialize() {
                // Both providers are already set: meetingBeanProvider was assigned by the parent's
                // initialize() in its constructor, which finished before withModule could be
                // called on it.
                this.presenterProvider = MeetingInfoPresenterProviderFactory.create(presenterModule);

                this.meetingInfoMembersInjector =
                        MeetingInfoActivityMembersInjector.create(
                                presenterProvider,
                                meetingBeanProvider);
            }

            @Override
            public void inject(MeetingInfoActivity activity) {
                meetingInfoMembersInjector.injectMembers(activity);
            }
        }
    }


    /**
     * build() ignores anything passed to module(...), since the component constructor reads
     * nothing from the builder.
     */
    public static final class AppComponentBuilder {
        private AppComponentBuilder() {

        }

        /**
         * Checks the module for null, throwing NullPointerException, then returns the same builder
         * so calls can chain; the module itself is not stored.
         */
        @Deprecated
        public AppComponentBuilder module(AppModule appModule) {
            Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Returns a new root on every call; because the root keeps no state, separate roots behave
         * the same.
         */
        public AppComponent build() {

            return new AppComponentImpl(this);
        }
    }


}
