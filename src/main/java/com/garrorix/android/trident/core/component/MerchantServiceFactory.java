/*
 * Produces MerchantService by taking a Retrofit from its provider and calling
 * ApiModule.createMerchantService with it. Each get() builds a new service proxy. Its base URL and
 * interceptors come entirely from whichever Retrofit the provider returns.
 */
package com.garrorix.android.trident.core.component;

import com.garrorix.highgarden.lib.api.service.MerchantService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MerchantServiceFactory implements Factory<MerchantService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public MerchantServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MerchantService get() {
    // A null service is reported as a NullPointerException here rather than handed to callers.
    MerchantService provided = module.createMerchantService(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MerchantService> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new MerchantServiceFactory(module, retrofitProvider);
  }
}
