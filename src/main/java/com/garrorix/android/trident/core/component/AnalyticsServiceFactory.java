/*
 * Supplies AnalyticsService instances to Dagger by taking an OkHttpClient, the converter and call
 * adapter lists and an Endpoint from its providers and handing them to
 * ApiModule.createAnalyticsService. The constructor only stores the providers and fetches nothing.
 * Each get() asks all four providers again and builds a new service.
 */
package com.garrorix.android.trident.core.component;

import com.garrorix.highgarden.lib.api.service.AnalyticsService;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit.Endpoint;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class AnalyticsServiceFactory implements Factory<AnalyticsService> {
  private final ApiModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<List<Converter.Factory>> converterFactoriesProvider;
  private final Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider;
  private final Provider<Endpoint> endpointProvider;

  public AnalyticsServiceFactory(
      ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<List<Converter.Factory>> converterFactoriesProvider,
      Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider,
      Provider<Endpoint> endpointProvider) {
    // These asserts run only when assertions are enabled. Without them a null provider is stored
    // here and first fails inside get().
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert converterFactoriesProvider != null;
    this.converterFactoriesProvider = converterFactoriesProvider;
    assert callAdapterFactoriesProvider != null;
    this.callAdapterFactoriesProvider = callAdapterFactoriesProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public AnalyticsService get() {
    // Java evaluates arguments left to right, so the providers are asked in this order. A provider
    // that throws stops the call before the module runs.
    AnalyticsService provided =
        module.createAnalyticsService(
            okHttpClientProvider.get(),
            converterFactoriesProvider.get(),
            callAdapterFactoriesProvider.get(),
            endpointProvider.get());
    // A null from the module becomes an immediate NullPointerException, so callers of this factory
    // never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creation path that forwards all five arguments to the constructor unchanged.
   */
  public static Factory<AnalyticsService> create(
      ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<List<Converter.Factory>> converterFactoriesProvider,
      Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider,
      Provider<Endpoint> endpointProvider) {
    return new AnalyticsServiceFactory(
        module,
        okHttpClientProvider,
        converterFactoriesProvider,
        callAdapterFactoriesProvider,
        endpointProvider);
  }
}
