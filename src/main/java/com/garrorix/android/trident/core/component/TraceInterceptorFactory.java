/*
 * Supplies TraceInterceptor by reading AppSettings from its provider and passing them to
 * AppModule.createTraceInterceptor. createRetrofit places an interceptor of this type second in
 * the API client's chain, right after token auth.
 */
package com.garrorix.android.trident.core.component;

import com.garrorix.android.device2.AppSettings;
import com.garrorix.android.trident.core.TraceInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls AppModule.createTraceInterceptor each time get() runs, so every call returns a new
 * TraceInterceptor unless a scoped wrapper caches it.
 */
public final class TraceInterceptorFactory implements Factory<TraceInterceptor> {
  private final AppModule module;
  private final Provider<AppSettings> appSettingsProvider;

  public TraceInterceptorFactory(AppModule module, Provider<AppSettings> appSettingsProvider) {
    assert module != null;
    this.module = module;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public TraceInterceptor get() {
    // AppSettings are fetched again on every get(), so each new interceptor is built with the
    // settings object the provider returns at that moment.
    TraceInterceptor provided = module.createTraceInterceptor(appSettingsProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TraceInterceptor> create(
      AppModule module, Provider<AppSettings> appSettingsProvider) {
    return new TraceInterceptorFactory(module, appSettingsProvider);
  }
}
