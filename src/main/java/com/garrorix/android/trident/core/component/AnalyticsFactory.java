package com.garrorix.android.trident.core.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.bus.settings.AppSettings;
import com.garrorix.highgarden.lib.api.service.AnalyticsService;

/**
 * Despite the name, this supplies AppSettings, built from the context, the preferences and the
 * analytics service.
 */
public final class AnalyticsFactory implements a.a.a_2 {
  private final DataModule module;
  private final c.a.a_2<Context> contextProvider;
  private final c.a.a_2<SharedPreferences> preferencesProvider;
  private final c.a.a_2<AnalyticsService> analyticsServiceProvider;

  @Override
  public Object b() {
    return get();
  }

  public AnalyticsFactory(
      DataModule module,
      c.a.a_2<Context> contextProvider,
      c.a.a_2<SharedPreferences> preferencesProvider,
      c.a.a_2<AnalyticsService> analyticsServiceProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert analyticsServiceProvider != null;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Resolves all three dependencies on each call. A null from the module is rejected because the
   * binding is not nullable.
   */
  public AppSettings get() {
    AppSettings result =
        module.provideAppSettings(
            contextProvider.b(),
            preferencesProvider.b(),
            analyticsServiceProvider.b());
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static a.a.a_2<AppSettings> create(
      DataModule module,
      c.a.a_2<Context> contextProvider,
      c.a.a_2<SharedPreferences> preferencesProvider,
      c.a.a_2<AnalyticsService> analyticsServiceProvider) {
    return new AnalyticsFactory(
        module, contextProvider, preferencesProvider, analyticsServiceProvider);
  }
}
