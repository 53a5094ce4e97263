/*
 * Fills the activity's injected fields from providers: the BaseActivity fields first through the
 * supertype injector, then presenter, toaster and eventBus. Each injectMembers call asks every
 * provider again. Whether instances are shared therefore depends on the providers passed to create
 * or the constructor.
 */
package com.garrorix.android.trident.ui.home.enjoypass.transaction;

import com.squareup.otto.Bus;
import com.garrorix.android.device.ToastHelper;
import com.garrorix.android.trident.ui.base.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TradingDetailActivity_MembersInjector implements MembersInjector<TradingDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<TradingDetailPresenter> presenterProvider;
  private final Provider<ToastHelper> toasterProvider;
  private final Provider<Bus> eventBusProvider;

  public TradingDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<TradingDetailPresenter> presenterProvider,
      Provider<ToastHelper> toasterProvider,
      Provider<Bus> eventBusProvider) {  
    // These asserts only check when assertions are enabled at runtime; otherwise a null provider
    // shows up later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(TradingDetailActivity instance) {
    // A null instance is rejected explicitly rather than left to fail on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are injected before this class's own, so they are in place when presenter,
    // toaster and eventBus are set.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.toaster = toasterProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<TradingDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<TradingDetailPresenter> presenterProvider,
      Provider<ToastHelper> toasterProvider,
      Provider<Bus> eventBusProvider) {  
    return new TradingDetailActivity_MembersInjector(supertypeInjector, presenterProvider, toasterProvider, eventBusProvider);
  }
}
