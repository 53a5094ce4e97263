/*
 * Builds the networking pieces of the API layer: the converter and call adapter lists, the base
 * Endpoint, an authenticated Retrofit and the services created from it, a separate Retrofit for
 * analytics, and the error-handling context. The two static helpers feed the same lists into both
 * Retrofit builders and keep their order. createRetrofit derives a client that carries token auth
 * and tracing, and services built from that Retrofit inherit those interceptors. The endpoint and
 * the analytics host can be changed by overriding the two protected methods.
 */
package com.garrorix.android.trident.core.component;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrorix.android.api.ImageConverterFactory;
import com.garrorix.android.api.error.ErrorHandler.ApiErrorContext;
import com.garrorix.android.api.error.ErrorHandler.ErrorPresenter;
import com.garrorix.android.api.error.DefaultErrorMessageResolver;
import com.garrorix.android.api.error.ErrorMessageResolver;
import com.garrorix.android.api.error.ToastErrorMessenger;
import com.garrorix.android.identity.AuthSession;
import com.garrorix.android.common.collect.CollectionUtils;
import com.garrorix.android.device.ToastHelper;
import com.garrorix.android.trident.core.TokenAuthInterceptor;
import com.garrorix.android.trident.core.TraceInterceptor;
import com.garrorix.highgarden.lib.api.ApiEndpoints;
import com.garrorix.highgarden.lib.api.service.AnalyticsService;
import com.garrorix.highgarden.lib.api.service.MerchantService;
import com.garrorix.highgarden.lib.api.service.OAuthService2;
import com.garrorix.highgarden.lib.api.service.ProductService;
import com.squareup.picasso.Picasso;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit.Endpoint;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiModule {
    /**
     * Only the RxJava adapter is registered, so service methods may return RxJava types. Retrofit
     * still falls back to its own default adapter for plain Call results.
     */
    List<CallAdapter.Factory> defaultCallAdapterFactories() {
        List<CallAdapter.Factory> factories = CollectionUtils.newList();
        factories.add(RxJavaCallAdapterFactory.create());
        return factories;
    }

    List<Converter.Factory> converterFactories(
            Picasso picasso,
            Gson gson
    ) {
        // Order matters because Retrofit uses the first converter that accepts a type. Scalars
        // claim String and primitive bodies first, and the image converter gets its chance next.
        // Gson accepts any type, so it goes last as the catch-all.
        List<Converter.Factory> factories = CollectionUtils.newList();
        factories.add(ScalarsConverterFactory.create());
        factories.add(ImageConverterFactory.create(picasso));
        factories.add(GsonConverterFactory.create(gson));
        return factories;
    }

    /**
     * Delegates to defaultEndpoint, so a subclass can substitute another endpoint by overriding
     * that method.
     */
    Endpoint endpoint() {
        return defaultEndpoint();
    }

    Retrofit createRetrofit(
            Endpoint endpoint,
            OkHttpClient okHttpClient,
            Gson gson,
            TraceInterceptor traceInterceptor,
            AuthSession session,
            List<Converter.Factory> converterFactories,
            List<CallAdapter.Factory> callAdapterFactories
    ) {

        // newBuilder leaves the injected client untouched, so the interceptors added below apply
        // only to this Retrofit. The derived client still shares the original's connection pool
        // and cache.
        OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();

        // Both inserts go to index 0, so the later one ends up first. The token auth interceptor
        // runs first, then the trace interceptor, then any application interceptors the client
        // already had.
        clientBuilder.interceptors().add(0, traceInterceptor);
        clientBuilder.interceptors().add(0, new TokenAuthInterceptor(session));

        OkHttpClient client = clientBuilder.build();

        // The endpoint URL must parse as an http or https URL. Otherwise HttpUrl.parse returns
        // null, Retrofit.Builder.baseUrl refuses it, and building fails here.
        HttpUrl baseUrl = HttpUrl.parse(endpoint.getUrl());

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client);

        // createAnalyticsService receives the same lists, so both Retrofits convert bodies and
        // adapt calls the same way.
        addConverterFactories(retrofitBuilder, converterFactories);
        addCallAdapterFactories(retrofitBuilder, callAdapterFactories);

        return retrofitBuilder.build();
    }

    /**
     * Analytics gets its own Retrofit on the plain client, so its requests carry neither the auth
     * nor the trace interceptor, and its host comes from analyticsBaseUrl rather than the endpoint
     * URL.
     */
    AnalyticsService createAnalyticsService(
            OkHttpClient okHttpClient,
            List<Converter.Factory> converterFactories,
            List<CallAdapter.Factory> callAdapterFactories,
            Endpoint endpoint
    ) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(analyticsBaseUrl(endpoint))
                .client(okHttpClient);

        addConverterFactories(retrofitBuilder, converterFactories);
        addCallAdapterFactories(retrofitBuilder, callAdapterFactories);

        return retrofitBuilder.build().create(AnalyticsService.class);
    }

    /**
     * Bundles what the API error handler needs; every getPresenter and getMessageResolver call
     * builds a new object rather than reusing one.
     */
    ApiErrorContext createApiErrorContext(
            final Retrofit retrofit,
            final Context context,
            final ToastHelper toastHelper) {

        // The anonymous class captures retrofit and toastHelper, and getRetrofit returns the same
        // Retrofit on every call.
        return new ApiErrorContext() {

            @Override
            public Retrofit getRetrofit() {
                return retrofit;
            }

            @Override
            public ErrorPresenter getPresenter() {
                return new ToastErrorMessenger(toastHelper);
            }

            @Override
            public ErrorMessageResolver getMessageResolver() {
                return DefaultErrorMessageResolver.create();
            }
        };
    }

    /**
     * These three methods differ only in the interface passed to Retrofit.create. When given the
     * Retrofit from createRetrofit, the resulting services send requests through its derived
     * client and so carry the token auth and trace interceptors.
     */
    ProductService createProductService(
            Retrofit retrofit
    ) {
        return retrofit.create(ProductService.class);
    }

    OAuthService2 createOAuthService(
            Retrofit retrofit
            ) {
        return retrofit.create(OAuthService2.class);
    }

    MerchantService createMerchantService(
            Retrofit retrofit
    ) {
        return retrofit.create(MerchantService.class);
    }

    /**
     * Protected so a subclass can point the app at another backend; endpoint() follows the
     * override.
     */
    protected Endpoint defaultEndpoint() {
        return ApiEndpoints.configured();
    }


    // The analytics host follows the environment of the API endpoint.
    protected HttpUrl analyticsBaseUrl(Endpoint endpoint) {
        if (isTestEndpoint(endpoint)) {
            // A test endpoint always uses this fixed staging host, and the system property below
            // is never consulted for it.
            return HttpUrl.parse("https://stats-staging.example/");
        } else {
            // For any other endpoint, the trident.stats.host system property replaces the
            // production host when it is set.
            return HttpUrl.parse(System.getProperty("trident.stats.host", "https://stats.example/"));
        }
    }

    public static boolean isTestEndpoint(Endpoint endpoint) {
        return TextUtils.equals("https://api-staging.example", endpoint.getUrl());
    }

    static void addConverterFactories(Retrofit.Builder builder, List<Converter.Factory> factories) {
        // An empty list adds nothing. Otherwise factories are added in list order, which becomes
        // the order in which Retrofit consults them.
        if (!CollectionUtils.isEmpty(factories)) {
            for (Converter.Factory factory : factories) {
                builder.addConverterFactory(factory);
            }
        }
    }

    static void addCallAdapterFactories(Retrofit.Builder builder, List<CallAdapter.Factory> factories) {
        // Same rule as for converters: list order becomes lookup order, and adapters added here
        // are tried before Retrofit's built-in default.
        if (!CollectionUtils.isEmpty(factories)) {
            for (CallAdapter.Factory factory : factories) {
                builder.addCallAdapterFactory(factory);
            }
        }
    }
}
