package com.garrorix.android.trident.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.trident.core.AccountManager;

public class SessionCleaner {

  private final Context context;

  private final SharedPreferences preferences;

  private final AccountManager tokenStore;

  private final CacheProvider accountManager;

  public SessionCleaner(Context context, SharedPreferences preferences, AccountManager tokenStore,
      CacheProvider accountManager) {
    this.context = context;
    this.preferences = preferences;
    this.tokenStore = tokenStore;
    this.accountManager = accountManager;
  }

  /**
   * Clears the account, then the cache, then every key in the given preferences, so any other data
   * held there is wiped as well.
   */
  public void logout() {
    tokenStore.clearAccount();
    accountManager.getCache().clear();
    preferences.edit().clear().apply();
  }
}
