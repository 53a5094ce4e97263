/*
 * Sets a presenter's injected fields after construction: the BasePresenter part first through the
 * supertype injector, then merchantService from its provider. The factory calls this right after
 * constructing the presenter, so merchantService is only usable once this has finished.
 */
package com.garrorix.android.trident.ui.home.enjoypass.transaction;

import com.garrorix.android.trident.ui.presenter.BasePresenter;
import com.garrorix.highgarden.lib.api.model.merchant.RevokeResult;
import com.garrorix.highgarden.lib.api.service.MerchantService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TradingDetailPresenter_MembersInjector
    implements MembersInjector<TradingDetailPresenter> {
  private final MembersInjector<BasePresenter<TradingDetailView, RevokeResult>> supertypeInjector;
  private final Provider<MerchantService> merchantServiceProvider;

  public TradingDetailPresenter_MembersInjector(
      MembersInjector<BasePresenter<TradingDetailView, RevokeResult>> supertypeInjector,
      Provider<MerchantService> merchantServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert merchantServiceProvider != null;
    this.merchantServiceProvider = merchantServiceProvider;
  }

  @Override
  public void injectMembers(TradingDetailPresenter instance) {
    // A null instance is rejected up front instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base presenter fields are set before merchantService.
    supertypeInjector.injectMembers(instance);
    instance.merchantService = merchantServiceProvider.get();
  }

  public static MembersInjector<TradingDetailPresenter> create(
      MembersInjector<BasePresenter<TradingDetailView, RevokeResult>> supertypeInjector,
      Provider<MerchantService> merchantServiceProvider) {
    return new TradingDetailPresenter_MembersInjector(supertypeInjector, merchantServiceProvider);
  }
}
