/*
 * Builds the ChannelManager binding from a context, shared preferences and the app version code,
 * which it pulls from their providers and passes to DataModule.provideChannelManager. The version
 * code arrives as a boxed Integer and is unboxed for the module's int parameter. A null from that
 * provider therefore throws a NullPointerException before the module runs. A null module result
 * also throws, so get never returns null.
 */
package com.garrorix.android.trident.core.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.trident.util.ChannelManager;

public final class ChannelManagerFactory implements dagger.internal.Factory {
  private final DataModule module;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<SharedPreferences> preferencesProvider;
  private final javax.inject.Provider<Integer> versionCodeProvider;

  public ChannelManagerFactory(
      DataModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<Integer> versionCodeProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert versionCodeProvider != null;
    this.versionCodeProvider = versionCodeProvider;
  }

  public ChannelManager get() {
    ChannelManager result =
        module.provideChannelManager(
            contextProvider.get(), preferencesProvider.get(), versionCodeProvider.get());
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static dagger.internal.Factory<ChannelManager> create(
      DataModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<Integer> versionCodeProvider) {
    return new ChannelManagerFactory(module, contextProvider, preferencesProvider, versionCodeProvider);
  }
}
