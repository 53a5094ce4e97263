package com.garrorix.android.trident.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.trident.core.CacheProvider;
import com.garrorix.android.trident.core.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SessionCleaner on each get call, from current provider values.
 */
public final class SessionCleanerFactory implements Factory<SessionCleaner> {
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<AccountManager> tokenStoreProvider;
  private final Provider<CacheProvider> accountManagerProvider;

  public SessionCleanerFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AccountManager> tokenStoreProvider,
      Provider<CacheProvider> accountManagerProvider) {
    // Asserts run only when enabled; otherwise null providers fail later in get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert tokenStoreProvider != null;
    this.tokenStoreProvider = tokenStoreProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public SessionCleaner get() {
    return new SessionCleaner(contextProvider.get(), preferencesProvider.get(),
        tokenStoreProvider.get(), accountManagerProvider.get());
  }

  public static Factory<SessionCleaner> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AccountManager> tokenStoreProvider,
      Provider<CacheProvider> accountManagerProvider) {
    return new SessionCleanerFactory(contextProvider, preferencesProvider,
        tokenStoreProvider, accountManagerProvider);
  }
}
