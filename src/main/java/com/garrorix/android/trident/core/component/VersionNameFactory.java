/*
 * Supplies the String from the module's provideVersionName for the injected Context, recomputing
 * it on every get() call.
 */
package com.garrorix.android.trident.core.component;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the String returned by the module's provideVersionName.
 */
public final class VersionNameFactory implements Factory<String> {
  private final DataModule module;
  private final Provider<Context> contextProvider;

  public VersionNameFactory(DataModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context provider is read at call time, not at construction, so the module sees whatever
    // Context the graph holds when get() runs; a null name is rejected below.
    String provided = module.provideVersionName(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<String> create(DataModule module, Provider<Context> contextProvider) {
    return new VersionNameFactory(module, contextProvider);
  }
}
