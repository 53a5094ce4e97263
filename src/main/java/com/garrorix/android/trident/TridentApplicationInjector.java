/*
 * Fills TridentApplication's injected field. It first lets the Application injector handle the
 * base members, then sets analyticsStarter from its provider.
 */
package com.garrorix.android.trident;

import android.app.Application;

import com.garrorix.android.trident.core.component2.AnalyticsStarter;

public final class TridentApplicationInjector implements dagger.MembersInjector<TridentApplication> {
  private final dagger.MembersInjector<Application> applicationInjector;
  private final javax.inject.Provider<AnalyticsStarter> analyticsStarterProvider;

  public TridentApplicationInjector(dagger.MembersInjector<Application> applicationInjector,javax.inject.Provider<AnalyticsStarter> analyticsStarterProvider) {
    assert applicationInjector != null;
    this.applicationInjector = applicationInjector;
    assert analyticsStarterProvider != null;
    this.analyticsStarterProvider = analyticsStarterProvider;
  }

  @Override public void injectMembers(TridentApplication instance) {
    // A null instance is rejected before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the field assignment, so Application-level members are injected first.
    applicationInjector.injectMembers(instance);
    // This is the only place analyticsStarter is set, so startAnalytics() in TridentApplication
    // depends on this running first.
    instance.analyticsStarter = analyticsStarterProvider.get();
  }

  /**
   * Forwards to the constructor, so the same non-null assertions apply to both arguments.
   */
  public static dagger.MembersInjector<TridentApplication> create(dagger.MembersInjector<Application> applicationInjector, javax.inject.Provider<AnalyticsStarter> analyticsStarterProvider) {
      return new TridentApplicationInjector(applicationInjector, analyticsStarterProvider);
  }
}
