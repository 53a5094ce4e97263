/*
 * Hands out the application context that DataModule captured when it was built, through the Dagger
 * Factory interface. get throws a NullPointerException if the module returns null instead.
 */
package com.garrorix.android.trident.core.component;

import android.content.Context;

public final class ContextFactory implements dagger.internal.Factory {
  private final DataModule module;

  public ContextFactory(DataModule module) {
    assert module != null;
    this.module = module;
  }

  public Context get() {
    Context result = module.provideContext();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static dagger.internal.Factory<Context> create(DataModule module) {
    return new ContextFactory(module);
  }
}
