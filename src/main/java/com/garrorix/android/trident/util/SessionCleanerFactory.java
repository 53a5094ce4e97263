/*
 * Creates a SessionCleaner for dependency injection by pulling the Context, SharedPreferences,
 * AccountManager and CacheProvider from their providers and calling the constructor directly, with
 * no module involved.
 */
package com.garrorix.android.trident.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.trident.core.CacheProvider;
import com.garrorix.android.trident.core.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionCleanerFactory implements Factory<SessionCleaner> {
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<CacheProvider> cacheProviderProvider;

  public SessionCleanerFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CacheProvider> cacheProviderProvider) {
    // Asserts fire only with assertions enabled; in normal runs a null provider is stored and
    // fails at the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert cacheProviderProvider != null;
    this.cacheProviderProvider = cacheProviderProvider;
  }

  @Override
  public SessionCleaner get() {
    // Each call fetches all four dependencies anew and builds a fresh SessionCleaner, so nothing
    // is shared between calls unless the providers themselves return shared instances; a
    // constructor cannot return null, so no null check follows.
    return new SessionCleaner(contextProvider.get(), preferencesProvider.get(),
        accountManagerProvider.get(), cacheProviderProvider.get());
  }

  public static Factory<SessionCleaner> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CacheProvider> cacheProviderProvider) {
    return new SessionCleanerFactory(contextProvider, preferencesProvider,
        accountManagerProvider, cacheProviderProvider);
  }
}
