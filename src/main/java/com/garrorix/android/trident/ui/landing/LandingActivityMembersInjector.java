/*
 * Fills a landing screen's injectable fields. Base-class members go in first through the parent
 * injector, then the account manager, fetched from its provider on every injection. create is a
 * static shortcut for the constructor.
 */
package com.garrorix.android.trident.ui.landing;

import com.garrorix.android.trident.core.AccountManager;
import com.garrorix.android.trident.ui.base.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LandingActivityMembersInjector implements MembersInjector<LandingActivity> {
  private final MembersInjector<BaseActivity> superMembersInjector;
  private final Provider<AccountManager> accountManagerProvider;

  public LandingActivityMembersInjector(
      MembersInjector<BaseActivity> superMembersInjector,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and throws once injection calls it.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    // A null target is rejected with an explicit message before either injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set before this class's own field.
    superMembersInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<LandingActivity> create(
      MembersInjector<BaseActivity> superMembersInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new LandingActivityMembersInjector(superMembersInjector, accountManagerProvider);
  }
}
