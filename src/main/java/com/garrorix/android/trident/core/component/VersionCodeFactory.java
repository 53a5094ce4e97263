/*
 * Supplies an Integer from the module's provideVersionCode, computed from the injected Context on
 * every get() call.
 */
package com.garrorix.android.trident.core.component;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionCodeFactory implements Factory<Integer> {
  private final DataModule module;
  private final Provider<Context> contextProvider;

  public VersionCodeFactory(DataModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // Because the bound type is Integer, the module can return null; that case is raised below as
    // a NullPointerException instead of being unboxed later by a caller.
    Integer provided = module.provideVersionCode(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Integer> create(DataModule module, Provider<Context> contextProvider) {
    return new VersionCodeFactory(module, contextProvider);
  }
}
