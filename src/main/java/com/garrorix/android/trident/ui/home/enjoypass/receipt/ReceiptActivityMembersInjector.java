/*
 * Fills ReceiptActivity's @Inject fields. injectMembers first runs the BaseActivity injector so
 * base-class fields are set, then pulls a presenter, Picasso, ToastHelper and Bus from their
 * providers. The static create method builds the injector from the five providers.
 */
package com.garrorix.android.trident.ui.home.enjoypass.receipt;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.garrorix.android.device.ToastHelper;
import com.garrorix.android.trident.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptActivityMembersInjector implements MembersInjector<ReceiptActivity> {
  private final MembersInjector<BaseActivity> parentInjector;

  private final Provider<ReceiptPresenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ToastHelper> messageDisplayerProvider;

  private final Provider<Bus> busProvider;

  public ReceiptActivityMembersInjector(MembersInjector<BaseActivity> parentInjector,
      Provider<ReceiptPresenter> presenterProvider,
      Provider<Picasso> picassoProvider,
      Provider<ToastHelper> messageDisplayerProvider,
      Provider<Bus> busProvider) {  
    // These asserts check anything only when Java assertions are enabled. With them off, a null
    // provider is stored and fails only when injectMembers calls it.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert messageDisplayerProvider != null;
    this.messageDisplayerProvider = messageDisplayerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(ReceiptActivity instance) {
    // A null activity is rejected before the parent injector runs, so no field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // Each injection calls get() anew, so whether the activity shares an instance with other
    // objects depends on each provider's scope.
    instance.presenter = presenterProvider.get();
    instance.picasso = picassoProvider.get();
    instance.messageDisplayer = messageDisplayerProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<ReceiptActivity> create(MembersInjector<BaseActivity> parentInjector, Provider<ReceiptPresenter> presenterProvider, Provider<Picasso> picassoProvider, Provider<ToastHelper> messageDisplayerProvider, Provider<Bus> busProvider) {  
      return new ReceiptActivityMembersInjector(parentInjector, presenterProvider, picassoProvider, messageDisplayerProvider, busProvider);
  }
}
