/*
 * Fills the login screen's injectable fields. Base-class members go in first through the parent
 * injector, then both presenters, the account manager and the version string. Each field takes a
 * fresh get() from its provider on every injection, so whether a presenter instance is shared is
 * decided by the provider, not here. create is a static shortcut for the constructor.
 */
package com.garrorix.android.trident.ui.login;

import com.garrorix.android.trident.core.AccountManager;
import com.garrorix.android.trident.ui.base.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final MembersInjector<BaseActivity> superMembersInjector;

  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<MerchantPresenter> merchantPresenterProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<String> appVersionProvider;

  public LoginActivityMembersInjector(
      MembersInjector<BaseActivity> superMembersInjector,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<String> appVersionProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is stored and
    // throws when injectMembers calls it.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert loginPresenterProvider != null;
    this.loginPresenterProvider = loginPresenterProvider;
    assert merchantPresenterProvider != null;
    this.merchantPresenterProvider = merchantPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert appVersionProvider != null;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null target fails fast with a descriptive NullPointerException before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superMembersInjector.injectMembers(instance);
    // The activity's fields are package-private, so these direct assignments work only because
    // this class shares the activity's package.
    instance.loginPresenter = loginPresenterProvider.get();
    instance.merchantPresenter = merchantPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.appVersion = appVersionProvider.get();
  }

  public static MembersInjector<LoginActivity> create(
      MembersInjector<BaseActivity> superMembersInjector,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<String> appVersionProvider) {
    return new LoginActivityMembersInjector(superMembersInjector,
        loginPresenterProvider,
        merchantPresenterProvider,
        accountManagerProvider,
        appVersionProvider);
  }
}
