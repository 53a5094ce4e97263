/*
 * Fills ReceiptPresenter's injected fields. The BasePresenter<ReceiptView, ReceiptResult> injector
 * runs first for inherited fields, then merchantService is taken from its provider. The static
 * create method builds the injector from both.
 */
package com.garrorix.android.trident.ui.home.enjoypass.receipt;

import com.garrorix.android.trident.ui.presenter.BasePresenter;
import com.garrorix.highgarden.lib.api.model.merchant.ReceiptResult;
import com.garrorix.highgarden.lib.api.service.MerchantService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptPresenterMembersInjector implements MembersInjector<ReceiptPresenter> {
  private final MembersInjector<BasePresenter<ReceiptView, ReceiptResult>> supertypeInjector;

  private final Provider<MerchantService> merchantServiceProvider;

  public ReceiptPresenterMembersInjector(
      MembersInjector<BasePresenter<ReceiptView, ReceiptResult>> supertypeInjector,
      Provider<MerchantService> merchantServiceProvider) {  
    // These asserts guard only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert merchantServiceProvider != null;
    this.merchantServiceProvider = merchantServiceProvider;
  }

  @Override
  public void injectMembers(ReceiptPresenter instance) {
    // A null presenter is refused with NullPointerException before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection comes first so inherited fields are in place before the presenter's own
    // field is set. Each call fetches a MerchantService anew from the provider.
    supertypeInjector.injectMembers(instance);
    instance.merchantService = merchantServiceProvider.get();
  }

  public static MembersInjector<ReceiptPresenter> create(
      MembersInjector<BasePresenter<ReceiptView, ReceiptResult>> supertypeInjector,
      Provider<MerchantService> merchantServiceProvider) {  
      return new ReceiptPresenterMembersInjector(supertypeInjector, merchantServiceProvider);
  }
}
