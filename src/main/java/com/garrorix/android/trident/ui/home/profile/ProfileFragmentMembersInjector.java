package com.garrorix.android.trident.ui.home.profile;

import com.garrorix.android.trident.core.AccountManager;
import com.garrorix.android.trident.ui.base.BaseFragment;
import com.garrorix.android.trident.util.SessionCleaner;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the fragment's fields, first the ones BaseFragment declares, then this class's own.
 */
public final class ProfileFragmentMembersInjector
    implements MembersInjector<ProfileFragment> {
  private final MembersInjector<BaseFragment> superInjector;
  private final Provider<AccountManager> userInfoManagerProvider;
  private final Provider<SessionCleaner> sessionManagerProvider;
  private final Provider<String> versionProvider;

  public ProfileFragmentMembersInjector(
      MembersInjector<BaseFragment> superInjector,
      Provider<AccountManager> userInfoManagerProvider,
      Provider<SessionCleaner> sessionManagerProvider,
      Provider<String> versionProvider) {
    // Providers are checked only by assert, which is normally off on Android, so a null here
    // surfaces later as an exception in injectMembers.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert userInfoManagerProvider != null;
    this.userInfoManagerProvider = userInfoManagerProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert versionProvider != null;
    this.versionProvider = versionProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields go first so subclass fields are set over a fully injected base.
    superInjector.injectMembers(instance);
    instance.userInfoManager = userInfoManagerProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    // Each get call is made once per injection, so the fragment holds whatever value the provider
    // gave at that moment.
    instance.versionName = versionProvider.get();
  }

  /**
   * Factory matching the constructor, in the same argument order.
   */
  public static MembersInjector<ProfileFragment> create(
      MembersInjector<BaseFragment> superInjector,
      Provider<AccountManager> userInfoManagerProvider,
      Provider<SessionCleaner> sessionManagerProvider,
      Provider<String> versionProvider) {
    return new ProfileFragmentMembersInjector(
        superInjector, userInfoManagerProvider, sessionManagerProvider, versionProvider);
  }
}
