package com.garrorix.android.trident.core.component;

import com.garrorix.android.bus.auth.AuthSession;
import com.garrorix.android.trident.core.AccountManager;

/**
 * Despite the name, this supplies the AuthSession.
 */
public final class EventTrackerFactory implements a.a.a_2 {
  private final DataModule module;
  private final c.a.a_2<AccountManager> accountManagerProvider;

  @Override
  public Object b() {
    return get();
  }

  public EventTrackerFactory(
      DataModule module, c.a.a_2<AccountManager> accountManagerProvider) {
    assert module != null;
    this.module = module;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Each call registers another listener on the account manager, so this should only be reached
   * through a cached provider.
   */
  public AuthSession get() {
    AuthSession result =
        module.provideAuthSession(accountManagerProvider.b());
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static a.a.a_2<AuthSession> create(
      DataModule module, c.a.a_2<AccountManager> accountManagerProvider) {
    return new EventTrackerFactory(module, accountManagerProvider);
  }
}
