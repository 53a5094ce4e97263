/*
 * Fills the injected fields of an EnjoyCodeFragment. The BaseFragment injector runs first, and
 * then the three presenters, the Otto event bus and the toast helper are each taken fresh from
 * their providers on every injection. The static create method only wraps the constructor.
 */
package com.garrorix.android.trident.ui.home.enjoycode;

import com.garrorix.android.device.ToastHelper;
import com.garrorix.android.trident.ui.base.BaseFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EnjoyCodeFragmentMembersInjector implements MembersInjector<EnjoyCodeFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<RecordListPresenter> recordListPresenterProvider;
  private final Provider<IdentifyingCodePresenter> identifyingCodePresenterProvider;
  private final Provider<VerificationResultPresenter> verificationResultPresenterProvider;
  private final Provider<com.squareup.otto.Bus> eventBusProvider;
  private final Provider<ToastHelper> toasterProvider;

  public EnjoyCodeFragmentMembersInjector(MembersInjector<BaseFragment> baseInjector, Provider<RecordListPresenter> recordListPresenterProvider, Provider<IdentifyingCodePresenter> identifyingCodePresenterProvider, Provider<VerificationResultPresenter> verificationResultPresenterProvider, Provider<com.squareup.otto.Bus> eventBusProvider, Provider<ToastHelper> toasterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException at its get() call during injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert recordListPresenterProvider != null;
    this.recordListPresenterProvider = recordListPresenterProvider;
    assert identifyingCodePresenterProvider != null;
    this.identifyingCodePresenterProvider = identifyingCodePresenterProvider;
    assert verificationResultPresenterProvider != null;
    this.verificationResultPresenterProvider = verificationResultPresenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public void injectMembers(EnjoyCodeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before the fragment's own fields, so the base fields are
    // already set when the presenters, bus and toaster are assigned.
    baseInjector.injectMembers(instance);
    // Each get() asks the provider anew, so whether fragments share a presenter depends on how
    // that provider is scoped; the presenter factories in this package build a new presenter on
    // every call.
    instance.recordPresenter = recordListPresenterProvider.get();
    instance.lookupPresenter = identifyingCodePresenterProvider.get();
    instance.resultPresenter = verificationResultPresenterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.toaster = toasterProvider.get();
  }

  public static MembersInjector<EnjoyCodeFragment> create(MembersInjector<BaseFragment> baseInjector, Provider<RecordListPresenter> recordListPresenterProvider, Provider<IdentifyingCodePresenter> identifyingCodePresenterProvider, Provider<VerificationResultPresenter> verificationResultPresenterProvider, Provider<com.squareup.otto.Bus> eventBusProvider, Provider<ToastHelper> toasterProvider) {  return 
      new EnjoyCodeFragmentMembersInjector(baseInjector, recordListPresenterProvider, identifyingCodePresenterProvider, verificationResultPresenterProvider, eventBusProvider, toasterProvider);
  }
}
