package com.garrorix.android.trident.core.component;

import android.content.Context;

import com.garrorix.android.common.cache.CacheProvider;

/**
 * Supplies the CacheProvider. It needs Gson for serialization, so gsonProvider must be ready
 * before this is called.
 */
public final class CacheManagerFactory implements a.a.a_2 {
  private final DataModule module;
  private final c.a.a_2<Context> contextProvider;
  private final c.a.a_2<com.b.a.f_2> gsonProvider;

  @Override
  public Object b() {
    return get();
  }

  public CacheManagerFactory(
      DataModule module, c.a.a_2<Context> contextProvider, c.a.a_2<com.b.a.f_2> gsonProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Calls the module with the current context and Gson. A null result throws rather than
   * propagating.
   */
  public CacheProvider get() {
    CacheProvider result =
        module.provideCacheProvider(contextProvider.b(), gsonProvider.b());
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static a.a.a_2<CacheProvider> create(
      DataModule module, c.a.a_2<Context> contextProvider, c.a.a_2<com.b.a.f_2> gsonProvider) {
    return new CacheManagerFactory(module, contextProvider, gsonProvider);
  }
}
