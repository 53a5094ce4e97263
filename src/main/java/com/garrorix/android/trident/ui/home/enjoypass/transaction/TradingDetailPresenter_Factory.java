/*
 * Builds a presenter in two steps: the constructor receives an ApiErrorContext from its provider,
 * then the members injector sets the field-injected parts such as merchantService. Because of this
 * order, merchantService is still null while the constructor runs. Each get call yields a new
 * presenter.
 */
package com.garrorix.android.trident.ui.home.enjoypass.transaction;

import com.garrorix.android.api.error.ErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TradingDetailPresenter_Factory implements Factory<TradingDetailPresenter> {
  private final MembersInjector<TradingDetailPresenter> membersInjector;
  private final Provider<ErrorHandler.ApiErrorContext> apiErrorContextProvider;

  public TradingDetailPresenter_Factory(
      MembersInjector<TradingDetailPresenter> membersInjector,
      Provider<ErrorHandler.ApiErrorContext> apiErrorContextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiErrorContextProvider != null;
    this.apiErrorContextProvider = apiErrorContextProvider;
  }

  @Override
  public TradingDetailPresenter get() {
    TradingDetailPresenter instance = new TradingDetailPresenter(apiErrorContextProvider.get());
    // Must run before the instance is returned, or revoke would find merchantService unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TradingDetailPresenter> create(
      MembersInjector<TradingDetailPresenter> membersInjector,
      Provider<ErrorHandler.ApiErrorContext> apiErrorContextProvider) {
    return new TradingDetailPresenter_Factory(membersInjector, apiErrorContextProvider);
  }
}
