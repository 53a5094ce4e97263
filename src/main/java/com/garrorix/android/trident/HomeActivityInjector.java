/*
 * Fills HomeActivity's injected fields. The base-class members are injected first through the base
 * injector, then bus is set from its provider.
 */
package com.garrorix.android.trident;

import com.garrorix.android.trident.ui.base.BaseActivity;

public final class HomeActivityInjector implements dagger.MembersInjector<HomeActivity> {
  private final dagger.MembersInjector<BaseActivity> baseInjector; //BaseActivity的注入器
  private final javax.inject.Provider<com.squareup.otto.Bus> busProvider;

  public HomeActivityInjector(dagger.MembersInjector<BaseActivity> baseInjector,javax.inject.Provider<com.squareup.otto.Bus> busProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override public void injectMembers(HomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first, so BaseActivity's fields are in place before HomeActivity's own field is set.
    baseInjector.injectMembers(instance);
    // The provider is asked again on each call, so a later injection picks up whatever the
    // provider supplies at that time.
    instance.bus = busProvider.get();
  }

  public static dagger.MembersInjector<HomeActivity> create(dagger.MembersInjector<BaseActivity> baseInjector,javax.inject.Provider<com.squareup.otto.Bus> busProvider) {
      return new HomeActivityInjector(baseInjector, busProvider);
  }
}
