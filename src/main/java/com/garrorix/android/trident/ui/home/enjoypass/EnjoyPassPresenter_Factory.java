/*
 * Builds EnjoyPassPresenter instances for the injection graph. get calls createPresenter, which
 * constructs a presenter with the error context from its provider and then runs the members
 * injector on it. Each call to get returns a new instance.
 */
package com.garrorix.android.trident.ui.home.enjoypass;

import com.garrorix.android.api.error.ErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnjoyPassPresenter_Factory implements Factory<EnjoyPassPresenter> {
  private final MembersInjector<EnjoyPassPresenter> parentInjector;
  private final Provider<ErrorHandler.ApiErrorContext> apiErrorContextProvider;

  @Override
  public EnjoyPassPresenter get() {
    return createPresenter();
  }

  public EnjoyPassPresenter_Factory(
      MembersInjector<EnjoyPassPresenter> parentInjector,
  Provider<ErrorHandler.ApiErrorContext> apiErrorContextProvider) {
    // These null checks take effect only when assertions are enabled.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert apiErrorContextProvider != null;
    this.apiErrorContextProvider = apiErrorContextProvider;
  }

  public EnjoyPassPresenter createPresenter() {
    // The constructor takes the error context; merchantService and accountManager are set right
    // after by the injector.
    EnjoyPassPresenter instance = new EnjoyPassPresenter(apiErrorContextProvider.get());
    parentInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static Factory<EnjoyPassPresenter> create(
        MembersInjector<EnjoyPassPresenter> parentInjector,
      Provider<ErrorHandler.ApiErrorContext> apiErrorContextProvider) {
    return new EnjoyPassPresenter_Factory(parentInjector, apiErrorContextProvider);
  }
}
