/*
 * Assigns PublishTopicActivity's loginResult and presenter fields from two Providers kept in final
 * fields. injectMembers is the interface entry point and only forwards to injectActivity. The two
 * static inject methods set a single field from a Provider passed in by the caller, and they skip
 * the null check on the activity.
 */
package com.iss.innoz.ui.activity.community;

import com.iss.innoz.bean.result.LoginResult;
import com.iss.innoz.ui.activity.community.presenter.PresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishTopicActivityInjector implements MembersInjector<PublishTopicActivity> {
  @Override
  public void injectMembers(PublishTopicActivity instance) {
    injectActivity(instance);
  }

  private final Provider<LoginResult> loginResultProvider;

  private final Provider<PresenterImpl> presenterProvider;

  public PublishTopicActivityInjector(
      Provider<LoginResult> loginResultProvider, Provider<PresenterImpl> presenterProvider) {
    // With assertions disabled, nothing stops a null Provider here, and the failure shows up only
    // when injectActivity calls get.
    assert loginResultProvider != null;
    this.loginResultProvider = loginResultProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PublishTopicActivity> create(
      Provider<LoginResult> loginResultProvider, Provider<PresenterImpl> presenterProvider) {
    return new PublishTopicActivityInjector(loginResultProvider, presenterProvider);
  }

  public void injectActivity(PublishTopicActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in this order, so if presenterProvider.get throws, loginResult is already
    // assigned.
    activity.loginResult = loginResultProvider.get();
    activity.presenter = presenterProvider.get();
  }

  public static void injectLoginResult(
      PublishTopicActivity instance, Provider<LoginResult> loginResultProvider) {
    instance.loginResult = loginResultProvider.get();
  }

  public static void injectPresenter(
      PublishTopicActivity instance, Provider<PresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
