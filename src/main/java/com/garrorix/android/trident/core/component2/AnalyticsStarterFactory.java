package com.garrorix.android.trident.core.component2;

import com.garrorix.android.provider.device.AppSettings;
import com.garrorix.android.trident.core.AccountManager;
import com.garrorix.android.trident.util.ChannelManager;

/**
 * Implementation of a Factory which can create instances of the class {@code AnalyticsStarter}
 * from the given providers.
 */
public final class AnalyticsStarterFactory implements a.a.a_2<AnalyticsStarter> {
	private final c.a.a_2<AppSettings> deviceIdProviderProvider;

	private final c.a.a_2<AccountManager> accountManagerProvider;

	private final c.a.a_2<ChannelManager> marketProviderProvider;

	@Override
	public AnalyticsStarter b() {
		return create();
	}

	/**
	 * Asserts apply only when assertions are enabled, so a null provider is otherwise stored as is
	 * and fails later in create.
	 */
	public AnalyticsStarterFactory(c.a.a_2<AppSettings> deviceIdProviderProvider, c.a.a_2<AccountManager> accountManagerProvider, c.a.a_2<ChannelManager> marketProviderProvider) {  
		assert deviceIdProviderProvider != null;
		this.deviceIdProviderProvider = deviceIdProviderProvider;
		assert accountManagerProvider != null;
		this.accountManagerProvider = accountManagerProvider;
		assert marketProviderProvider != null;
		this.marketProviderProvider = marketProviderProvider;
	}

	/**
	 * Each call asks the providers for fresh values, so every call builds a new AnalyticsStarter.
	 */
	public AnalyticsStarter create() {  
	  return new AnalyticsStarter(
			deviceIdProviderProvider.b(), 
			accountManagerProvider.b(), 
			marketProviderProvider.b()	  );
	}

	public static a.a.a_2<AnalyticsStarter> newFactory(c.a.a_2<AppSettings> deviceIdProviderProvider, c.a.a_2<AccountManager> accountManagerProvider, c.a.a_2<ChannelManager> marketProviderProvider) {  
	    return new AnalyticsStarterFactory(deviceIdProviderProvider, accountManagerProvider, marketProviderProvider);
	}

}
