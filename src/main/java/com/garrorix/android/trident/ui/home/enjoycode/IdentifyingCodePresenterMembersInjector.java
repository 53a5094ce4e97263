/*
 * Sets an IdentifyingCodePresenter's injected fields. The BasePresenter injector handles the
 * inherited members first, and then merchantService is taken from its provider on each call.
 * create only wraps the constructor.
 */
package com.garrorix.android.trident.ui.home.enjoycode;

import com.garrorix.android.trident.ui.presenter.BasePresenter;
import com.garrorix.highgarden.lib.api.model.merchant.VerificationRecordEntity;
import com.garrorix.highgarden.lib.api.service.MerchantService;

import java.util.List;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class IdentifyingCodePresenterMembersInjector implements MembersInjector<IdentifyingCodePresenter> {
  private final MembersInjector<BasePresenter<VerificationRecordView, List<VerificationRecordEntity>>> presenterInjector;
  private final Provider<MerchantService> merchantServiceProvider;

  public IdentifyingCodePresenterMembersInjector(MembersInjector<BasePresenter<VerificationRecordView, List<VerificationRecordEntity>>> presenterInjector, Provider<MerchantService> merchantServiceProvider) {
    // Asserts are checked only when assertions are enabled; a null argument otherwise surfaces as
    // a NullPointerException inside injectMembers.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert merchantServiceProvider != null;
    this.merchantServiceProvider = merchantServiceProvider;
  }

  @Override
  public void injectMembers(IdentifyingCodePresenter instance) {
    // A null presenter is rejected at once with a NullPointerException, before any injector or
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    presenterInjector.injectMembers(instance);
    instance.merchantService = merchantServiceProvider.get();
  }

  public static MembersInjector<IdentifyingCodePresenter> create(MembersInjector<BasePresenter<VerificationRecordView, List<VerificationRecordEntity>>> presenterInjector, Provider<MerchantService> merchantServiceProvider) {  return 
      new IdentifyingCodePresenterMembersInjector(presenterInjector, merchantServiceProvider);
  }
}
