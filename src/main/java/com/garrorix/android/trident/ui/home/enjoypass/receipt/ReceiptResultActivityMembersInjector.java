/*
 * Fills ReceiptResultActivity's @Inject fields. injectMembers runs the BaseActivity injector
 * first, then takes a TradingDetailPresenter, ToastHelper and Bus from their providers. The static
 * create method builds the injector from the four providers.
 */
package com.garrorix.android.trident.ui.home.enjoypass.receipt;

import com.squareup.otto.Bus;
import com.garrorix.android.device.ToastHelper;
import com.garrorix.android.trident.ui.base.BaseActivity;
import com.garrorix.android.trident.ui.home.enjoypass.transaction.TradingDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptResultActivityMembersInjector implements MembersInjector<ReceiptResultActivity> {
  private final MembersInjector<BaseActivity> parentInjector;

  private final Provider<TradingDetailPresenter> presenterProvider;

  private final Provider<ToastHelper> messageDisplayerProvider;

  private final Provider<Bus> busProvider;

  public ReceiptResultActivityMembersInjector(MembersInjector<BaseActivity> parentInjector,
      Provider<TradingDetailPresenter> presenterProvider,
      Provider<ToastHelper> messageDisplayerProvider,
      Provider<Bus> busProvider) {  
    // These asserts check anything only when Java assertions are enabled. With them off, a null
    // provider is stored and fails only when injectMembers calls it.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert messageDisplayerProvider != null;
    this.messageDisplayerProvider = messageDisplayerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(ReceiptResultActivity instance) {
    // A null activity is refused before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's own fields.
    parentInjector.injectMembers(instance);
    // Each injection asks the providers again, so instance sharing follows the providers' scopes.
    instance.presenter = presenterProvider.get();
    instance.messageDisplayer = messageDisplayerProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<ReceiptResultActivity> create(MembersInjector<BaseActivity> parentInjector, Provider<TradingDetailPresenter> presenterProvider, Provider<ToastHelper> messageDisplayerProvider, Provider<Bus> busProvider) {  
      return new ReceiptResultActivityMembersInjector(parentInjector, presenterProvider, messageDisplayerProvider, busProvider);
  }
}
