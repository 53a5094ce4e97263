package com.garrorix.android.trident;

import com.garrorix.android.trident.ui.base.BaseActivity;

public final class HomeActivityInjector implements a.a_2<HomeActivity> {
  private final a.a_2<BaseActivity> baseInjector; //BaseActivity的注入器
  private final c.a.a_2<com.d.a.b_2> refWatcherProvider;

  public HomeActivityInjector(a.a_2<BaseActivity> baseInjector,c.a.a_2<com.d.a.b_2> refWatcherProvider) {
    // These asserts do nothing unless assertions are enabled, so a null argument otherwise shows
    // up later as a NullPointerException.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
  }

  @Override public void a(HomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected first, then the field declared on HomeActivity.
    baseInjector.a(instance);
    // A fresh lookup on every injection. Whether it returns a shared instance depends on the
    // provider.
    instance.refWatcher = refWatcherProvider.b();
  }

  public static a.a_2<HomeActivity> create(a.a_2<BaseActivity> baseInjector,c.a.a_2<com.d.a.b_2> refWatcherProvider) {
      return new HomeActivityInjector(baseInjector, refWatcherProvider);
  }
}
