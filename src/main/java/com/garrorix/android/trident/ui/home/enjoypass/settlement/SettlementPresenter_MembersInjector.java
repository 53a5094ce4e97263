/*
 * Sets SettlementPresenter's merchantService after the BasePresenter injector has filled the
 * fields of the base class; SettlementPresenter_Factory runs it right after constructing each
 * presenter.
 */
package com.garrorix.android.trident.ui.home.enjoypass.settlement;

import com.garrorix.android.trident.ui.presenter.BasePresenter;
import com.garrorix.highgarden.lib.api.model.merchant.SettlementResult;
import com.garrorix.highgarden.lib.api.service.MerchantService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettlementPresenter_MembersInjector
    implements MembersInjector<SettlementPresenter> {
  /**
   * Typed to the exact BasePresenter<SettlementView, SettlementResult> that the presenter extends,
   * so the base fields are filled for that parameterization.
   */
  private final MembersInjector<BasePresenter<SettlementView, SettlementResult>> supertypeInjector;
  private final Provider<MerchantService> merchantServiceProvider;

  public SettlementPresenter_MembersInjector(
      MembersInjector<BasePresenter<SettlementView, SettlementResult>> supertypeInjector,
      Provider<MerchantService> merchantServiceProvider) {
    // Checked only when Java assertions are enabled; a null argument otherwise surfaces in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert merchantServiceProvider != null;
    this.merchantServiceProvider = merchantServiceProvider;
  }

  @Override
  public void injectMembers(SettlementPresenter instance) {
    // A null presenter is refused before either source is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A new get call on every injection; whether presenters share one MerchantService depends on
    // the provider.
    instance.merchantService = merchantServiceProvider.get();
  }

  public static MembersInjector<SettlementPresenter> create(
      MembersInjector<BasePresenter<SettlementView, SettlementResult>> supertypeInjector,
      Provider<MerchantService> merchantServiceProvider) {
    return new SettlementPresenter_MembersInjector(supertypeInjector, merchantServiceProvider);
  }
}
