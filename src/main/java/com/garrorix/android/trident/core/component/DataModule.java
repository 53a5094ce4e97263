/*
 * Holds the application context and the construction logic behind the data-layer bindings, such as
 * the bus, preferences, account manager and auth session. The factories call its provide methods
 * with dependencies already resolved, and the module keeps no state beyond the context. Version
 * code and name both go through packageInfo, which turns a missing package into null and then into
 * defaults.
 */
package com.garrorix.android.trident.core.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.garrorix.android.bus.MainThreadBus;
import com.garrorix.android.identity.AuthSession;
import com.garrorix.android.device2.AppSettings;
import com.garrorix.android.device2.DeviceIdManager;
import com.garrorix.android.trident.core.CacheProvider;
import com.garrorix.android.device.ToastHelper;
import com.garrorix.android.trident.core.AccountManager;
import com.garrorix.android.trident.core.AccountTokenProvider;
import com.garrorix.android.trident.util.ChannelManager;
import com.garrorix.highgarden.lib.api.service.AnalyticsService;

public class DataModule {

  private final Context context;

  public DataModule(Context context) {
    // Keeps the application context rather than the one passed in, so the module never holds a
    // shorter-lived context. A null argument throws a NullPointerException here.
    this.context = context.getApplicationContext();
  }

  static int versionCode(Context context) {
    PackageInfo packageInfo = packageInfo(context);
    // A missing package yields 0 instead of an exception.
    return packageInfo != null ? packageInfo.versionCode : 0;
  }

  static String versionName(Context context) {
    PackageInfo packageInfo = packageInfo(context);
    return packageInfo != null ? packageInfo.versionName : "";
  }

  static PackageInfo packageInfo(Context context) {
    PackageManager packageManager = context.getPackageManager();
    PackageInfo packageInfo = null;
    try {
      // A flags value of 0 asks for the base PackageInfo with no optional sections. A
      // NameNotFoundException is logged through Timber and leaves the result null.
      packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      timber.log.Timber.e(e, "get package manager failed");
    }

    return packageInfo;
  }

  com.squareup.otto.Bus provideBus() {
    return MainThreadBus.getInstance();
  }

  ToastHelper provideToastHelper(Context context) {
    return new ToastHelper(context);
  }

  Context provideContext() {
    return context;
  }

  SharedPreferences providePreferences(Context context) {
    return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
  }

  AuthSession provideAuthSession(AccountManager accountManager) {
    AccountTokenProvider accountTokenProvider = new AccountTokenProvider(accountManager.getAccount());
    // Index 0 places the token provider ahead of listeners already registered. Each call adds
    // another entry.
    accountManager.getListeners().add(0, accountTokenProvider);
    return accountTokenProvider;
  }

  AccountManager provideAccountManager(
      Context context, SharedPreferences preferences, CacheProvider cacheProvider) {
    // The constructor takes context, cache, then preferences, which differs from this method's
    // parameter order.
    return new AccountManager(context, cacheProvider, preferences);
  }

  AppSettings provideAppSettings(
      Context context, SharedPreferences preferences, AnalyticsService analyticsService) {
    return new DeviceIdManager(context, analyticsService, preferences);
  }

  CacheProvider provideCacheProvider(Context context, com.google.gson.Gson gson) {
    return new CacheProvider(context, 10300, gson);
  }

  ChannelManager provideChannelManager(Context context, SharedPreferences preferences, int versionCode) {
    return new ChannelManager(context, preferences, versionCode);
  }

  int provideVersionCode(Context context) {
    return versionCode(context);
  }

  String provideVersionName(Context context) {
    return versionName(context);
  }
}
