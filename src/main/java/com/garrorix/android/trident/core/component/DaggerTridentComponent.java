package com.garrorix.android.trident.core.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.api.error.ErrorHandler;
import com.garrorix.android.bus.auth.AuthSession;
import com.garrorix.android.bus.settings.AppSettings;
import com.garrorix.android.common.cache.CacheProvider;
import com.garrorix.android.device.ToastHelper;
import com.garrorix.android.trident.HomeActivity;
import com.garrorix.android.trident.HomeActivityMembersInjector;
import com.garrorix.android.trident.TridentApplication;
import com.garrorix.android.trident.TridentApplicationMembersInjector;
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

/**
 * Component that builds and holds every provider and members injector for the app. All wiring
 * happens once in the constructor, so each field is set before any inject method can run.
 */
public final class DaggerTridentComponent implements AppComponent {
  private a.a_2<LandingActivity> landingActivityMembersInjector;
  private a.a_2<LoginPresenter> loginPresenterMembersInjector;
  private c.a.a_2<LoginPresenter> loginPresenterProvider;
  private a.a_2<MerchantPresenter> merchantPresenterMembersInjector;
  private c.a.a_2<MerchantPresenter> merchantPresenterProvider;
  private a.a_2<LoginActivity> loginActivityMembersInjector;
  private a.a_2<EnjoyPassPresenter> enjoyPassPresenterMembersInjector;
  private c.a.a_2<EnjoyPassPresenter> enjoyPassPresenterProvider;
  private a.a_2<EnjoyPassFragment> enjoyPassFragmentMembersInjector;
  private a.a_2<TradingDetailPresenter> tradingDetailPresenterMembersInjector;
  private c.a.a_2<TradingDetailPresenter> tradingDetailPresenterProvider;
  private a.a_2<TradingDetailActivity> tradingDetailActivityMembersInjector;
  private a.a_2<SettlementPresenter> settlementPresenterMembersInjector;
  private c.a.a_2<SettlementPresenter> settlementPresenterProvider;
  private a.a_2<SettlementActivity> settlementActivityMembersInjector;
  private a.a_2<QRCodeScanActivity> qrCodeScanActivityMembersInjector;
  private a.a_2<ReceiptPresenter> receiptPresenterMembersInjector;
  private c.a.a_2<ReceiptPresenter> receiptPresenterProvider;
  private a.a_2<ReceiptActivity> receiptActivityMembersInjector;
  private a.a_2<AvatarView> avatarViewMembersInjector;
  private a.a_2<ReceiptResultActivity> receiptResultActivityMembersInjector;
  private a.a_2<DownloadService> downloadServiceMembersInjector;
  private a.a_2<RecordListPresenter> recordListPresenterMembersInjector;
  private c.a.a_2<RecordListPresenter> recordListPresenterProvider;
  private a.a_2<IdentifyingCodePresenter> identifyingCodePresenterMembersInjector;
  private c.a.a_2<IdentifyingCodePresenter> identifyingCodePresenterProvider;
  private a.a_2<VerificationResultPresenter> verificationResultPresenterMembersInjector;
  private c.a.a_2<VerificationResultPresenter> verificationResultPresenterProvider;
  private a.a_2<EnjoyCodeFragment> enjoyCodeFragmentMembersInjector;
  private a.a_2<VerificationCodeActivity> verificationCodeActivityMembersInjector;
  private a.a_2<VerificationCodeResultActivity> verificationCodeResultActivityMembersInjector;
  private a.a_2<ProfileActivity> profileActivityMembersInjector;
  private c.a.a_2<SessionCleaner> sessionCleanerProvider;
  private a.a_2<ProfileFragment> profileFragmentMembersInjector;
  private c.a.a_2<ChannelManager> channelManagerProvider;
  private c.a.a_2<AnalyticsStarter> analyticsStarterProvider;
  private a.a_2<TridentApplication> applicationMembersInjector;
  private c.a.a_2<Context> contextProvider;
  private c.a.a_2<Integer> versionCodeProvider;
  private c.a.a_2<String> channelNameProvider;
  private c.a.a_2<com.d.a.b_2> eventBusProvider;
  private c.a.a_2<SharedPreferences> preferencesProvider;
  private c.a.a_2<Endpoint> endpointProvider;
  private c.a.a_2<OkHttpClient> okHttpClientProvider;
  private c.a.a_2<com.d.b.u> picassoProvider;
  private c.a.a_2<com.b.a.f_2> gsonProvider;
  private c.a.a_2<CacheProvider> cacheProvider;
  private c.a.a_2<AccountManager> accountManagerProvider;
  private c.a.a_2<AuthSession> authSessionProvider;
  private c.a.a_2<ToastHelper> toastHelperProvider;
  private c.a.a_2<List<Converter.Factory>> converterFactoriesProvider;
  private c.a.a_2<List<CallAdapter.Factory>> callAdapterFactoriesProvider;
  private c.a.a_2<AnalyticsService> analyticsServiceProvider;
  private c.a.a_2<AppSettings> appSettingsProvider;
  private c.a.a_2<TraceInterceptor> traceInterceptorProvider;
  private c.a.a_2<Retrofit> retrofitProvider;
  private c.a.a_2<ErrorHandler.ApiErrorContext> apiErrorContextProvider;
  private c.a.a_2<ProductService> productServiceProvider;
  private c.a.a_2<OAuthService2> oAuthServiceProvider;
  private c.a.a_2<MerchantService> merchantServiceProvider;
  private a.a_2<BaseActivity> baseActivityMembersInjector;
  private a.a_2<HomeActivity> homeActivityMembersInjector;

  /**
   * Only reachable through the builder, which has already ensured dataModule is present and the
   * other two modules are defaulted.
   */
  private DaggerTridentComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating the component; call dataModule before build or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: each provider is passed the fields it depends on by value,
   * so a field read before it is assigned would hand a null to the factory. Keep dependencies
   * above their users when adding bindings.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Context comes first because nearly every later provider takes contextProvider.
    this.contextProvider = a.a.c_2.a(ContextFactory.create(builder.dataModule));

    this.versionCodeProvider =
        a.a.c_2.a(VersionCodeFactory.create(builder.dataModule, contextProvider));

    this.channelNameProvider =
        a.a.c_2.a(ChannelNameFactory.create(builder.dataModule, contextProvider));

    this.eventBusProvider = a.a.c_2.a(BusFactory.create(builder.dataModule));

    this.preferencesProvider =
        a.a.c_2.a(PreferencesFactory.create(builder.dataModule, contextProvider));

    // The endpoint is assigned early because both analyticsServiceProvider and retrofitProvider
    // take it.
    this.endpointProvider = a.a.c_2.a(EndpointFactory.create(builder.apiModule));

    // The HTTP client is shared by the image loader, the analytics service and Retrofit, so it has
    // to exist before all three.
    this.okHttpClientProvider =
        a.a.c_2.a(OkHttpClientFactory.create(builder.networkModule, contextProvider));

    this.picassoProvider =
        a.a.c_2.a(
            PicassoFactory.create(builder.networkModule, contextProvider, okHttpClientProvider));

    this.gsonProvider = a.a.c_2.a(GsonFactory.create(builder.networkModule));

    // The cache needs the Gson provider, so gsonProvider must already be assigned.
    this.cacheProvider =
        a.a.c_2.a(
            CacheManagerFactory.create(builder.dataModule, contextProvider, gsonProvider));

    // The account manager depends on preferences and cache, and many later bindings depend on it,
    // which is why it sits in the middle of the chain.
    this.accountManagerProvider =
        a.a.c_2.a(
            TokenStoreFactory.create(
                builder.dataModule, contextProvider, preferencesProvider, cacheProvider));

    // Despite the factory name, this binds AuthSession. Obtaining it registers a listener on the
    // account manager, so it relies on accountManagerProvider.
    this.authSessionProvider =
        a.a.c_2.a(EventTrackerFactory.create(builder.dataModule, accountManagerProvider));

    // Despite the factory name, this binds ToastHelper from the context.
    this.toastHelperProvider =
        a.a.c_2.a(RestClientFactory.create(builder.dataModule, contextProvider));

    this.converterFactoriesProvider =
        a.a.c_2.a(ConverterFactoriesFactory.create(builder.apiModule, picassoProvider, gsonProvider));

    this.callAdapterFactoriesProvider =
        a.a.c_2.a(CallAdapterFactoriesFactory.create(builder.apiModule));

    // The analytics service is built from the same client, converters, call adapters and endpoint
    // as the main Retrofit instance, but as a separate binding.
    this.analyticsServiceProvider =
        a.a.c_2.a(
            AnalyticsServiceFactory.create(
                builder.apiModule,
                okHttpClientProvider,
                converterFactoriesProvider,
                callAdapterFactoriesProvider,
                endpointProvider));

    // AppSettings needs the analytics service, so it must come after analyticsServiceProvider and
    // before the trace interceptor that reads it.
    this.appSettingsProvider =
        a.a.c_2.a(
            AnalyticsFactory.create(
                builder.dataModule, contextProvider, preferencesProvider, analyticsServiceProvider));

    this.traceInterceptorProvider =
        a.a.c_2.a(TridentInfoFactory.create(builder.networkModule, appSettingsProvider));

    // Retrofit pulls together the endpoint, the client, Gson, the trace interceptor, the auth
    // session and the factory lists, so every one of those must be assigned above this point.
    this.retrofitProvider =
        a.a.c_2.a(
            RetrofitFactory.create(
                builder.apiModule,
                endpointProvider,
                okHttpClientProvider,
                gsonProvider,
                traceInterceptorProvider,
                authSessionProvider,
                converterFactoriesProvider,
                callAdapterFactoriesProvider));

    // The API error context used by every presenter factory below. It needs Retrofit and the toast
    // helper.
    this.apiErrorContextProvider =
        a.a.c_2.a(
            ServiceDependenciesFactory.create(
                builder.apiModule, retrofitProvider, contextProvider, toastHelperProvider));

    this.productServiceProvider =
        a.a.c_2.a(ProductServiceFactory.create(builder.apiModule, retrofitProvider));

    this.oAuthServiceProvider =
        a.a.c_2.a(OAuthServiceFactory.create(builder.apiModule, retrofitProvider));

    this.merchantServiceProvider =
        a.a.c_2.a(MerchantServiceFactory.create(builder.apiModule, retrofitProvider));

    // Base members injector reused as the parent of every activity injector, so it must be
    // assigned before any activity injector.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(a.a.b_2.a(), accountManagerProvider);

    this.homeActivityMembersInjector =
        HomeActivityMembersInjector.create(
            baseActivityMembersInjector, eventBusProvider);

    this.landingActivityMembersInjector =
        LandingActivityMembersInjector.create(baseActivityMembersInjector, accountManagerProvider);

    this.loginPresenterMembersInjector =
        LoginPresenterMembersInjector.create(a.a.b_2.a(), oAuthServiceProvider);

    // Presenter providers are not wrapped the way the singletons above are, so each one is built
    // from its members injector plus the shared error context.
    this.loginPresenterProvider =
        LoginPresenterFactory.create(loginPresenterMembersInjector, apiErrorContextProvider);

    this.merchantPresenterMembersInjector =
        MerchantPresenterMembersInjector.create(
            a.a.b_2.a(), merchantServiceProvider, accountManagerProvider);

    this.merchantPresenterProvider =
        MerchantPresenterFactory.create(merchantPresenterMembersInjector, apiErrorContextProvider);

    this.loginActivityMembersInjector =
        LoginActivityMembersInjector.create(
            baseActivityMembersInjector,
            loginPresenterProvider,
            merchantPresenterProvider,
            accountManagerProvider,
            channelNameProvider);

    this.enjoyPassPresenterMembersInjector =
        EnjoyPassPresenter_MembersInjector.create(
            a.a.b_2.a(), accountManagerProvider, merchantServiceProvider);

    this.enjoyPassPresenterProvider =
        EnjoyPassPresenter_Factory.create(
            enjoyPassPresenterMembersInjector, apiErrorContextProvider);

    this.enjoyPassFragmentMembersInjector =
        EnjoyPassFragment_MembersInjector.create(
            a.a.b_2.a(), enjoyPassPresenterProvider, toastHelperProvider, eventBusProvider);

    this.tradingDetailPresenterMembersInjector =
        TradingDetailPresenter_MembersInjector.create(a.a.b_2.a(), merchantServiceProvider);

    this.tradingDetailPresenterProvider =
        TradingDetailPresenter_Factory.create(
            tradingDetailPresenterMembersInjector, apiErrorContextProvider);

    this.tradingDetailActivityMembersInjector =
        TradingDetailActivity_MembersInjector.create(
            baseActivityMembersInjector,
            tradingDetailPresenterProvider,
            toastHelperProvider,
            eventBusProvider);

    this.settlementPresenterMembersInjector =
        SettlementPresenter_MembersInjector.create(a.a.b_2.a(), merchantServiceProvider);

    this.settlementPresenterProvider =
        SettlementPresenter_Factory.create(settlementPresenterMembersInjector, apiErrorContextProvider);

    this.settlementActivityMembersInjector =
        SettlementActivity_MembersInjector.create(
            baseActivityMembersInjector, settlementPresenterProvider, toastHelperProvider);

    this.qrCodeScanActivityMembersInjector =
        QRCodeScanActivityMembersInjector.create(
            baseActivityMembersInjector, toastHelperProvider, eventBusProvider);

    this.receiptPresenterMembersInjector =
        ReceiptPresenterMembersInjector.create(a.a.b_2.a(), merchantServiceProvider);

    this.receiptPresenterProvider =
        ReceiptPresenterFactory.create(receiptPresenterMembersInjector, apiErrorContextProvider);

    this.receiptActivityMembersInjector =
        ReceiptActivityMembersInjector.create(
            baseActivityMembersInjector,
            receiptPresenterProvider,
            picassoProvider,
            toastHelperProvider,
            eventBusProvider);

    this.avatarViewMembersInjector =
        AvatarViewMembersInjector.create(a.a.b_2.a(), picassoProvider);

    // The receipt result screen reuses the trading detail presenter provider rather than a receipt
    // one.
    this.receiptResultActivityMembersInjector =
        ReceiptResultActivityMembersInjector.create(
            baseActivityMembersInjector,
            tradingDetailPresenterProvider,
            toastHelperProvider,
            eventBusProvider);

    this.downloadServiceMembersInjector =
        DownloadServiceMembersInjector.create(
            a.a.b_2.a(), traceInterceptorProvider, authSessionProvider);

    this.recordListPresenterMembersInjector =
        RecordListPresenterMembersInjector.create(a.a.b_2.a(), merchantServiceProvider);

    this.recordListPresenterProvider =
        RecordListPresenterFactory.create(recordListPresenterMembersInjector, apiErrorContextProvider);

    this.identifyingCodePresenterMembersInjector =
        IdentifyingCodePresenterMembersInjector.create(a.a.b_2.a(), merchantServiceProvider);

    this.identifyingCodePresenterProvider =
        IdentifyingCodePresenterFactory.create(
            identifyingCodePresenterMembersInjector, apiErrorContextProvider);

    this.verificationResultPresenterMembersInjector =
        VerificationResultPresenterMembersInjector.create(a.a.b_2.a(), merchantServiceProvider);

    this.verificationResultPresenterProvider =
        VerificationResultPresenterFactory.create(
            verificationResultPresenterMembersInjector, apiErrorContextProvider);

    this.enjoyCodeFragmentMembersInjector =
        EnjoyCodeFragmentMembersInjector.create(
            a.a.b_2.a(),
            recordListPresenterProvider,
            identifyingCodePresenterProvider,
            verificationResultPresenterProvider,
            eventBusProvider,
            toastHelperProvider);

    this.verificationCodeActivityMembersInjector =
        VerificationCodeActivityInjector.create(
            baseActivityMembersInjector, identifyingCodePresenterProvider, toastHelperProvider);

    this.verificationCodeResultActivityMembersInjector =
        VerificationCodeResultActivityInjector.create(
            baseActivityMembersInjector,
            verificationResultPresenterProvider,
            eventBusProvider,
            toastHelperProvider);

    // ProfileActivity injects nothing beyond what BaseActivity injects, so it reuses the base
    // injector.
    this.profileActivityMembersInjector = a.a.b_2.a(baseActivityMembersInjector);

    // SessionCleaner takes no module and is created straight from its factory. It shares the same
    // preferences, account manager and cache instances.
    this.sessionCleanerProvider =
        a.a.c_2.a(
            SessionCleanerFactory.create(
                contextProvider, preferencesProvider, accountManagerProvider, cacheProvider));

    this.profileFragmentMembersInjector =
        ProfileFragmentMembersInjector.create(
            a.a.b_2.a(), accountManagerProvider, sessionCleanerProvider, channelNameProvider);

    // ChannelManager uses versionCodeProvider, which can yield 0 when the package info lookup
    // fails.
    this.channelManagerProvider =
        a.a.c_2.a(
            ConfigFactory.create(
                builder.dataModule, contextProvider, preferencesProvider, versionCodeProvider));

    this.analyticsStarterProvider =
        a.a.c_2.a(
            AnalyticsStarterFactory.newFactory(
                appSettingsProvider, accountManagerProvider, channelManagerProvider));

    // The application injector comes last because it depends on the analytics starter, which needs
    // settings, account and channel bindings.
    this.applicationMembersInjector =
        TridentApplicationMembersInjector.create(
            a.a.b_2.a(), analyticsStarterProvider);
  }

  @Override
  public void injectBaseActivity(BaseActivity baseActivity) {
    baseActivityMembersInjector.a(baseActivity);
  }

  @Override
  public void injectHomeActivity(HomeActivity activity) {
    homeActivityMembersInjector.a(activity);
  }

  @Override
  public void injectLandingActivity(LandingActivity activity) {
    landingActivityMembersInjector.a(activity);
  }

  @Override
  public void injectLoginActivity(LoginActivity activity) {
    loginActivityMembersInjector.a(activity);
  }

  @Override
  public void injectEnjoyPassFragment(EnjoyPassFragment fragment) {
    enjoyPassFragmentMembersInjector.a(fragment);
  }

  @Override
  public void injectTradingDetailActivity(TradingDetailActivity activity) {
    tradingDetailActivityMembersInjector.a(activity);
  }

  @Override
  public void injectSettlementActivity(SettlementActivity activity) {
    settlementActivityMembersInjector.a(activity);
  }

  @Override
  public void injectQRCodeScanActivity(QRCodeScanActivity activity) {
    qrCodeScanActivityMembersInjector.a(activity);
  }

  @Override
  public void injectReceiptActivity(ReceiptActivity activity) {
    receiptActivityMembersInjector.a(activity);
  }

  @Override
  public void injectAvatarView(AvatarView view) {
    avatarViewMembersInjector.a(view);
  }

  @Override
  public void injectReceiptResultActivity(ReceiptResultActivity activity) {
    receiptResultActivityMembersInjector.a(activity);
  }

  @Override
  public void injectDownloadService(DownloadService service) {
    downloadServiceMembersInjector.a(service);
  }

  @Override
  public void injectEnjoyCodeFragment(EnjoyCodeFragment fragment) {
    enjoyCodeFragmentMembersInjector.a(fragment);
  }

  @Override
  public void injectVerificationCodeActivity(VerificationCodeActivity activity) {
    verificationCodeActivityMembersInjector.a(activity);
  }

  @Override
  public void injectVerificationCodeResultActivity(VerificationCodeResultActivity activity) {
    verificationCodeResultActivityMembersInjector.a(activity);
  }

  @Override
  public void injectProfileActivity(ProfileActivity activity) {
    profileActivityMembersInjector.a(activity);
  }

  @Override
  public void injectProfileFragment(ProfileFragment fragment) {
    profileFragmentMembersInjector.a(fragment);
  }

  @Override
  public void injectApplication(TridentApplication application) {
    applicationMembersInjector.a(application);
  }

  /**
   * Collects the modules. Only dataModule is mandatory, because it holds the Context. The others
   * fall back to no-arg instances.
   */
  public static final class Builder {
    private DataModule dataModule;
    private AppModule networkModule;
    private ApiModule apiModule;

    private Builder() {}

    /**
     * Fails fast without dataModule, since there is no default that could supply a Context.
     */
    public AppComponent build() {
      if (dataModule == null) {
        throw new IllegalStateException("dataModule must be set");
      }
      if (networkModule == null) {
        this.networkModule = new AppModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerTridentComponent(this);
    }

    /**
     * Setters reject null immediately, so a null module never reaches build.
     */
    public Builder dataModule(DataModule dataModule) {
      if (dataModule == null) {
        throw new NullPointerException("dataModule");
      }
      this.dataModule = dataModule;
      return this;
    }

    public Builder networkModule(AppModule networkModule) {
      if (networkModule == null) {
        throw new NullPointerException("networkModule");
      }
      this.networkModule = networkModule;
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
