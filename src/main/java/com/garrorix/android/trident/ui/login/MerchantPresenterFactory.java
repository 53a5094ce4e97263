/*
 * Creates a new merchant presenter on each get(). It is constructed with an error context from its
 * provider, then injected with the merchant service, the account manager and base fields before it
 * is returned. create is a static shortcut for the constructor.
 */
package com.garrorix.android.trident.ui.login;

import com.garrorix.android.api.error.ErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MerchantPresenterFactory implements Factory<MerchantPresenter> {
  private final MembersInjector<MerchantPresenter> membersInjector;

  private final Provider<ErrorHandler.ApiErrorContext> apiErrorContextProvider;

  public MerchantPresenterFactory(
      MembersInjector<MerchantPresenter> membersInjector,
      Provider<ErrorHandler.ApiErrorContext> apiErrorContextProvider) {
    // These asserts run only with assertions enabled; otherwise a null is stored and throws later
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiErrorContextProvider != null;
    this.apiErrorContextProvider = apiErrorContextProvider;
  }

  @Override
  public MerchantPresenter get() {
    MerchantPresenter merchantPresenter = new MerchantPresenter(apiErrorContextProvider.get());
    // Without this step merchantService and accountManager would still be null when fetchMerchant
    // or onResult uses them.
    membersInjector.injectMembers(merchantPresenter);
    return merchantPresenter;
  }

  public static Factory<MerchantPresenter> create(
      MembersInjector<MerchantPresenter> membersInjector,
      Provider<ErrorHandler.ApiErrorContext> apiErrorContextProvider) {
    return new MerchantPresenterFactory(membersInjector, apiErrorContextProvider);
  }
}
