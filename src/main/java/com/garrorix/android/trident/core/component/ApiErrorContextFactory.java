/*
 * Produces the ApiErrorContext used by API error handling. It fetches a Retrofit, a Context and a
 * ToastHelper from providers and passes them, in that order, to ApiModule.createApiErrorContext.
 * Each get() asks every provider again, so the context holds whatever instances those providers
 * return at that moment.
 */
package com.garrorix.android.trident.core.component;

import android.content.Context;

import com.garrorix.android.api.error.ErrorHandler.ApiErrorContext;
import com.garrorix.android.device.ToastHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiErrorContextFactory implements Factory<ApiErrorContext> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Context> contextProvider;
  /**
   * Provides the ToastHelper that becomes the third argument below.
   */
  private final Provider<ToastHelper> toastHelperProvider;

  public ApiErrorContextFactory(
      ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<ToastHelper> toastHelperProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert toastHelperProvider != null;
    this.toastHelperProvider = toastHelperProvider;
  }

  @Override
  public ApiErrorContext get() {
    ApiErrorContext provided =
        module.createApiErrorContext(
            retrofitProvider.get(), contextProvider.get(), toastHelperProvider.get());
    // Rejects a null context with a NullPointerException instead of passing it on to the error
    // handler.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ApiErrorContext> create(
      ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<ToastHelper> toastHelperProvider) {
    // Returns a new factory on every call; no instance is shared between calls.
    return new ApiErrorContextFactory(
        module, retrofitProvider, contextProvider, toastHelperProvider);
  }
}
