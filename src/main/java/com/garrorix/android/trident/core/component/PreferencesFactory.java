package com.garrorix.android.trident.core.component;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Supplies the SharedPreferences file named after the package, opened in private mode.
 */
public final class PreferencesFactory implements a.a.a_2 {
  private final DataModule module;
  private final c.a.a_2<Context> contextProvider;

  @Override
  public Object b() {
    return get();
  }

  public PreferencesFactory(DataModule module, c.a.a_2<Context> contextProvider) {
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
    SharedPreferences result = module.providePreferences(contextProvider.b());
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static a.a.a_2<SharedPreferences> create(
      DataModule module, c.a.a_2<Context> contextProvider) {
    return new PreferencesFactory(module, contextProvider);
  }
}
