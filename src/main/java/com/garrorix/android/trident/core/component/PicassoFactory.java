/*
 * Creates Picasso through AppModule.createPicasso, fetching the Context and then the OkHttpClient
 * from providers on every get(). Image downloads therefore use whichever client the provider
 * returns, including its disk cache and interceptors. Each call builds a new Picasso instance.
 */
package com.garrorix.android.trident.core.component;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PicassoFactory implements Factory<Picasso> {
  private final AppModule module;
  private final Provider<Context> contextProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public PicassoFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso get() {
    // A null Picasso becomes an immediate NullPointerException instead of being returned.
    Picasso provided = module.createPicasso(contextProvider.get(), okHttpClientProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Picasso> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PicassoFactory(module, contextProvider, okHttpClientProvider);
  }
}
