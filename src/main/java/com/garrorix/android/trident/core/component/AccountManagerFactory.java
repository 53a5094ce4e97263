/*
 * Supplies the AccountManager for dependency injection by passing the current Context,
 * SharedPreferences and CacheProvider to the module's provideAccountManager each time get() is
 * called. The three dependencies are held as providers, so each is fetched only when get() runs,
 * and a null result from the module is rejected.
 */
package com.garrorix.android.trident.core.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.trident.core.CacheProvider;
import com.garrorix.android.trident.core.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the AccountManager from Context, SharedPreferences and a CacheProvider.
 */
public final class AccountManagerFactory implements Factory<AccountManager> {
  private final DataModule module;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<CacheProvider> cacheProviderProvider;

  public AccountManagerFactory(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<CacheProvider> cacheProviderProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert cacheProviderProvider != null;
    this.cacheProviderProvider = cacheProviderProvider;
  }

  @Override
  public AccountManager get() {
    // Nothing is cached here: each call asks every provider again and calls the module again, so
    // any scoping must come from whatever wraps this factory.
    AccountManager provided = module.provideAccountManager(
        contextProvider.get(), preferencesProvider.get(), cacheProviderProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AccountManager> create(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<CacheProvider> cacheProviderProvider) {
    return new AccountManagerFactory(module, contextProvider, preferencesProvider,
        cacheProviderProvider);
  }
}
