/*
 * Sets a login presenter's injectable fields. Base presenter members go in first through the
 * parent injector for the LoginView and AccessTokenResult pairing, then the OAuth service from its
 * provider. The factory calls this right after constructing each presenter.
 */
package com.garrorix.android.trident.ui.login;

import com.garrorix.android.trident.ui.presenter.BasePresenter;
import com.garrorix.highgarden.lib.api.model.AccessTokenResult;
import com.garrorix.highgarden.lib.api.service.OAuthService2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  private final MembersInjector<BasePresenter<LoginView, AccessTokenResult>> superMembersInjector;

  private final Provider<OAuthService2> oAuthServiceProvider;

  public LoginPresenterMembersInjector(
      MembersInjector<BasePresenter<LoginView, AccessTokenResult>> superMembersInjector,
      Provider<OAuthService2> oAuthServiceProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider surfaces when
    // injectMembers runs.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert oAuthServiceProvider != null;
    this.oAuthServiceProvider = oAuthServiceProvider;
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // A null target is rejected before either injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are set first, then the service field that login depends on.
    superMembersInjector.injectMembers(instance);
    instance.oAuthService = oAuthServiceProvider.get();
  }

  public static MembersInjector<LoginPresenter> create(
      MembersInjector<BasePresenter<LoginView, AccessTokenResult>> superMembersInjector,
      Provider<OAuthService2> oAuthServiceProvider) {
    return new LoginPresenterMembersInjector(superMembersInjector, oAuthServiceProvider);
  }
}
