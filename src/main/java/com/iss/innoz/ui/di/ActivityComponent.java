/*
 * Dagger subcomponent in ActivityScope, built with a LoginResultModule so that the login result
 * can be injected into the listed activities and fragments. Each inject method fills one target
 * type, and the component can also create the community and meeting pay-info subcomponents
 * declared in SubComponentFactory.
 */
package com.iss.innoz.ui.di;

import com.iss.innoz.ui.activity.account.AccountManagementActivity;
import com.iss.innoz.ui.activity.attention.ArticleDetailsActivity;
import com.iss.innoz.ui.activity.main.ChannelActivity;
import com.iss.innoz.ui.fragment.main.HomePagerFragment;
import com.iss.innoz.ui.fragment.main.MyonlyFragment;
import com.iss.innoz.ui.fragment.main.PlaceHolderFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = LoginResultModule.class)
public interface ActivityComponent extends SubComponentFactory {// 申明要使用的component
    /**
     * 提供inject方法，名字随便你,参数就是需要注入的类，可以为多个，方法是无返回值的
     */
    void injectChannel(ChannelActivity activity);

    /**
     * Fragments are injected the same way as activities: the caller passes in the instance to
     * fill.
     */
    void injectHomePager(HomePagerFragment fragment);

    void injectPlaceHolder(PlaceHolderFragment fragment);

    void injectMyonly(MyonlyFragment fragment);

    void injectArticleDetails(ArticleDetailsActivity activity);
    void injectAccountManagement(AccountManagementActivity activity);
}
