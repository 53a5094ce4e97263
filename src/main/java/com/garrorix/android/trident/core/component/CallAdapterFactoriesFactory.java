/*
 * Hands Dagger the call adapter list from ApiModule.defaultCallAdapterFactories. It builds a new
 * list on each get() and refuses a null result.
 */
package com.garrorix.android.trident.core.component;

import dagger.internal.Factory;

import java.util.List;

import retrofit2.CallAdapter;

public final class CallAdapterFactoriesFactory implements Factory<List<CallAdapter.Factory>> {
  private final ApiModule module;

  public CallAdapterFactoriesFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public List<CallAdapter.Factory> get() {
    List<CallAdapter.Factory> provided = module.defaultCallAdapterFactories();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * The module is its only dependency, so no providers are needed.
   */
  public static Factory<List<CallAdapter.Factory>> create(ApiModule module) {
    return new CallAdapterFactoriesFactory(module);
  }
}
