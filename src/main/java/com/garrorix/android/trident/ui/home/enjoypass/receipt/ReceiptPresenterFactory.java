package com.garrorix.android.trident.ui.home.enjoypass.receipt;

import com.garrorix.android.api.error.ErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ReceiptPresenter with a fresh error context and then injects its fields.
 */
public final class ReceiptPresenterFactory implements Factory<ReceiptPresenter> {
  private final MembersInjector<ReceiptPresenter> membersInjector;

  private final Provider<ErrorHandler.ApiErrorContext> provider;

  @Override
  public ReceiptPresenter get() {
    // Each call creates a new presenter; nothing is cached here.
    return createPresenter();
  }

  public ReceiptPresenterFactory(MembersInjector<ReceiptPresenter> membersInjector,
      Provider<ErrorHandler.ApiErrorContext> provider) {
      
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  public ReceiptPresenter createPresenter() {
    // Constructor injection comes first, then field injection, so merchantService is set before
    // the instance is returned.
    ReceiptPresenter instance = new ReceiptPresenter(provider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReceiptPresenter> create(MembersInjector<ReceiptPresenter> membersInjector, Provider<ErrorHandler.ApiErrorContext> provider) {  
      return new ReceiptPresenterFactory(membersInjector, provider);
  }
}
