/*
 * Produces the main Retrofit by collecting seven dependencies from providers and passing them to
 * ApiModule.createRetrofit: endpoint, base client, Gson, trace interceptor, auth session,
 * converter list and call adapter list. The constructor stores the providers and only get() calls
 * them, so creating the factory builds no client. Each get() calls every provider again and builds
 * a new Retrofit around a newly derived client, so whether one Retrofit is reused depends on how
 * this factory is scoped. The Product, Merchant and OAuth service factories take a provider of
 * this same Retrofit type.
 */
package com.garrorix.android.trident.core.component;

import com.google.gson.Gson;
import com.garrorix.android.identity.AuthSession;
import com.garrorix.android.trident.core.TraceInterceptor;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit.Endpoint;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;
  private final Provider<Endpoint> endpointProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<TraceInterceptor> traceInterceptorProvider;
  private final Provider<AuthSession> authSessionProvider;
  private final Provider<List<Converter.Factory>> converterFactoriesProvider;
  private final Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider;

  public RetrofitFactory(
      ApiModule module,
      Provider<Endpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<TraceInterceptor> traceInterceptorProvider,
      Provider<AuthSession> authSessionProvider,
      Provider<List<Converter.Factory>> converterFactoriesProvider,
      Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider) {
    // Each assert guards one argument but runs only when assertions are enabled. Without them a
    // null provider surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert traceInterceptorProvider != null;
    this.traceInterceptorProvider = traceInterceptorProvider;
    assert authSessionProvider != null;
    this.authSessionProvider = authSessionProvider;
    assert converterFactoriesProvider != null;
    this.converterFactoriesProvider = converterFactoriesProvider;
    assert callAdapterFactoriesProvider != null;
    this.callAdapterFactoriesProvider = callAdapterFactoriesProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the endpoint is resolved first and the call
    // adapter list last. The auth session fetched here is the one the new token auth interceptor
    // is built with.
    Retrofit provided = module.createRetrofit(endpointProvider.get(), okHttpClientProvider.get(), gsonProvider.get(), traceInterceptorProvider.get(), authSessionProvider.get(), converterFactoriesProvider.get(), callAdapterFactoriesProvider.get());
    // A null Retrofit is rejected here, before any service factory could call create on it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Retrofit> create(
      ApiModule module,
      Provider<Endpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<TraceInterceptor> traceInterceptorProvider,
      Provider<AuthSession> authSessionProvider,
      Provider<List<Converter.Factory>> converterFactoriesProvider,
      Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider) {
    // Static creation path that forwards all eight arguments to the constructor in the same order.
    return new RetrofitFactory(module, endpointProvider, okHttpClientProvider, gsonProvider, traceInterceptorProvider, authSessionProvider, converterFactoriesProvider, callAdapterFactoriesProvider);
  }
}
