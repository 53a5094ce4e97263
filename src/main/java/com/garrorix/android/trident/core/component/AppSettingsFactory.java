/*
 * Builds the AppSettings binding by calling DataModule.provideAppSettings with a context, shared
 * preferences and an analytics service. Each of the three is pulled from its own provider at the
 * moment get runs. The static create method is what the component calls, and it only wraps the
 * constructor. The factory keeps no instance, so every get asks the module again, and any caching
 * comes from the provider that wraps this factory.
 */
package com.garrorix.android.trident.core.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.device2.AppSettings;
import com.garrorix.highgarden.lib.api.service.AnalyticsService;

/**
 * Supplies AppSettings, built from the context, the preferences and the
 * analytics service.
 */
public final class AppSettingsFactory implements dagger.internal.Factory {
  private final DataModule module;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<SharedPreferences> preferencesProvider;
  private final javax.inject.Provider<AnalyticsService> analyticsServiceProvider;

  public AppSettingsFactory(
      DataModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<AnalyticsService> analyticsServiceProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored as is and shows up later as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert analyticsServiceProvider != null;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public AppSettings get() {
    // Arguments are evaluated left to right, so the context is resolved first, then the
    // preferences, and the analytics service last.
    AppSettings result =
        module.provideAppSettings(
            contextProvider.get(),
            preferencesProvider.get(),
            analyticsServiceProvider.get());
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static dagger.internal.Factory<AppSettings> create(
      DataModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<AnalyticsService> analyticsServiceProvider) {
    return new AppSettingsFactory(
        module, contextProvider, preferencesProvider, analyticsServiceProvider);
  }
}
