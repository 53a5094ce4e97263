/*
 * Field injector for BaseActivity, built from a supertype injector and an AccountManager provider.
 * create is a static factory, and each injectMembers call asks the provider again rather than
 * caching a value.
 */
package com.garrorix.android.trident.ui.base;

import android.support.v7.app.AppCompatActivity;

import com.garrorix.android.trident.core.AccountManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects BaseActivity: supertype members first, then the accountManager field.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;

  public BaseActivity_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    // With assertions disabled, a null argument is stored and only fails later, inside
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Rejects a null target before any injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Possible only because accountManager is package-private and this injector shares
    // BaseActivity's package.
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<BaseActivity> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new BaseActivity_MembersInjector(supertypeInjector, accountManagerProvider);
  }
}
