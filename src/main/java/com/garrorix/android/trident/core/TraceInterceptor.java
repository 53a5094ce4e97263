/*
 * An OkHttp interceptor that stamps each request with a client version header and a trace header.
 * The trace is built from the device id and the current time. A single StringBuilder per request
 * builds both values and is emptied between them.
 */
package com.garrorix.android.trident.core;

import java.io.IOException;

import com.garrorix.android.device2.AppSettings;
import com.garrorix.android.common.StringUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TraceInterceptor implements Interceptor {

    private final String version;

    private AppSettings deviceIdProvider;

    /**
     * The version header value is "name_code", for example name "2.1.0" and code 42 give
     * "2.1.0_42"; a null name leaves no version header at all.
     */
    public TraceInterceptor(int versionCode, String versionName, AppSettings deviceIdProvider) {
        this.deviceIdProvider = deviceIdProvider;
        if (versionName != null) {
            version = versionName + "_" + versionCode;
        } else {
            version = null;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final StringBuilder traceBuilder = new StringBuilder();
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        // Skipped when the constructor received a null version name. The builder is emptied
        // afterwards so buildTrace starts from a blank buffer.
        if (!StringUtils.isEmpty(version)) {
            builder.addHeader("x-garrorix-version", traceBuilder.append("Android_TD").append("/").append(version).toString());
            traceBuilder.setLength(0);
        }

        // The trace header is added on every request, whether or not a version header was.
        builder.addHeader("x-garrorix-trace", buildTrace(traceBuilder));

        return chain.proceed(builder.build());
    }

    private String buildTrace(StringBuilder builder) {
        String deviceId = StringUtils.nullToEmpty(deviceIdProvider.getDeviceId());
        // Base-36 keeps the millisecond time short: 1000 ms becomes "rs", since r=27 and s=28 give
        // 27*36+28 = 1000. A null device id leaves a trace such as "-rs".
        String timestamp = Long.toString(System.currentTimeMillis(), 36);
        String trace = builder.append(deviceId).append("-").append(timestamp).toString();
        builder.setLength(0);
        return trace;
    }
}
