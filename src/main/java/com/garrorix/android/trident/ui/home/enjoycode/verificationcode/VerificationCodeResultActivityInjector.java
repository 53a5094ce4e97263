package com.garrorix.android.trident.ui.home.enjoycode.verificationcode;

import com.garrorix.android.trident.ui.base.BaseActivity;
import com.garrorix.android.trident.ui.home.enjoycode.VerificationResultPresenter;
import com.garrorix.android.device.ToastHelper;

/**
 * Sets presenter, event bus and toaster on VerificationCodeResultActivity after the base injector
 * has run.
 */
public final class VerificationCodeResultActivityInjector implements a.a_2<VerificationCodeResultActivity> {
  private final a.a_2<BaseActivity> baseInjector;
  private final c.a.a_2<VerificationResultPresenter> presenterProvider;
  private final c.a.a_2<com.d.a.b_2> eventBusProvider;
  private final c.a.a_2<ToastHelper> toasterProvider;

  public VerificationCodeResultActivityInjector(a.a_2<BaseActivity> baseInjector, c.a.a_2<VerificationResultPresenter> presenterProvider, c.a.a_2<com.d.a.b_2> eventBusProvider, c.a.a_2<ToastHelper> toasterProvider) {
    // Asserts only act with -ea, so in normal runs a null provider fails later, when it is used.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public void a(VerificationCodeResultActivity instance) {
    // Fails fast with a clear message instead of failing in the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go first, then this screen's fields, which refresh() assigns again on each
    // call.
    baseInjector.a(instance);
    instance.presenter = presenterProvider.b();
    instance.eventBus = eventBusProvider.b();
    instance.toaster = toasterProvider.b();
  }

  public static a.a_2<VerificationCodeResultActivity> create(a.a_2<BaseActivity> baseInjector, c.a.a_2<VerificationResultPresenter> presenterProvider, c.a.a_2<com.d.a.b_2> eventBusProvider, c.a.a_2<ToastHelper> toasterProvider) {
    return new VerificationCodeResultActivityInjector(baseInjector, presenterProvider, eventBusProvider, toasterProvider);
  }
}
