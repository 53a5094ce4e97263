/*
 * Dagger factory for ReceiptPresenter. Each get() builds a new presenter with an error context
 * from its provider, then runs the members injector to fill merchantService and the base-class
 * fields before returning it.
 */
package com.garrorix.android.trident.ui.home.enjoypass.receipt;

import com.garrorix.android.api.error.ErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptPresenterFactory implements Factory<ReceiptPresenter> {
  private final MembersInjector<ReceiptPresenter> membersInjector;

  private final Provider<ErrorHandler.ApiErrorContext> apiErrorContextProvider;

  @Override
  public ReceiptPresenter get() {
    return createPresenter();
  }

  public ReceiptPresenterFactory(MembersInjector<ReceiptPresenter> membersInjector,
      Provider<ErrorHandler.ApiErrorContext> apiErrorContextProvider) {
      
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiErrorContextProvider != null;
    this.apiErrorContextProvider = apiErrorContextProvider;
  }

  public ReceiptPresenter createPresenter() {
    // Construction must come before injection because injectMembers writes fields into an existing
    // instance. A presenter handed out before this step would have no MerchantService.
    ReceiptPresenter instance = new ReceiptPresenter(apiErrorContextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReceiptPresenter> create(MembersInjector<ReceiptPresenter> membersInjector, Provider<ErrorHandler.ApiErrorContext> apiErrorContextProvider) {  
      return new ReceiptPresenterFactory(membersInjector, apiErrorContextProvider);
  }
}
