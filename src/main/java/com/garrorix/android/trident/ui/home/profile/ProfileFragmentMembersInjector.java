/*
 * Fills a ProfileFragment's injected fields. The BaseFragment fields go in first through the super
 * injector, then accountManager, sessionCleaner and versionName, each read from its provider at
 * that call. create is a static factory that passes the four dependencies to the constructor.
 */
package com.garrorix.android.trident.ui.home.profile;

import com.garrorix.android.trident.core.AccountManager;
import com.garrorix.android.trident.ui.base.BaseFragment;
import com.garrorix.android.trident.util.SessionCleaner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragmentMembersInjector
    implements MembersInjector<ProfileFragment> {
  private final MembersInjector<BaseFragment> superInjector;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<SessionCleaner> sessionCleanerProvider;
  private final Provider<String> versionNameProvider;

  public ProfileFragmentMembersInjector(
      MembersInjector<BaseFragment> superInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<SessionCleaner> sessionCleanerProvider,
      Provider<String> versionNameProvider) {
    // These asserts run only when Java assertions are enabled; without them a null provider
    // surfaces as a NullPointerException inside injectMembers.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert sessionCleanerProvider != null;
    this.sessionCleanerProvider = sessionCleanerProvider;
    assert versionNameProvider != null;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // A null fragment is rejected up front, before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set first, so whatever BaseFragment's injection sets is in place before this
    // class's own fields.
    superInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
    instance.sessionCleaner = sessionCleanerProvider.get();
    instance.versionName = versionNameProvider.get();
  }

  public static MembersInjector<ProfileFragment> create(
      MembersInjector<BaseFragment> superInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<SessionCleaner> sessionCleanerProvider,
      Provider<String> versionNameProvider) {
    return new ProfileFragmentMembersInjector(
        superInjector, accountManagerProvider, sessionCleanerProvider, versionNameProvider);
  }
}
