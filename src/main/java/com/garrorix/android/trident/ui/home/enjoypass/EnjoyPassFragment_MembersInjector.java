/*
 * Fills the fragment's injected fields. injectMembers first runs the BaseFragment injector, then
 * takes a value from each provider for presenter, toaster and eventBus. create is a static factory
 * that builds the injector from the same four dependencies.
 */
package com.garrorix.android.trident.ui.home.enjoypass;

import com.garrorix.android.device.ToastHelper;
import com.garrorix.android.trident.ui.base.BaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnjoyPassFragment_MembersInjector
    implements MembersInjector<EnjoyPassFragment> {
  private final MembersInjector<BaseFragment> parentInjector;
  private final Provider<EnjoyPassPresenter> presenterProvider;
  private final Provider<ToastHelper> toasterProvider;
  private final Provider<Bus> eventBusProvider;

  public EnjoyPassFragment_MembersInjector(
      MembersInjector<BaseFragment> parentInjector,
      Provider<EnjoyPassPresenter> presenterProvider,
      Provider<ToastHelper> toasterProvider,
      Provider<Bus> eventBusProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null fails later, inside injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(EnjoyPassFragment instance) {
    // A null instance fails at once with a clear message instead of partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are set first, before this subclass's own fields.
    parentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.toaster = toasterProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<EnjoyPassFragment> create(
      MembersInjector<BaseFragment> parentInjector,
      Provider<EnjoyPassPresenter> presenterProvider,
      Provider<ToastHelper> toasterProvider,
      Provider<Bus> eventBusProvider) {
    return new EnjoyPassFragment_MembersInjector(parentInjector, presenterProvider, toasterProvider, eventBusProvider);
  }
}
