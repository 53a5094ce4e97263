package com.garrorix.android.trident.ui.base;

import android.support.v7.app.AppCompatActivity;

import com.garrorix.android.trident.core.AccountManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects BaseActivity: supertype members first, then the session field.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<AccountManager> sessionProvider;

  public BaseActivity_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<AccountManager> sessionProvider) {
    // Only checked when assertions are on; a null provider otherwise surfaces later at
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Null is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.session = sessionProvider.get();
  }

  public static MembersInjector<BaseActivity> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<AccountManager> sessionProvider) {
    return new BaseActivity_MembersInjector(supertypeInjector, sessionProvider);
  }
}
