/*
 * Produces OAuthService2 by fetching a Retrofit from its provider and passing it to
 * ApiModule.createOAuthService. Every get() creates a new proxy over whatever Retrofit the
 * provider supplies, so its requests use that Retrofit's client and base URL.
 */
package com.garrorix.android.trident.core.component;

import com.garrorix.highgarden.lib.api.service.OAuthService2;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OAuthServiceFactory implements Factory<OAuthService2> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public OAuthServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OAuthService2 get() {
    // A null result is rejected with a NullPointerException before it can reach callers.
    OAuthService2 provided = module.createOAuthService(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OAuthService2> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new OAuthServiceFactory(module, retrofitProvider);
  }
}
