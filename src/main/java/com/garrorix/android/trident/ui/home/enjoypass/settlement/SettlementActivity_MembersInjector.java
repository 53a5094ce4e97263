/*
 * Holds the three injection sources given to create or the constructor and applies them each time
 * injectMembers is called with an activity; the activity's presenter and toaster fields are set
 * here.
 */
package com.garrorix.android.trident.ui.home.enjoypass.settlement;

import com.garrorix.android.device.ToastHelper;
import com.garrorix.android.trident.ui.base.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the activity's fields: the base class first, then the presenter and toast helper.
 */
public final class SettlementActivity_MembersInjector implements MembersInjector<SettlementActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SettlementPresenter> presenterProvider;
  private final Provider<ToastHelper> toasterProvider;

  public SettlementActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SettlementPresenter> presenterProvider,
      Provider<ToastHelper> toasterProvider) {
    // These asserts only check when Java assertions are enabled; otherwise a null source is kept
    // and fails later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public void injectMembers(SettlementActivity instance) {
    // A null activity is refused before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class first, so the activity's own fields are the last ones set.
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so whether two activities share a presenter depends on the
    // provider, not on this class.
    instance.presenter = presenterProvider.get();
    instance.toaster = toasterProvider.get();
  }

  public static MembersInjector<SettlementActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SettlementPresenter> presenterProvider,
      Provider<ToastHelper> toasterProvider) {
    return new SettlementActivity_MembersInjector(supertypeInjector, presenterProvider, toasterProvider);
  }
}
