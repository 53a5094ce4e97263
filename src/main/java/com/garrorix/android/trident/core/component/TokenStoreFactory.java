package com.garrorix.android.trident.core.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.trident.core.CacheProvider;
import com.garrorix.android.trident.core.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the AccountManager from Context, SharedPreferences and a CacheProvider held in a field
 * named accountManagerProvider.
 */
public final class TokenStoreFactory implements Factory<AccountManager> {
  private final DataModule module;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<CacheProvider> accountManagerProvider;

  public TokenStoreFactory(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<CacheProvider> accountManagerProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AccountManager get() {
    // Each call pulls fresh values from all three providers and asks the module again.
    AccountManager provided = module.provideAccountManager(
        contextProvider.get(), preferencesProvider.get(), accountManagerProvider.get());
    // The module must never return null; a null surfaces as a NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AccountManager> create(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<CacheProvider> accountManagerProvider) {
    return new TokenStoreFactory(module, contextProvider, preferencesProvider,
        accountManagerProvider);
  }
}
