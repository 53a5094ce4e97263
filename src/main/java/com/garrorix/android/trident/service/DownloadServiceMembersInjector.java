/*
 * Fills DownloadService's injected fields from providers. injectMembers first delegates to the
 * IntentService supertype injector, then asks each provider for a value and writes it into
 * traceInterceptor and authSession. Whether get returns a shared or fresh object depends on how
 * the provider is bound. create is a static factory over the constructor.
 */
package com.garrorix.android.trident.service;

import android.app.IntentService;

import com.garrorix.android.identity.AuthSession;
import com.garrorix.android.trident.core.TraceInterceptor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DownloadServiceMembersInjector implements MembersInjector<DownloadService> {
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<TraceInterceptor> traceInterceptorProvider;
  private final Provider<AuthSession> authSessionProvider;

  public DownloadServiceMembersInjector(
      MembersInjector<IntentService> supertypeInjector,
      Provider<TraceInterceptor> traceInterceptorProvider,
      Provider<AuthSession> authSessionProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails with NullPointerException on the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert traceInterceptorProvider != null;
    this.traceInterceptorProvider = traceInterceptorProvider;
    assert authSessionProvider != null;
    this.authSessionProvider = authSessionProvider;
  }

  @Override
  public void injectMembers(DownloadService instance) {
    // A null target is rejected up front with a clear message instead of failing inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Direct field writes work because the fields are package-private and this class sits in the
    // same package.
    instance.traceInterceptor = traceInterceptorProvider.get();
    instance.authSession = authSessionProvider.get();
  }

  public static MembersInjector<DownloadService> create(
      MembersInjector<IntentService> supertypeInjector,
      Provider<TraceInterceptor> traceInterceptorProvider,
      Provider<AuthSession> authSessionProvider) {
    return new DownloadServiceMembersInjector(
        supertypeInjector, traceInterceptorProvider, authSessionProvider);
  }
}
