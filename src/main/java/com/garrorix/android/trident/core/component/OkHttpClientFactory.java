/*
 * Builds the OkHttpClient through AppModule, using the Context from its provider. Each get()
 * creates a new client with its own Cache object on the same directory, so sharing one client
 * across the app depends on how this factory is scoped.
 */
package com.garrorix.android.trident.core.component;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public OkHttpClientFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // A null client is turned into an immediate NullPointerException.
    OkHttpClient provided = module.createOkHttpClient(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(AppModule module, Provider<Context> contextProvider) {
    return new OkHttpClientFactory(module, contextProvider);
  }
}
