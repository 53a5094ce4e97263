/*
 * Creates app-wide building blocks for the API layer: a disk-cached OkHttpClient, a Gson with a
 * custom type adapter, a TraceInterceptor and a Picasso that downloads through a given
 * OkHttpClient. Each method builds a new object on every call.
 */
package com.garrorix.android.trident.core.component;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.garrorix.android.device2.AppSettings;
import com.garrorix.android.image.DataUriRequestHandler;
import com.garrorix.android.image.ImageHostInterceptor;
import com.garrorix.android.trident.core.TraceInterceptor;
import com.garrorix.android.trident.core.UserAgentInterceptor;
import com.garrorix.android.trident.response.VerificationResultTypeAdapter;
import com.garrorix.highgarden.lib.api.model.merchant.VerificationResultType;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class AppModule {
    OkHttpClient createOkHttpClient(Context context) {
        // The cache lives in an "http" folder under the app's cache directory, which the system
        // may clear when storage runs low. The limit works out to 20,971,520 bytes.
        File cacheDir = new File(context.getCacheDir(), "http");
        Cache cache = new Cache(cacheDir, 20 * 1024 * 1024); //20 MiB

        // As a network interceptor, the user agent interceptor runs only for requests that reach
        // the network, not for cache hits. Connect and read timeouts are 30 seconds each; the
        // write timeout keeps OkHttp's default.
        return new OkHttpClient.Builder()
                .addNetworkInterceptor(new UserAgentInterceptor())
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .cache(cache)
                .build();
    }

    Gson createGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(VerificationResultType.class, new VerificationResultTypeAdapter());
        return gsonBuilder.create();
    }

    TraceInterceptor createTraceInterceptor(AppSettings appSettings) {
        // The two other arguments are fixed, so only appSettings differs between calls.
        return new TraceInterceptor(10300, "1.0.3", appSettings);
    }

    Picasso createPicasso(Context context, OkHttpClient okHttpClient) {
        // RGB_565 stores 2 bytes per pixel and drops transparency, so a 1000 by 1000 bitmap takes
        // 2,000,000 bytes instead of 4,000,000 with ARGB_8888. Images download through the given
        // client and share its cache and interceptors.
        return new Picasso.Builder(context)
                .requestTransformer(new ImageHostInterceptor())
                .addRequestHandler(new DataUriRequestHandler())
                .defaultBitmapConfig(Bitmap.Config.RGB_565)
                .downloader(new OkHttp3Downloader(okHttpClient))
                .build();
    }

}
