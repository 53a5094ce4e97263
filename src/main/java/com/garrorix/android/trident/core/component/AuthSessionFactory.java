/*
 * Supplies the AuthSession binding by handing the current AccountManager to
 * DataModule.provideAuthSession. That method adds a new listener to the manager on every call, so
 * each extra get without a caching wrapper leaves one more listener registered.
 */
package com.garrorix.android.trident.core.component;

import com.garrorix.android.identity.AuthSession;
import com.garrorix.android.trident.core.AccountManager;

/**
 * Supplies the AuthSession.
 */
public final class AuthSessionFactory implements dagger.internal.Factory {
  private final DataModule module;
  private final javax.inject.Provider<AccountManager> accountManagerProvider;

  public AuthSessionFactory(
      DataModule module, javax.inject.Provider<AccountManager> accountManagerProvider) {
    assert module != null;
    this.module = module;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public AuthSession get() {
    AuthSession result =
        module.provideAuthSession(accountManagerProvider.get());
    // A null from the module fails at once here instead of later in a consumer.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static dagger.internal.Factory<AuthSession> create(
      DataModule module, javax.inject.Provider<AccountManager> accountManagerProvider) {
    return new AuthSessionFactory(module, accountManagerProvider);
  }
}
