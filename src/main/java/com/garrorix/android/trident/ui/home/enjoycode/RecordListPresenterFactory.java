/*
 * Creates a fresh RecordListPresenter on each get() call. A new ApiErrorContext from the provider
 * goes to the package-private constructor, and the members injector then fills merchantService and
 * the base presenter's fields.
 */
package com.garrorix.android.trident.ui.home.enjoycode;

import com.garrorix.android.api.error.ErrorHandler.ApiErrorContext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecordListPresenterFactory implements Factory<RecordListPresenter> {
  private final MembersInjector<RecordListPresenter> presenterInjector;
  private final Provider<ApiErrorContext> apiErrorContextProvider;

  @Override
  public RecordListPresenter get() {
    return createPresenter();
  }

  public RecordListPresenterFactory(MembersInjector<RecordListPresenter> presenterInjector, Provider<ApiErrorContext> apiErrorContextProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert apiErrorContextProvider != null;
    this.apiErrorContextProvider = apiErrorContextProvider;
  }

  public RecordListPresenter createPresenter() {
    // Injection follows construction, so nothing the constructor runs may rely on merchantService;
    // two get() calls never return the same instance.
    RecordListPresenter instance = new RecordListPresenter(apiErrorContextProvider.get());
    
    presenterInjector.injectMembers(instance);
    
    return instance;
  }

  public static Factory<RecordListPresenter> create(MembersInjector<RecordListPresenter> presenterInjector, Provider<ApiErrorContext> apiErrorContextProvider) {  return 
      new RecordListPresenterFactory(presenterInjector, apiErrorContextProvider);
  }
}
