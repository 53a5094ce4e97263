package com.garrorix.android.trident.ui.login;

import com.garrorix.android.api.error.ErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds LoginPresenter through its package-private constructor, then fills its injected fields.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<ErrorHandler.ApiErrorContext> provider;

  public LoginPresenterFactory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<ErrorHandler.ApiErrorContext> provider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter loginPresenter = new LoginPresenter(provider.get());
    // oAuthService is set only here, so login() needs a presenter from this factory.
    membersInjector.injectMembers(loginPresenter);
    return loginPresenter;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<ErrorHandler.ApiErrorContext> provider) {
    return new LoginPresenterFactory(membersInjector, provider);
  }
}
