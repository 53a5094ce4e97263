/*
 * Produces ProductService by asking its provider for a Retrofit and passing it to
 * ApiModule.createProductService. Each get() creates a new proxy, and its requests follow the base
 * URL, converters and interceptors of that Retrofit.
 */
package com.garrorix.android.trident.core.component;

import com.garrorix.highgarden.lib.api.service.ProductService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProductServiceFactory implements Factory<ProductService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ProductServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductService get() {
    // Rejects a null service with a NullPointerException so callers never receive null.
    ProductService provided = module.createProductService(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ProductService> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ProductServiceFactory(module, retrofitProvider);
  }
}
