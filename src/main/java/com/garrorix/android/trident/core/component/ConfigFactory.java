package com.garrorix.android.trident.core.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.trident.util.ChannelManager;

/**
 * Provides ChannelManager from the module. Each get call asks the module for a new instance;
 * sharing comes only from the wrapper the component applies.
 */
public final class ConfigFactory implements a.a.a_2 {
  private final DataModule module;
  private final c.a.a_2<Context> contextProvider;
  private final c.a.a_2<SharedPreferences> preferencesProvider;
  private final c.a.a_2<Integer> versionCodeProvider;

  @Override
  public Object b() {
    return get();
  }

  public ConfigFactory(
      DataModule module,
      c.a.a_2<Context> contextProvider,
      c.a.a_2<SharedPreferences> preferencesProvider,
      c.a.a_2<Integer> versionCodeProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert versionCodeProvider != null;
    this.versionCodeProvider = versionCodeProvider;
  }

  /**
   * Providers are resolved on every call. A null result is turned into an exception because the
   * binding is not nullable.
   */
  public ChannelManager get() {
    ChannelManager result =
        module.provideChannelManager(
            contextProvider.b(), preferencesProvider.b(), versionCodeProvider.b());
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static a.a.a_2<ChannelManager> create(
      DataModule module,
      c.a.a_2<Context> contextProvider,
      c.a.a_2<SharedPreferences> preferencesProvider,
      c.a.a_2<Integer> versionCodeProvider) {
    return new ConfigFactory(module, contextProvider, preferencesProvider, versionCodeProvider);
  }
}
