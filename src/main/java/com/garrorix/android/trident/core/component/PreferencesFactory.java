package com.garrorix.android.trident.core.component;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Supplies the SharedPreferences file named after the package, opened in private mode.
 */
public final class PreferencesFactory implements dagger.internal.Factory {
  private final DataModule module;
  private final javax.inject.Provider<Context> contextProvider;

  public PreferencesFactory(DataModule module, javax.inject.Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the context on each call. A null preferences object from the module throws here
   * instead of reaching injected classes.
   */
  public SharedPreferences get() {
    SharedPreferences result = module.providePreferences(contextProvider.get());
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static dagger.internal.Factory<SharedPreferences> create(
      DataModule module, javax.inject.Provider<Context> contextProvider) {
    return new PreferencesFactory(module, contextProvider);
  }
}
