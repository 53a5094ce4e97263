/*
 * Wraps AppModule.createGson as a Dagger factory, so each get() returns a new Gson carrying the
 * custom type adapter and never returns null.
 */
package com.garrorix.android.trident.core.component;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class GsonFactory implements Factory<Gson> {
  private final AppModule module;

  public GsonFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    Gson provided = module.createGson();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Gson> create(AppModule module) {
    return new GsonFactory(module);
  }
}
