/*
 * Builds the CacheProvider binding from a context and a Gson instance, both fetched from their
 * providers on each get and passed to DataModule.provideCacheProvider. Nothing is cached here, so
 * each get returns whatever the module returns, and a null result becomes a NullPointerException.
 */
package com.garrorix.android.trident.core.component;

import android.content.Context;

import com.garrorix.android.trident.core.CacheProvider;

public final class CacheProviderFactory implements dagger.internal.Factory {
  private final DataModule module;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  public CacheProviderFactory(
      DataModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public CacheProvider get() {
    // The context is fetched before Gson because Java evaluates arguments left to right, so a
    // lazily built context exists first.
    CacheProvider result =
        module.provideCacheProvider(contextProvider.get(), gsonProvider.get());
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static dagger.internal.Factory<CacheProvider> create(
      DataModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    return new CacheProviderFactory(module, contextProvider, gsonProvider);
  }
}
