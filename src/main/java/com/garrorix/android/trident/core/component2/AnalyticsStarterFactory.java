/*
 * A Dagger factory that builds a new AnalyticsStarter from three providers on every get or create
 * call. Each dependency is pulled from its provider at that moment, not when the factory is
 * constructed.
 */
package com.garrorix.android.trident.core.component2;

import com.garrorix.android.device2.AppSettings;
import com.garrorix.android.trident.core.AccountManager;
import com.garrorix.android.trident.util.ChannelManager;

/**
 * Implementation of a Factory which can create instances of the class {@code AnalyticsStarter}
 * from the given providers.
 */
public final class AnalyticsStarterFactory implements dagger.internal.Factory<AnalyticsStarter> {
	private final javax.inject.Provider<AppSettings> deviceIdProviderProvider;

	private final javax.inject.Provider<AccountManager> accountManagerProvider;

	private final javax.inject.Provider<ChannelManager> channelManagerProvider;

	@Override
	public AnalyticsStarter get() {
		return create();
	}

	public AnalyticsStarterFactory(javax.inject.Provider<AppSettings> deviceIdProviderProvider, javax.inject.Provider<AccountManager> accountManagerProvider, javax.inject.Provider<ChannelManager> channelManagerProvider) {  
		// These asserts run only when JVM assertions are enabled. Otherwise a null provider is
		// stored and is dereferenced later, inside create.
		assert deviceIdProviderProvider != null;
		this.deviceIdProviderProvider = deviceIdProviderProvider;
		assert accountManagerProvider != null;
		this.accountManagerProvider = accountManagerProvider;
		assert channelManagerProvider != null;
		this.channelManagerProvider = channelManagerProvider;
	}

	public AnalyticsStarter create() {  
	  // No instance is cached here. Arguments follow the constructor's order: device settings,
	  // account manager, channel manager.
	  return new AnalyticsStarter(
			deviceIdProviderProvider.get(), 
			accountManagerProvider.get(), 
			channelManagerProvider.get()	  );
	}

	/**
	 * Static entry point equivalent to calling the constructor with the same three providers.
	 */
	public static dagger.internal.Factory<AnalyticsStarter> newFactory(javax.inject.Provider<AppSettings> deviceIdProviderProvider, javax.inject.Provider<AccountManager> accountManagerProvider, javax.inject.Provider<ChannelManager> channelManagerProvider) {  
	    return new AnalyticsStarterFactory(deviceIdProviderProvider, accountManagerProvider, channelManagerProvider);
	}

}
