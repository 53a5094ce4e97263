/*
 * Fills VerificationCodeActivity's injected fields. injectMembers runs the BaseActivity injector
 * first, then sets presenter and toaster from their providers. The constructor's asserts check
 * that each provider is non-null when assertions are enabled, and create is a static shortcut for
 * the constructor.
 */
package com.garrorix.android.trident.ui.home.enjoycode.verificationcode;

import com.garrorix.android.trident.ui.base.BaseActivity;
import com.garrorix.android.trident.ui.home.enjoycode.IdentifyingCodePresenter;
import com.garrorix.android.device.ToastHelper;

public final class VerificationCodeActivityInjector implements dagger.MembersInjector<VerificationCodeActivity> {
  private final dagger.MembersInjector<BaseActivity> baseInjector;
  private final javax.inject.Provider<IdentifyingCodePresenter> presenterProvider;
  private final javax.inject.Provider<ToastHelper> toasterProvider;

  public VerificationCodeActivityInjector(dagger.MembersInjector<BaseActivity> baseInjector, javax.inject.Provider<IdentifyingCodePresenter> presenterProvider, javax.inject.Provider<ToastHelper> toasterProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public void injectMembers(VerificationCodeActivity instance) {
    // A null instance is rejected with an explicit message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first, so fields declared on BaseActivity are set before this
    // subclass's fields.
    baseInjector.injectMembers(instance);
    // get is called once per injection. Whether it returns a fresh object or a shared one depends
    // on how the provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.toaster = toasterProvider.get();
  }

  public static dagger.MembersInjector<VerificationCodeActivity> create(dagger.MembersInjector<BaseActivity> baseInjector, javax.inject.Provider<IdentifyingCodePresenter> presenterProvider, javax.inject.Provider<ToastHelper> toasterProvider) {
    return new VerificationCodeActivityInjector(baseInjector, presenterProvider, toasterProvider);
  }
}
