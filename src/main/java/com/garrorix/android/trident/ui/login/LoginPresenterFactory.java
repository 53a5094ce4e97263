/*
 * Builds a new login presenter on each get(). The presenter is constructed with an error context
 * from its provider, then the members injector sets oAuthService and the base fields before the
 * instance is returned. create wraps the constructor.
 */
package com.garrorix.android.trident.ui.login;

import com.garrorix.android.api.error.ErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<ErrorHandler.ApiErrorContext> apiErrorContextProvider;

  public LoginPresenterFactory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<ErrorHandler.ApiErrorContext> apiErrorContextProvider) {
    // These asserts run only with assertions enabled; otherwise a null is stored and throws later
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiErrorContextProvider != null;
    this.apiErrorContextProvider = apiErrorContextProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter loginPresenter = new LoginPresenter(apiErrorContextProvider.get());
    // Injection must follow construction because the service field is set only here; without it
    // login would have no service to call.
    membersInjector.injectMembers(loginPresenter);
    return loginPresenter;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<ErrorHandler.ApiErrorContext> apiErrorContextProvider) {
    return new LoginPresenterFactory(membersInjector, apiErrorContextProvider);
  }
}
