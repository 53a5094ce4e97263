/*
 * Completes presenter setup after the factory's constructor call. The base presenter's injector
 * runs before the two providers are read, and each injectMembers call takes a value from each
 * provider. create is the static entry point that builds it.
 */
package com.garrorix.android.trident.ui.home.enjoypass;

import com.garrorix.android.trident.core.AccountManager;
import com.garrorix.android.trident.ui.presenter.BasePresenter;
import com.garrorix.highgarden.lib.api.service.MerchantService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets accountManager and merchantService after running the base presenter's injection.
 */
public final class EnjoyPassPresenter_MembersInjector
    implements MembersInjector<EnjoyPassPresenter> {
  private final MembersInjector<BasePresenter<EnjoyPassView, EnjoyPassData>> parentInjector;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<MerchantService> merchantServiceProvider;

  public EnjoyPassPresenter_MembersInjector(
      MembersInjector<BasePresenter<EnjoyPassView, EnjoyPassData>> parentInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<MerchantService> merchantServiceProvider) {
    // These null checks take effect only when assertions are enabled.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert merchantServiceProvider != null;
    this.merchantServiceProvider = merchantServiceProvider;
  }

  @Override
  public void injectMembers(EnjoyPassPresenter instance) {
    // Fails at once on null, with a message naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set first, the same order the fragment injector uses.
    parentInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
    instance.merchantService = merchantServiceProvider.get();
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static MembersInjector<EnjoyPassPresenter> create(
      MembersInjector<BasePresenter<EnjoyPassView, EnjoyPassData>> parentInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<MerchantService> merchantServiceProvider) {
    return new EnjoyPassPresenter_MembersInjector(parentInjector, accountManagerProvider, merchantServiceProvider);
  }
}
