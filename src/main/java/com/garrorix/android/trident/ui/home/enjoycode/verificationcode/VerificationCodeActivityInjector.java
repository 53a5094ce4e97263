package com.garrorix.android.trident.ui.home.enjoycode.verificationcode;

import com.garrorix.android.trident.ui.base.BaseActivity;
import com.garrorix.android.trident.ui.home.enjoycode.IdentifyingCodePresenter;
import com.garrorix.android.device.ToastHelper;

/**
 * Sets the presenter and toaster on VerificationCodeActivity after the base injector has run.
 */
public final class VerificationCodeActivityInjector implements a.a_2<VerificationCodeActivity> {
  private final a.a_2<BaseActivity> baseInjector;
  private final c.a.a_2<IdentifyingCodePresenter> presenterProvider;
  private final c.a.a_2<ToastHelper> toasterProvider;

  public VerificationCodeActivityInjector(a.a_2<BaseActivity> baseInjector, c.a.a_2<IdentifyingCodePresenter> presenterProvider, c.a.a_2<ToastHelper> toasterProvider) {
    // Asserts only act with -ea, so in normal runs a null provider fails later, when it is used.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public void a(VerificationCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go first, so fields set by BaseActivity are ready before this screen's own.
    baseInjector.a(instance);
    // A new value is taken from each provider on every injection, so refresh() assigns them again.
    instance.presenter = presenterProvider.b();
    instance.toaster = toasterProvider.b();
  }

  public static a.a_2<VerificationCodeActivity> create(a.a_2<BaseActivity> baseInjector, c.a.a_2<IdentifyingCodePresenter> presenterProvider, c.a.a_2<ToastHelper> toasterProvider) {
    return new VerificationCodeActivityInjector(baseInjector, presenterProvider, toasterProvider);
  }
}
