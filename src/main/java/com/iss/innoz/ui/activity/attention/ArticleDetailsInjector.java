/*
 * Fills ArticleDetailsActivity.loginResult from a Provider. The activity calls this through the
 * user component at the start of initData.
 */
package com.iss.innoz.ui.activity.attention;

import com.iss.innoz.bean.result.LoginResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailsInjector implements MembersInjector<ArticleDetailsActivity> {
  private final Provider<LoginResult> loginResultProvider;

  public ArticleDetailsInjector(Provider<LoginResult> loginResultProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is accepted and
    // fails later in get.
    assert loginResultProvider != null;
    this.loginResultProvider = loginResultProvider;
  }

  @Override
  public void injectMembers(ArticleDetailsActivity instance) {
    // A null activity is rejected at once with a clear message, before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginResult = loginResultProvider.get();
  }

  /**
   * Static factory returning a new injector over the given provider.
   */
  public static MembersInjector<ArticleDetailsActivity> create(
      Provider<LoginResult> loginResultProvider) {    
      return new ArticleDetailsInjector(loginResultProvider);
  }  
  
  /** Injects a value into the {@code loginResult} field of a {@link ArticleDetailsActivity}. */
  public static void injectLoginResult(ArticleDetailsActivity instance, Provider<LoginResult> loginResultProvider) {
    // Unlike injectMembers, this path does no null check on instance before writing the field.
    instance.loginResult = loginResultProvider.get();
  }
}
