/*
 * Ends a session by clearing the account, emptying the provided cache and wiping every key in the
 * given SharedPreferences.
 */
package com.garrorix.android.trident.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.trident.core.AccountManager;

public class SessionCleaner {

  private final Context context;

  private final SharedPreferences preferences;

  private final AccountManager accountManager;

  private final CacheProvider cacheProvider;

  public SessionCleaner(Context context, SharedPreferences preferences, AccountManager accountManager,
      CacheProvider cacheProvider) {
    this.context = context;
    this.preferences = preferences;
    this.accountManager = accountManager;
    this.cacheProvider = cacheProvider;
  }

  public void logout() {
    accountManager.clearAccount();
    cacheProvider.getCache().clear();
    // apply() writes the cleared preferences asynchronously, so the file on disk may still hold
    // old values briefly after logout returns.
    preferences.edit().clear().apply();
  }
}
