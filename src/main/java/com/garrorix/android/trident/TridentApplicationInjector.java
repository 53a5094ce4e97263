package com.garrorix.android.trident;

import android.app.Application;

import com.garrorix.android.trident.core.component2.AnalyticsStarter;

public final class TridentApplicationInjector implements a.a_2<TridentApplication> {
  private final a.a_2<Application> applicationInjector;
  private final c.a.a_2<AnalyticsStarter> componentProvider;

  public TridentApplicationInjector(a.a_2<Application> applicationInjector,c.a.a_2<AnalyticsStarter> componentProvider) {
    assert applicationInjector != null;
    this.applicationInjector = applicationInjector;
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  @Override public void a(TridentApplication instance) {
    // Fails fast with a clear message instead of a bare NullPointerException inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Application-level members come first, then this class's own field.
    applicationInjector.a(instance);
    // This is the only place injector is set, so injectApplication() in TridentApplication depends
    // on this running first.
    instance.injector = componentProvider.b();
  }

  public static a.a_2<TridentApplication> create(a.a_2<Application> applicationInjector, c.a.a_2<AnalyticsStarter> componentProvider) {
      return new TridentApplicationInjector(applicationInjector, componentProvider);
  }
}
