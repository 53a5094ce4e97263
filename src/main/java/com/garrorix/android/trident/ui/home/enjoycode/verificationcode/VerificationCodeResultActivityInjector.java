/*
 * Fills VerificationCodeResultActivity's injected fields. injectMembers runs the BaseActivity
 * injector, then sets presenter, eventBus and toaster from their providers in that order. Each
 * provider is asserted non-null in the constructor, which matters only when assertions are
 * enabled. create is a static factory that forwards to the constructor.
 */
package com.garrorix.android.trident.ui.home.enjoycode.verificationcode;

import com.garrorix.android.trident.ui.base.BaseActivity;
import com.garrorix.android.trident.ui.home.enjoycode.VerificationResultPresenter;
import com.garrorix.android.device.ToastHelper;

public final class VerificationCodeResultActivityInjector implements dagger.MembersInjector<VerificationCodeResultActivity> {
  private final dagger.MembersInjector<BaseActivity> baseInjector;
  private final javax.inject.Provider<VerificationResultPresenter> presenterProvider;
  private final javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider;
  private final javax.inject.Provider<ToastHelper> toasterProvider;

  public VerificationCodeResultActivityInjector(dagger.MembersInjector<BaseActivity> baseInjector, javax.inject.Provider<VerificationResultPresenter> presenterProvider, javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider, javax.inject.Provider<ToastHelper> toasterProvider) {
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
  public void injectMembers(VerificationCodeResultActivity instance) {
    // A null target fails here with an explicit message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields inherited from BaseActivity are injected before this class's own fields.
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    // The activity posts ExitEvent on this bus, so its subscribers receive the event only if they
    // are registered on the instance this provider returns.
    instance.eventBus = eventBusProvider.get();
    instance.toaster = toasterProvider.get();
  }

  /**
   * Equivalent to calling the constructor, with the same non-null expectations on all four
   * arguments.
   */
  public static dagger.MembersInjector<VerificationCodeResultActivity> create(dagger.MembersInjector<BaseActivity> baseInjector, javax.inject.Provider<VerificationResultPresenter> presenterProvider, javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider, javax.inject.Provider<ToastHelper> toasterProvider) {
    return new VerificationCodeResultActivityInjector(baseInjector, presenterProvider, eventBusProvider, toasterProvider);
  }
}
