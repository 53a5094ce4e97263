/*
 * Fills a QRCodeScanActivity's injected fields: BaseActivity's first through the super injector,
 * then toaster and eventBus from their providers. create is a static factory around the
 * constructor.
 */
package com.garrorix.android.trident.ui.home.qrcode;

import com.squareup.otto.Bus;
import com.garrorix.android.device.ToastHelper;
import com.garrorix.android.trident.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodeScanActivityMembersInjector
    implements MembersInjector<QRCodeScanActivity> {
  private final MembersInjector<BaseActivity> superInjector;
  private final Provider<ToastHelper> toasterProvider;
  private final Provider<Bus> eventBusProvider;

  public QRCodeScanActivityMembersInjector(
      MembersInjector<BaseActivity> superInjector,
      Provider<ToastHelper> toasterProvider,
      Provider<Bus> eventBusProvider) {
    // These asserts run only when Java assertions are enabled; without them a null provider
    // surfaces as a NullPointerException inside injectMembers.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(QRCodeScanActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    instance.toaster = toasterProvider.get();
    // onCreate uses both fields, toaster for the invalid-restaurant message and eventBus for
    // registration, so injection must be done before onCreate reaches them.
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<QRCodeScanActivity> create(
      MembersInjector<BaseActivity> superInjector,
      Provider<ToastHelper> toasterProvider,
      Provider<Bus> eventBusProvider) {
    return new QRCodeScanActivityMembersInjector(superInjector, toasterProvider, eventBusProvider);
  }
}
