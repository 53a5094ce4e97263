/*
 * Supplies the converter factory list by taking a Picasso and a Gson from its providers and
 * passing them to ApiModule.converterFactories. Each get() asks both providers again and returns a
 * newly built list. Whether Picasso and Gson are shared therefore depends on how those providers
 * are scoped.
 */
package com.garrorix.android.trident.core.component;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import retrofit2.Converter;

public final class ConverterFactoriesFactory implements Factory<List<Converter.Factory>> {
  private final ApiModule module;
  private final Provider<Picasso> picassoProvider;
  private final Provider<Gson> gsonProvider;

  public ConverterFactoriesFactory(
      ApiModule module,
      Provider<Picasso> picassoProvider,
      Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public List<Converter.Factory> get() {
    // Picasso is fetched before Gson because arguments are evaluated left to right. A provider
    // that throws aborts the call before any list is built.
    List<Converter.Factory> provided = module.converterFactories(
        picassoProvider.get(), gsonProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<List<Converter.Factory>> create(
      ApiModule module,
      Provider<Picasso> picassoProvider,
      Provider<Gson> gsonProvider) {
    return new ConverterFactoriesFactory(module, picassoProvider, gsonProvider);
  }
}
