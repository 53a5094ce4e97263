/*
 * Sets a merchant presenter's injectable fields. Base members go in first through the parent
 * injector for the MerchantView and MerchantInfoEntity pairing, then the merchant service and the
 * account manager, each fetched from its own provider at injection time. Whether this account
 * manager is the same instance the activities receive depends on how that provider is scoped.
 */
package com.garrorix.android.trident.ui.login;

import com.garrorix.android.trident.core.AccountManager;
import com.garrorix.android.trident.ui.presenter.BasePresenter;
import com.garrorix.highgarden.lib.api.model.merchant.MerchantInfoEntity;
import com.garrorix.highgarden.lib.api.service.MerchantService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MerchantPresenterMembersInjector implements MembersInjector<MerchantPresenter> {
  private final MembersInjector<BasePresenter<MerchantView, MerchantInfoEntity>> superMembersInjector;

  private final Provider<MerchantService> merchantServiceProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public MerchantPresenterMembersInjector(
      MembersInjector<BasePresenter<MerchantView, MerchantInfoEntity>> superMembersInjector,
      Provider<MerchantService> merchantServiceProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider surfaces when
    // injectMembers calls it.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert merchantServiceProvider != null;
    this.merchantServiceProvider = merchantServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(MerchantPresenter instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are set first; the account manager set below is the one onResult uses to store
    // the logged-in account.
    superMembersInjector.injectMembers(instance);
    instance.merchantService = merchantServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<MerchantPresenter> create(
      MembersInjector<BasePresenter<MerchantView, MerchantInfoEntity>> superMembersInjector,
      Provider<MerchantService> merchantServiceProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new MerchantPresenterMembersInjector(superMembersInjector,
        merchantServiceProvider,
        accountManagerProvider);
  }
}
