/*
 * An OkHttp interceptor that replaces each request's User-Agent. The new value is a Dalvik-style
 * string for the VM version, Android release, model and build id, then a trident/1.0.3 token, then
 * any User-Agent the request already had. The result is filtered so every code point outside
 * printable ASCII becomes '?'. OkHttp rejects header values that contain such characters.
 */
package com.garrorix.android.trident.core;

import android.os.Build;

import java.io.IOException;

import com.garrorix.android.common.StringUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {

    private static String buildBaseUserAgent() {
        // Rebuilt on every request. For example, VM 2.1.0, release 9, model M1 and build id B1
        // give "Dalvik/2.1.0 (Linux; U; Android 9; M1 Build/B1)".
        StringBuilder result = new StringBuilder(64);
        result.append("Dalvik/");
        result.append(System.getProperty("java.vm.version"));
        result.append(" (Linux; U; Android ");

        String version = Build.VERSION.RELEASE;
        // An empty release string is replaced with 1.0.
        if (version.length() > 0) {
            result.append(version);
        } else {
            result.append("1.0");
        }

        if ("REL".equals(Build.VERSION.CODENAME)) //android 系统版本的代号，如果是Release版本，它的值就是“REL”
        {
            // The model appears only on such release builds, and only when it is non-empty.
            String model = Build.MODEL;
            if (model.length() > 0) {
                result.append("; ");
                result.append(model);
            }
        }
        String id = Build.ID;
        if (id.length() > 0) {
            result.append(" Build/");
            result.append(id);
        }
        result.append(")");
        return result.toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        String ua = request.header("User-Agent");
        ua = appendUserAgent(ua);

        Request forwarded = request.newBuilder()
                .header("User-Agent", sanitizeUserAgent(ua))
                .build();
        return chain.proceed(forwarded);
    }

    private String appendUserAgent(String existUa) {
        StringBuilder sb = new StringBuilder();
        sb.append(buildBaseUserAgent());
        sb.append(" ");
        sb.append("trident/");
        sb.append("1.0.3");
        if (!StringUtils.isEmpty(existUa)) {
            sb.append(" ");
            sb.append(existUa);
        }
        return sb.toString();
    }


    /**
     * Replaces every code point outside printable ASCII with '?'.
     */
    private static String sanitizeUserAgent(String ua) {
        final int length = ua.length();
        // Walks by code point, so a surrogate pair is tested as one character. No buffer is
        // allocated until the first out-of-range code point, and an all-printable string is
        // returned unchanged.
        for (int i = 0; i < length; ) {
            int codePoint = ua.codePointAt(i);
            if ((codePoint <= 31 || codePoint >= 127)) {
                okio.Buffer replaceBuffer = new okio.Buffer();
                // Copies the clean prefix as is, then rewrites the rest. "abéc" becomes "ab?c",
                // with one '?' per code point, even for a surrogate pair.
                replaceBuffer.writeUtf8(ua, 0, i);
                for (int j = i; j < length; ) {
                    codePoint = ua.codePointAt(j);
                    replaceBuffer.writeUtf8CodePoint((codePoint <= 31 || codePoint >= 127) ? '?' : codePoint);
                    j += Character.charCount(codePoint);
                }
                return replaceBuffer.readUtf8();
            }
            i += Character.charCount(codePoint);
        }
        return ua;
    }

}
