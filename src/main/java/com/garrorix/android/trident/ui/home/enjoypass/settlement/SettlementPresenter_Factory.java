/*
 * Builds SettlementPresenter in two steps: the constructor receives the error context from its
 * provider, then the members injector sets the injected fields.
 */
package com.garrorix.android.trident.ui.home.enjoypass.settlement;

import com.garrorix.android.api.error.ErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettlementPresenter_Factory implements Factory<SettlementPresenter> {
  private final MembersInjector<SettlementPresenter> membersInjector;
  private final Provider<ErrorHandler.ApiErrorContext> apiErrorContextProvider;

  public SettlementPresenter_Factory(
      MembersInjector<SettlementPresenter> membersInjector,
      Provider<ErrorHandler.ApiErrorContext> apiErrorContextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiErrorContextProvider != null;
    this.apiErrorContextProvider = apiErrorContextProvider;
  }

  @Override
  public SettlementPresenter get() {
    // merchantService is still null at this point, so the instance must not be used before the
    // next line runs.
    SettlementPresenter instance = new SettlementPresenter(apiErrorContextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point equal to calling the constructor with the same two arguments.
   */
  public static Factory<SettlementPresenter> create(
      MembersInjector<SettlementPresenter> membersInjector,
      Provider<ErrorHandler.ApiErrorContext> apiErrorContextProvider) {
    return new SettlementPresenter_Factory(membersInjector, apiErrorContextProvider);
  }
}
