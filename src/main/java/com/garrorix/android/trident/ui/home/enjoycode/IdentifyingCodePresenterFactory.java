/*
 * Builds a new IdentifyingCodePresenter on every get(). It constructs the presenter with an
 * ApiErrorContext from its provider, then runs the members injector to set the base presenter's
 * fields and merchantService.
 */
package com.garrorix.android.trident.ui.home.enjoycode;

import com.garrorix.android.api.error.ErrorHandler.ApiErrorContext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IdentifyingCodePresenterFactory implements Factory<IdentifyingCodePresenter> {
  private final MembersInjector<IdentifyingCodePresenter> presenterInjector;
  private final Provider<ApiErrorContext> apiErrorContextProvider;

  @Override
  public IdentifyingCodePresenter get() {
    return createPresenter();
  }

  public IdentifyingCodePresenterFactory(MembersInjector<IdentifyingCodePresenter> presenterInjector, Provider<ApiErrorContext> apiErrorContextProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert apiErrorContextProvider != null;
    this.apiErrorContextProvider = apiErrorContextProvider;
  }

  public IdentifyingCodePresenter createPresenter() {
    // The constructor runs before injection, so merchantService is still null inside it; the
    // constructor is package-private and reachable here because both classes share this package.
    IdentifyingCodePresenter instance = new IdentifyingCodePresenter(apiErrorContextProvider.get());
    
    presenterInjector.injectMembers(instance);
    
    return instance;
  }

  public static Factory<IdentifyingCodePresenter> create(MembersInjector<IdentifyingCodePresenter> presenterInjector, Provider<ApiErrorContext> apiErrorContextProvider) {  return 
      new IdentifyingCodePresenterFactory(presenterInjector, apiErrorContextProvider);
  }
}
