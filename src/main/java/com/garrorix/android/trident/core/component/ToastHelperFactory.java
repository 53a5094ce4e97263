/*
 * Supplies a ToastHelper by handing the injected Context to the module's provideToastHelper each
 * time get() is called, fetching the Context only at that point and refusing a null result.
 */
package com.garrorix.android.trident.core.component;

import android.content.Context;

import com.garrorix.android.device.ToastHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the ToastHelper built by the module's provideToastHelper from the injected Context.
 */
public final class ToastHelperFactory implements Factory<ToastHelper> {
  private final DataModule module;
  private final Provider<Context> contextProvider;

  public ToastHelperFactory(DataModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastHelper get() {
    ToastHelper provided = module.provideToastHelper(contextProvider.get());
    // A null from the module is raised here as a NullPointerException instead of being handed back
    // to the injector.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ToastHelper> create(DataModule module, Provider<Context> contextProvider) {
    return new ToastHelperFactory(module, contextProvider);
  }
}
