/*
 * Hands out a new VerificationResultPresenter on each get(). createPresenter passes an
 * ApiErrorContext from its provider to the package-private constructor, then lets the members
 * injector set merchantService and the inherited presenter fields.
 */
package com.garrorix.android.trident.ui.home.enjoycode;

import com.garrorix.android.api.error.ErrorHandler.ApiErrorContext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerificationResultPresenterFactory implements Factory<VerificationResultPresenter> {
  private final MembersInjector<VerificationResultPresenter> presenterInjector;
  private final Provider<ApiErrorContext> apiErrorContextProvider;

  @Override
  public VerificationResultPresenter get() {
    return createPresenter();
  }

  public VerificationResultPresenterFactory(MembersInjector<VerificationResultPresenter> presenterInjector, Provider<ApiErrorContext> apiErrorContextProvider) {
    // Null arguments pass unnoticed when assertions are disabled, and then fail at
    // createPresenter's first provider or injector call.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert apiErrorContextProvider != null;
    this.apiErrorContextProvider = apiErrorContextProvider;
  }

  public VerificationResultPresenter createPresenter() {
    // Construction comes before injection, so merchantService is null until injectMembers returns;
    // callers get the presenter only after both steps are done.
    VerificationResultPresenter instance = new VerificationResultPresenter(apiErrorContextProvider.get());
    
    presenterInjector.injectMembers(instance);
    
    return instance;
  }

  public static Factory<VerificationResultPresenter> create(MembersInjector<VerificationResultPresenter> presenterInjector, Provider<ApiErrorContext> apiErrorContextProvider) {  return 
      new VerificationResultPresenterFactory(presenterInjector, apiErrorContextProvider);
  }
}
