/*
 * Sets the injected members of a VerificationResultPresenter. The
 * BasePresenter<VerificationResultView, VerificationResult> injector runs first for inherited
 * fields, and then merchantService is taken fresh from its provider on each call. create only
 * forwards to the constructor.
 */
package com.garrorix.android.trident.ui.home.enjoycode;

import com.garrorix.android.trident.ui.presenter.BasePresenter;
import com.garrorix.highgarden.lib.api.model.merchant.VerificationResult;
import com.garrorix.highgarden.lib.api.service.MerchantService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VerificationResultPresenterMembersInjector implements MembersInjector<VerificationResultPresenter> {
  private final MembersInjector<BasePresenter<VerificationResultView, VerificationResult>> presenterInjector;
  private final Provider<MerchantService> merchantServiceProvider;

  public VerificationResultPresenterMembersInjector(MembersInjector<BasePresenter<VerificationResultView, VerificationResult>> presenterInjector, Provider<MerchantService> merchantServiceProvider) {
    // With assertions disabled these lines check nothing, and a null provider fails only later,
    // inside injectMembers.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert merchantServiceProvider != null;
    this.merchantServiceProvider = merchantServiceProvider;
  }

  @Override
  public void injectMembers(VerificationResultPresenter instance) {
    // A null presenter throws here, so neither the injector nor the provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    presenterInjector.injectMembers(instance);
    instance.merchantService = merchantServiceProvider.get();
  }

  public static MembersInjector<VerificationResultPresenter> create(MembersInjector<BasePresenter<VerificationResultView, VerificationResult>> presenterInjector, Provider<MerchantService> merchantServiceProvider) {  return 
      new VerificationResultPresenterMembersInjector(presenterInjector, merchantServiceProvider);
  }
}
