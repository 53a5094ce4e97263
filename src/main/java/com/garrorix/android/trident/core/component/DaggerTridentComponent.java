/*
 * Wires the app's object graph. initialize turns each module provide method into a provider and
 * wraps most of them in ScopedProvider, so one instance is built on first use and then shared. It
 * then builds MembersInjectors that fill the fields of activities, fragments, presenters, a view,
 * a service and the application from those providers. The AppComponent inject methods just hand
 * their target to the matching injector. An instance can only come from Builder.build, which
 * requires a DataModule. Each provider field must be assigned before it is passed to a later
 * factory, because the factory keeps whatever value the field held at that moment.
 */
package com.garrorix.android.trident.core.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.api.error.ErrorHandler;
import com.garrorix.android.identity.AuthSession;
import com.garrorix.android.device2.AppSettings;
import com.garrorix.android.trident.core.CacheProvider;
import com.garrorix.android.device.ToastHelper;
import com.garrorix.android.trident.HomeActivity;
import com.garrorix.android.trident.HomeActivityInjector;
import com.garrorix.android.trident.TridentApplication;
import com.garrorix.android.trident.TridentApplicationInjector;
import com.garrorix.android.trident.core.AccountManager;
import com.garrorix.android.trident.core.TraceInterceptor;
import com.garrorix.android.trident.core.component2.AnalyticsStarter;
import com.garrorix.android.trident.core.component2.AnalyticsStarterFactory;
import com.garrorix.android.trident.service.DownloadService;
import com.garrorix.android.trident.service.DownloadServiceMembersInjector;
import com.garrorix.android.trident.ui.base.BaseActivity;
import com.garrorix.android.trident.ui.base.BaseActivity_MembersInjector;
import com.garrorix.android.trident.ui.home.enjoycode.EnjoyCodeFragment;
import com.garrorix.android.trident.ui.home.enjoycode.EnjoyCodeFragmentMembersInjector;
import com.garrorix.android.trident.ui.home.enjoycode.IdentifyingCodePresenter;
import com.garrorix.android.trident.ui.home.enjoycode.IdentifyingCodePresenterFactory;
import com.garrorix.android.trident.ui.home.enjoycode.IdentifyingCodePresenterMembersInjector;
import com.garrorix.android.trident.ui.home.enjoycode.RecordListPresenter;
import com.garrorix.android.trident.ui.home.enjoycode.RecordListPresenterFactory;
import com.garrorix.android.trident.ui.home.enjoycode.RecordListPresenterMembersInjector;
import com.garrorix.android.trident.ui.home.enjoycode.VerificationResultPresenter;
import com.garrorix.android.trident.ui.home.enjoycode.VerificationResultPresenterFactory;
import com.garrorix.android.trident.ui.home.enjoycode.VerificationResultPresenterMembersInjector;
import com.garrorix.android.trident.ui.home.enjoycode.verificationcode.VerificationCodeActivity;
import com.garrorix.android.trident.ui.home.enjoycode.verificationcode.VerificationCodeActivityInjector;
import com.garrorix.android.trident.ui.home.enjoycode.verificationcode.VerificationCodeResultActivity;
import com.garrorix.android.trident.ui.home.enjoycode.verificationcode.VerificationCodeResultActivityInjector;
import com.garrorix.android.trident.ui.home.enjoypass.EnjoyPassFragment;
import com.garrorix.android.trident.ui.home.enjoypass.EnjoyPassFragment_MembersInjector;
import com.garrorix.android.trident.ui.home.enjoypass.EnjoyPassPresenter;
import com.garrorix.android.trident.ui.home.enjoypass.EnjoyPassPresenter_Factory;
import com.garrorix.android.trident.ui.home.enjoypass.EnjoyPassPresenter_MembersInjector;
import com.garrorix.android.trident.ui.home.enjoypass.receipt.ReceiptActivity;
import com.garrorix.android.trident.ui.home.enjoypass.receipt.ReceiptActivityMembersInjector;
import com.garrorix.android.trident.ui.home.enjoypass.receipt.ReceiptPresenter;
import com.garrorix.android.trident.ui.home.enjoypass.receipt.ReceiptPresenterFactory;
import com.garrorix.android.trident.ui.home.enjoypass.receipt.ReceiptPresenterMembersInjector;
import com.garrorix.android.trident.ui.home.enjoypass.receipt.ReceiptResultActivity;
import com.garrorix.android.trident.ui.home.enjoypass.receipt.ReceiptResultActivityMembersInjector;
import com.garrorix.android.trident.ui.home.enjoypass.settlement.SettlementActivity;
import com.garrorix.android.trident.ui.home.enjoypass.settlement.SettlementActivity_MembersInjector;
import com.garrorix.android.trident.ui.home.enjoypass.settlement.SettlementPresenter;
import com.garrorix.android.trident.ui.home.enjoypass.settlement.SettlementPresenter_Factory;
import com.garrorix.android.trident.ui.home.enjoypass.settlement.SettlementPresenter_MembersInjector;
import com.garrorix.android.trident.ui.home.enjoypass.transaction.TradingDetailActivity;
import com.garrorix.android.trident.ui.home.enjoypass.transaction.TradingDetailActivity_MembersInjector;
import com.garrorix.android.trident.ui.home.enjoypass.transaction.TradingDetailPresenter;
import com.garrorix.android.trident.ui.home.enjoypass.transaction.TradingDetailPresenter_Factory;
import com.garrorix.android.trident.ui.home.enjoypass.transaction.TradingDetailPresenter_MembersInjector;
import com.garrorix.android.trident.ui.home.profile.ProfileActivity;
import com.garrorix.android.trident.ui.home.profile.ProfileFragment;
import com.garrorix.android.trident.ui.home.profile.ProfileFragmentMembersInjector;
import com.garrorix.android.trident.ui.home.qrcode.QRCodeScanActivity;
import com.garrorix.android.trident.ui.home.qrcode.QRCodeScanActivityMembersInjector;
import com.garrorix.android.trident.ui.landing.LandingActivity;
import com.garrorix.android.trident.ui.landing.LandingActivityMembersInjector;
import com.garrorix.android.trident.ui.login.LoginActivity;
import com.garrorix.android.trident.ui.login.LoginActivityMembersInjector;
import com.garrorix.android.trident.ui.login.LoginPresenter;
import com.garrorix.android.trident.ui.login.LoginPresenterFactory;
import com.garrorix.android.trident.ui.login.LoginPresenterMembersInjector;
import com.garrorix.android.trident.ui.login.MerchantPresenter;
import com.garrorix.android.trident.ui.login.MerchantPresenterFactory;
import com.garrorix.android.trident.ui.login.MerchantPresenterMembersInjector;
import com.garrorix.android.trident.ui.widget.AvatarView;
import com.garrorix.android.trident.ui.widget.AvatarViewMembersInjector;
import com.garrorix.android.trident.util.ChannelManager;
import com.garrorix.android.trident.util.SessionCleaner;
import com.garrorix.android.trident.util.SessionCleanerFactory;
import com.garrorix.highgarden.lib.api.service.AnalyticsService;
import com.garrorix.highgarden.lib.api.service.MerchantService;
import com.garrorix.highgarden.lib.api.service.OAuthService2;
import com.garrorix.highgarden.lib.api.service.ProductService;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit.Endpoint;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DaggerTridentComponent implements AppComponent {
  /**
   * Injector fields fill an existing object's members, while Provider fields hand out instances.
   * All of them are written once in initialize and only read afterwards.
   */
  private dagger.MembersInjector<LandingActivity> landingActivityMembersInjector;
  private dagger.MembersInjector<LoginPresenter> loginPresenterMembersInjector;
  private javax.inject.Provider<LoginPresenter> loginPresenterProvider;
  private dagger.MembersInjector<MerchantPresenter> merchantPresenterMembersInjector;
  private javax.inject.Provider<MerchantPresenter> merchantPresenterProvider;
  private dagger.MembersInjector<LoginActivity> loginActivityMembersInjector;
  private dagger.MembersInjector<EnjoyPassPresenter> enjoyPassPresenterMembersInjector;
  private javax.inject.Provider<EnjoyPassPresenter> enjoyPassPresenterProvider;
  private dagger.MembersInjector<EnjoyPassFragment> enjoyPassFragmentMembersInjector;
  private dagger.MembersInjector<TradingDetailPresenter> tradingDetailPresenterMembersInjector;
  private javax.inject.Provider<TradingDetailPresenter> tradingDetailPresenterProvider;
  private dagger.MembersInjector<TradingDetailActivity> tradingDetailActivityMembersInjector;
  private dagger.MembersInjector<SettlementPresenter> settlementPresenterMembersInjector;
  private javax.inject.Provider<SettlementPresenter> settlementPresenterProvider;
  private dagger.MembersInjector<SettlementActivity> settlementActivityMembersInjector;
  private dagger.MembersInjector<QRCodeScanActivity> qrCodeScanActivityMembersInjector;
  private dagger.MembersInjector<ReceiptPresenter> receiptPresenterMembersInjector;
  private javax.inject.Provider<ReceiptPresenter> receiptPresenterProvider;
  private dagger.MembersInjector<ReceiptActivity> receiptActivityMembersInjector;
  private dagger.MembersInjector<AvatarView> avatarViewMembersInjector;
  private dagger.MembersInjector<ReceiptResultActivity> receiptResultActivityMembersInjector;
  private dagger.MembersInjector<DownloadService> downloadServiceMembersInjector;
  private dagger.MembersInjector<RecordListPresenter> recordListPresenterMembersInjector;
  private javax.inject.Provider<RecordListPresenter> recordListPresenterProvider;
  private dagger.MembersInjector<IdentifyingCodePresenter> identifyingCodePresenterMembersInjector;
  private javax.inject.Provider<IdentifyingCodePresenter> identifyingCodePresenterProvider;
  private dagger.MembersInjector<VerificationResultPresenter> verificationResultPresenterMembersInjector;
  private javax.inject.Provider<VerificationResultPresenter> verificationResultPresenterProvider;
  private dagger.MembersInjector<EnjoyCodeFragment> enjoyCodeFragmentMembersInjector;
  private dagger.MembersInjector<VerificationCodeActivity> verificationCodeActivityMembersInjector;
  private dagger.MembersInjector<VerificationCodeResultActivity> verificationCodeResultActivityMembersInjector;
  private dagger.MembersInjector<ProfileActivity> profileActivityMembersInjector;
  /**
   * Scoped, so the profile screen and any later consumer share one SessionCleaner built from the
   * same preferences, account manager and cache as everything else.
   */
  private javax.inject.Provider<SessionCleaner> sessionCleanerProvider;
  private dagger.MembersInjector<ProfileFragment> profileFragmentMembersInjector;
  private javax.inject.Provider<ChannelManager> channelManagerProvider;
  private javax.inject.Provider<AnalyticsStarter> analyticsStarterProvider;
  private dagger.MembersInjector<TridentApplication> applicationMembersInjector;
  /**
   * Infrastructure providers shared across the graph. Each is wrapped in ScopedProvider, which
   * caches the first instance it creates and returns it on every later get.
   */
  private javax.inject.Provider<Context> contextProvider;
  private javax.inject.Provider<Integer> versionCodeProvider;
  private javax.inject.Provider<String> versionNameProvider;
  private javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider;
  private javax.inject.Provider<SharedPreferences> preferencesProvider;
  private javax.inject.Provider<Endpoint> endpointProvider;
  private javax.inject.Provider<OkHttpClient> okHttpClientProvider;
  private javax.inject.Provider<com.squareup.picasso.Picasso> picassoProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<CacheProvider> cacheProviderProvider;
  private javax.inject.Provider<AccountManager> accountManagerProvider;
  private javax.inject.Provider<AuthSession> authSessionProvider;
  private javax.inject.Provider<ToastHelper> toastHelperProvider;
  private javax.inject.Provider<List<Converter.Factory>> converterFactoriesProvider;
  private javax.inject.Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider;
  private javax.inject.Provider<AnalyticsService> analyticsServiceProvider;
  private javax.inject.Provider<AppSettings> appSettingsProvider;
  private javax.inject.Provider<TraceInterceptor> traceInterceptorProvider;
  private javax.inject.Provider<Retrofit> retrofitProvider;
  private javax.inject.Provider<ErrorHandler.ApiErrorContext> apiErrorContextProvider;
  private javax.inject.Provider<ProductService> productServiceProvider;
  private javax.inject.Provider<OAuthService2> oAuthServiceProvider;
  private javax.inject.Provider<MerchantService> merchantServiceProvider;
  /**
   * Used as the supertype injector for most activity injectors below, so members declared in
   * BaseActivity are filled for every such subclass.
   */
  private dagger.MembersInjector<BaseActivity> baseActivityMembersInjector;
  private dagger.MembersInjector<HomeActivity> homeActivityMembersInjector;

  /**
   * Private, so a component is only created through Builder.build, which has already checked or
   * defaulted all three modules.
   */
  private DaggerTridentComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The statements run in dependency order, and none of them calls get, so no object is built
   * here. Construction happens lazily the first time an injector or provider asks for a binding.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because most data bindings below take contextProvider. Being scoped, every
    // consumer gets the same application context instance.
    this.contextProvider = dagger.internal.ScopedProvider.create(ContextFactory.create(builder.dataModule));

    // Version code and version name both read package info through the same context. Each is
    // cached after the first lookup, so the package manager is queried at most once per value.
    this.versionCodeProvider =
        dagger.internal.ScopedProvider.create(VersionCodeFactory.create(builder.dataModule, contextProvider));

    this.versionNameProvider =
        dagger.internal.ScopedProvider.create(VersionNameFactory.create(builder.dataModule, contextProvider));

    // The bus takes only the module, so it has no ordering constraint. It is injected into several
    // fragments and activities, which all share this one provider.
    this.eventBusProvider = dagger.internal.ScopedProvider.create(BusFactory.create(builder.dataModule));

    // Must come after contextProvider. The same SharedPreferences instance later reaches the
    // account manager, app settings, session cleaner and channel manager.
    this.preferencesProvider =
        dagger.internal.ScopedProvider.create(PreferencesFactory.create(builder.dataModule, contextProvider));

    // The endpoint comes from apiModule. It is passed both to the analytics service and to
    // Retrofit, so both see the same endpoint object.
    this.endpointProvider = dagger.internal.ScopedProvider.create(EndpointFactory.create(builder.apiModule));

    // One OkHttpClient is shared by Picasso, the analytics service and Retrofit, because each
    // receives this same scoped provider.
    this.okHttpClientProvider =
        dagger.internal.ScopedProvider.create(OkHttpClientFactory.create(builder.appModule, contextProvider));

    // Declared after okHttpClientProvider so Picasso can be built over the shared client. It is
    // later injected into receipt screens and AvatarView.
    this.picassoProvider =
        dagger.internal.ScopedProvider.create(
            PicassoFactory.create(builder.appModule, contextProvider, okHttpClientProvider));

    // The single Gson instance is used by the cache, the converter factories and Retrofit, so JSON
    // handling matches across them.
    this.gsonProvider = dagger.internal.ScopedProvider.create(GsonFactory.create(builder.appModule));

    // The cache needs both context and Gson, which is why this line follows both of them.
    this.cacheProviderProvider =
        dagger.internal.ScopedProvider.create(
            CacheProviderFactory.create(builder.dataModule, contextProvider, gsonProvider));

    // The account manager depends on context, preferences and the cache, so it must follow all
    // three. Many injectors, the auth session and the session cleaner share this instance.
    this.accountManagerProvider =
        dagger.internal.ScopedProvider.create(
            AccountManagerFactory.create(
                builder.dataModule, contextProvider, preferencesProvider, cacheProviderProvider));

    // This binds AuthSession. Obtaining it registers a listener on the
    // account manager, so it relies on accountManagerProvider.
    this.authSessionProvider =
        dagger.internal.ScopedProvider.create(AuthSessionFactory.create(builder.dataModule, accountManagerProvider));

    // This binds ToastHelper from the context.
    this.toastHelperProvider =
        dagger.internal.ScopedProvider.create(ToastHelperFactory.create(builder.dataModule, contextProvider));

    // Converter factories combine Picasso and Gson, so this line comes after both.
    this.converterFactoriesProvider =
        dagger.internal.ScopedProvider.create(ConverterFactoriesFactory.create(builder.apiModule, picassoProvider, gsonProvider));

    // Call adapter factories come from apiModule alone. The same cached list goes to both the
    // analytics service and Retrofit.
    this.callAdapterFactoriesProvider =
        dagger.internal.ScopedProvider.create(CallAdapterFactoriesFactory.create(builder.apiModule));

    // The analytics service is built from its own inputs rather than from retrofitProvider, which
    // lets app settings use it before Retrofit exists. That avoids a cycle, because Retrofit needs
    // the trace interceptor, which needs app settings.
    this.analyticsServiceProvider =
        dagger.internal.ScopedProvider.create(
            AnalyticsServiceFactory.create(
                builder.apiModule,
                okHttpClientProvider,
                converterFactoriesProvider,
                callAdapterFactoriesProvider,
                endpointProvider));

    // Scoped because the settings object is shared by the trace interceptor and the analytics
    // starter. The module builds a DeviceIdManager for this binding.
    this.appSettingsProvider =
        dagger.internal.ScopedProvider.create(
            AppSettingsFactory.create(
                builder.dataModule, contextProvider, preferencesProvider, analyticsServiceProvider));

    // The trace interceptor reads app settings and feeds Retrofit and the download service, so it
    // sits between those two steps.
    this.traceInterceptorProvider =
        dagger.internal.ScopedProvider.create(TraceInterceptorFactory.create(builder.appModule, appSettingsProvider));

    // Example: the first productServiceProvider.get resolves Retrofit, which builds the endpoint,
    // OkHttp, Gson and the trace interceptor. The interceptor pulls in app settings, and those
    // pull in the analytics service. Retrofit also builds the auth session, which creates the
    // account manager, plus both factory lists. Later calls return the cached Retrofit.
    this.retrofitProvider =
        dagger.internal.ScopedProvider.create(
            RetrofitFactory.create(
                builder.apiModule,
                endpointProvider,
                okHttpClientProvider,
                gsonProvider,
                traceInterceptorProvider,
                authSessionProvider,
                converterFactoriesProvider,
                callAdapterFactoriesProvider));

    // The error context combines Retrofit, the context and the toast helper. Every presenter
    // factory below receives this one shared provider.
    this.apiErrorContextProvider =
        dagger.internal.ScopedProvider.create(
            ApiErrorContextFactory.create(
                builder.apiModule, retrofitProvider, contextProvider, toastHelperProvider));

    // Each API service is created from the same cached Retrofit, so all of them share its client,
    // interceptor and auth session.
    this.productServiceProvider =
        dagger.internal.ScopedProvider.create(ProductServiceFactory.create(builder.apiModule, retrofitProvider));

    this.oAuthServiceProvider =
        dagger.internal.ScopedProvider.create(OAuthServiceFactory.create(builder.apiModule, retrofitProvider));

    this.merchantServiceProvider =
        dagger.internal.ScopedProvider.create(MerchantServiceFactory.create(builder.apiModule, retrofitProvider));

    // noOp means BaseActivity gets no injection from a supertype. Only the account manager
    // provider is applied at this level.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(dagger.internal.MembersInjectors.noOp(), accountManagerProvider);

    // Home activity members come from the bus, after the BaseActivity members are filled through
    // the parent injector.
    this.homeActivityMembersInjector =
        HomeActivityInjector.create(
            baseActivityMembersInjector, eventBusProvider);

    this.landingActivityMembersInjector =
        LandingActivityMembersInjector.create(baseActivityMembersInjector, accountManagerProvider);

    // Presenter injectors use noOp as their parent and fill only the service or manager fields
    // declared on the presenter class itself.
    this.loginPresenterMembersInjector =
        LoginPresenterMembersInjector.create(dagger.internal.MembersInjectors.noOp(), oAuthServiceProvider);

    // Not wrapped in ScopedProvider, so the component keeps no single LoginPresenter. Each
    // injection asks the factory again, and it gets the error context through its constructor.
    this.loginPresenterProvider =
        LoginPresenterFactory.create(loginPresenterMembersInjector, apiErrorContextProvider);

    // The merchant presenter gets both the merchant service and the shared account manager.
    this.merchantPresenterMembersInjector =
        MerchantPresenterMembersInjector.create(
            dagger.internal.MembersInjectors.noOp(), merchantServiceProvider, accountManagerProvider);

    this.merchantPresenterProvider =
        MerchantPresenterFactory.create(merchantPresenterMembersInjector, apiErrorContextProvider);

    // A login screen injection resolves two presenter providers plus the account manager and the
    // version name, on top of the BaseActivity members.
    this.loginActivityMembersInjector =
        LoginActivityMembersInjector.create(
            baseActivityMembersInjector,
            loginPresenterProvider,
            merchantPresenterProvider,
            accountManagerProvider,
            versionNameProvider);

    // The EnjoyPass presenter receives the account manager and the merchant service, in that order
    // of providers.
    this.enjoyPassPresenterMembersInjector =
        EnjoyPassPresenter_MembersInjector.create(
            dagger.internal.MembersInjectors.noOp(), accountManagerProvider, merchantServiceProvider);

    this.enjoyPassPresenterProvider =
        EnjoyPassPresenter_Factory.create(
            enjoyPassPresenterMembersInjector, apiErrorContextProvider);

    // Fragments do not extend BaseActivity, so their injectors start from noOp rather than from
    // baseActivityMembersInjector.
    this.enjoyPassFragmentMembersInjector =
        EnjoyPassFragment_MembersInjector.create(
            dagger.internal.MembersInjectors.noOp(), enjoyPassPresenterProvider, toastHelperProvider, eventBusProvider);

    // The trading detail, settlement, receipt, record list, identifying code and verification
    // result presenters each get only the merchant service as a member dependency.
    this.tradingDetailPresenterMembersInjector =
        TradingDetailPresenter_MembersInjector.create(dagger.internal.MembersInjectors.noOp(), merchantServiceProvider);

    this.tradingDetailPresenterProvider =
        TradingDetailPresenter_Factory.create(
            tradingDetailPresenterMembersInjector, apiErrorContextProvider);

    // This injector shares tradingDetailPresenterProvider with the receipt result screen below.
    this.tradingDetailActivityMembersInjector =
        TradingDetailActivity_MembersInjector.create(
            baseActivityMembersInjector,
            tradingDetailPresenterProvider,
            toastHelperProvider,
            eventBusProvider);

    this.settlementPresenterMembersInjector =
        SettlementPresenter_MembersInjector.create(dagger.internal.MembersInjectors.noOp(), merchantServiceProvider);

    this.settlementPresenterProvider =
        SettlementPresenter_Factory.create(settlementPresenterMembersInjector, apiErrorContextProvider);

    // Settlement screens get no bus, unlike the trading detail and receipt screens.
    this.settlementActivityMembersInjector =
        SettlementActivity_MembersInjector.create(
            baseActivityMembersInjector, settlementPresenterProvider, toastHelperProvider);

    // The QR scan activity gets only toast and bus members beyond those of BaseActivity, and no
    // presenter.
    this.qrCodeScanActivityMembersInjector =
        QRCodeScanActivityMembersInjector.create(
            baseActivityMembersInjector, toastHelperProvider, eventBusProvider);

    this.receiptPresenterMembersInjector =
        ReceiptPresenterMembersInjector.create(dagger.internal.MembersInjectors.noOp(), merchantServiceProvider);

    this.receiptPresenterProvider =
        ReceiptPresenterFactory.create(receiptPresenterMembersInjector, apiErrorContextProvider);

    // The receipt activity is the only activity injector here that also takes Picasso.
    this.receiptActivityMembersInjector =
        ReceiptActivityMembersInjector.create(
            baseActivityMembersInjector,
            receiptPresenterProvider,
            picassoProvider,
            toastHelperProvider,
            eventBusProvider);

    // AvatarView is injected with Picasso only, which is the same cached instance that uses the
    // shared OkHttp client.
    this.avatarViewMembersInjector =
        AvatarViewMembersInjector.create(dagger.internal.MembersInjectors.noOp(), picassoProvider);

    // Reuses the trading detail presenter binding rather than the receipt presenter, so this
    // screen is injected with a TradingDetailPresenter.
    this.receiptResultActivityMembersInjector =
        ReceiptResultActivityMembersInjector.create(
            baseActivityMembersInjector,
            tradingDetailPresenterProvider,
            toastHelperProvider,
            eventBusProvider);

    // The download service shares the trace interceptor and auth session with Retrofit, so its
    // requests can carry the same per-request data.
    this.downloadServiceMembersInjector =
        DownloadServiceMembersInjector.create(
            dagger.internal.MembersInjectors.noOp(), traceInterceptorProvider, authSessionProvider);

    // Like the other presenter providers, these three are unscoped. Each EnjoyCodeFragment
    // injection can therefore receive presenters distinct from those of another fragment instance.
    this.recordListPresenterMembersInjector =
        RecordListPresenterMembersInjector.create(dagger.internal.MembersInjectors.noOp(), merchantServiceProvider);

    this.recordListPresenterProvider =
        RecordListPresenterFactory.create(recordListPresenterMembersInjector, apiErrorContextProvider);

    this.identifyingCodePresenterMembersInjector =
        IdentifyingCodePresenterMembersInjector.create(dagger.internal.MembersInjectors.noOp(), merchantServiceProvider);

    this.identifyingCodePresenterProvider =
        IdentifyingCodePresenterFactory.create(
            identifyingCodePresenterMembersInjector, apiErrorContextProvider);

    this.verificationResultPresenterMembersInjector =
        VerificationResultPresenterMembersInjector.create(dagger.internal.MembersInjectors.noOp(), merchantServiceProvider);

    this.verificationResultPresenterProvider =
        VerificationResultPresenterFactory.create(
            verificationResultPresenterMembersInjector, apiErrorContextProvider);

    // One fragment receives three presenters plus the bus and toast helper, in exactly this order
    // of providers.
    this.enjoyCodeFragmentMembersInjector =
        EnjoyCodeFragmentMembersInjector.create(
            dagger.internal.MembersInjectors.noOp(),
            recordListPresenterProvider,
            identifyingCodePresenterProvider,
            verificationResultPresenterProvider,
            eventBusProvider,
            toastHelperProvider);

    // This shares identifyingCodePresenterProvider with EnjoyCodeFragment, but because the
    // provider is unscoped, each injection asks the factory separately.
    this.verificationCodeActivityMembersInjector =
        VerificationCodeActivityInjector.create(
            baseActivityMembersInjector, identifyingCodePresenterProvider, toastHelperProvider);

    // Providers are given as presenter, bus, then toast helper here, an order that differs from
    // some other activity injectors.
    this.verificationCodeResultActivityMembersInjector =
        VerificationCodeResultActivityInjector.create(
            baseActivityMembersInjector,
            verificationResultPresenterProvider,
            eventBusProvider,
            toastHelperProvider);

    // ProfileActivity declares no members of its own to inject, so its injector only forwards to
    // the BaseActivity injector.
    this.profileActivityMembersInjector = dagger.internal.MembersInjectors.delegatingTo(baseActivityMembersInjector);

    // No module is passed, so SessionCleanerFactory builds the cleaner itself. It must follow the
    // context, preferences, account manager and cache providers.
    this.sessionCleanerProvider =
        dagger.internal.ScopedProvider.create(
            SessionCleanerFactory.create(
                contextProvider, preferencesProvider, accountManagerProvider, cacheProviderProvider));

    // The profile fragment gets the account manager, the session cleaner and the version name, and
    // starts from noOp as a fragment.
    this.profileFragmentMembersInjector =
        ProfileFragmentMembersInjector.create(
            dagger.internal.MembersInjectors.noOp(), accountManagerProvider, sessionCleanerProvider, versionNameProvider);

    // The channel manager needs versionCodeProvider, which is why that provider is assigned near
    // the top.
    this.channelManagerProvider =
        dagger.internal.ScopedProvider.create(
            ChannelManagerFactory.create(
                builder.dataModule, contextProvider, preferencesProvider, versionCodeProvider));

    // The analytics starter pulls app settings, the account manager and the channel manager.
    // Resolving it therefore builds much of the graph, including the analytics service under app
    // settings.
    this.analyticsStarterProvider =
        dagger.internal.ScopedProvider.create(
            AnalyticsStarterFactory.newFactory(
                appSettingsProvider, accountManagerProvider, channelManagerProvider));

    // Assigned last because it depends on analyticsStarterProvider. Injecting the application on
    // first use triggers that whole chain.
    this.applicationMembersInjector =
        TridentApplicationInjector.create(
            dagger.internal.MembersInjectors.noOp(), analyticsStarterProvider);
  }

  /**
   * Each inject method fills the members of an already constructed object. Calling it again
   * refills the fields, drawing scoped bindings from their cache and unscoped presenters from
   * their factory again.
   */
  @Override
  public void injectBaseActivity(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  /**
   * HomeActivity members are the bus plus everything BaseActivity needs.
   */
  @Override
  public void injectHomeActivity(HomeActivity activity) {
    homeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The landing screen gets the account manager twice over, once through BaseActivity and once as
   * its own member.
   */
  @Override
  public void injectLandingActivity(LandingActivity activity) {
    landingActivityMembersInjector.injectMembers(activity);
  }

  /**
   * LoginActivity injection may build OAuth and merchant services, and therefore Retrofit, the
   * first time it runs.
   */
  @Override
  public void injectLoginActivity(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injecting EnjoyPassFragment asks enjoyPassPresenterProvider for a presenter.
   */
  @Override
  public void injectEnjoyPassFragment(EnjoyPassFragment fragment) {
    enjoyPassFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectTradingDetailActivity(TradingDetailActivity activity) {
    tradingDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectSettlementActivity(SettlementActivity activity) {
    settlementActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectQRCodeScanActivity(QRCodeScanActivity activity) {
    qrCodeScanActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectReceiptActivity(ReceiptActivity activity) {
    receiptActivityMembersInjector.injectMembers(activity);
  }

  /**
   * A view can be injected like an activity. Only Picasso is set on it.
   */
  @Override
  public void injectAvatarView(AvatarView view) {
    avatarViewMembersInjector.injectMembers(view);
  }

  @Override
  public void injectReceiptResultActivity(ReceiptResultActivity activity) {
    receiptResultActivityMembersInjector.injectMembers(activity);
  }

  /**
   * A service is injected through the same interface as the screens and draws on the shared trace
   * interceptor and auth session.
   */
  @Override
  public void injectDownloadService(DownloadService service) {
    downloadServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void injectEnjoyCodeFragment(EnjoyCodeFragment fragment) {
    enjoyCodeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectVerificationCodeActivity(VerificationCodeActivity activity) {
    verificationCodeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectVerificationCodeResultActivity(VerificationCodeResultActivity activity) {
    verificationCodeResultActivityMembersInjector.injectMembers(activity);
  }

  /**
   * This goes through the delegating injector, so only BaseActivity members are set.
   */
  @Override
  public void injectProfileActivity(ProfileActivity activity) {
    profileActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectProfileFragment(ProfileFragment fragment) {
    profileFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Applying this to the application resolves the analytics starter and its dependencies.
   */
  @Override
  public void injectApplication(TridentApplication application) {
    applicationMembersInjector.injectMembers(application);
  }

  /**
   * Collects the three modules. Only dataModule is required, because it alone needs outside input,
   * the Context passed to its constructor.
   */
  public static final class Builder {
    private DataModule dataModule;
    private AppModule appModule;
    private ApiModule apiModule;

    private Builder() {}

    /**
     * The check runs before the defaults. With no DataModule the build fails with
     * IllegalStateException, and nothing is constructed.
     */
    public AppComponent build() {
      if (dataModule == null) {
        throw new IllegalStateException("dataModule must be set");
      }
      if (appModule == null) {
        // A default module is created only when none was set, and it stays in the builder. A
        // second build call therefore reuses the same AppModule and ApiModule objects, while each
        // call still produces a separate component with its own scoped instances.
        this.appModule = new AppModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerTridentComponent(this);
    }

    /**
     * Each setter rejects null immediately with the parameter name and returns the builder, so
     * calls can be chained before build.
     */
    public Builder dataModule(DataModule dataModule) {
      if (dataModule == null) {
        throw new NullPointerException("dataModule");
      }
      this.dataModule = dataModule;
      return this;
    }

    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      if (apiModule == null) {
        throw new NullPointerException("apiModule");
      }
      this.apiModule = apiModule;
      return this;
    }
  }
}
