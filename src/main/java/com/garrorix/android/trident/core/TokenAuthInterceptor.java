/*
 * An OkHttp interceptor that adds an Authorization header with the session's current token to each
 * outgoing request. When the token is null or empty, it sends the request unchanged.
 */
package com.garrorix.android.trident.core;

import java.io.IOException;

import com.garrorix.android.identity.AuthSession;
import com.garrorix.android.common.Preconditions;
import com.garrorix.android.common.StringUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenAuthInterceptor implements Interceptor {

    private final AuthSession tokenProvider;

    public TokenAuthInterceptor(AuthSession tokenProvider) {
        this.tokenProvider = Preconditions.checkNotNull(tokenProvider, "tokenProvider == null");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // The token is read on every request, so a new token from the session applies from the
        // next call without rebuilding the client.
        final String token = tokenProvider.getToken();

        if (!StringUtils.isEmpty(token)) {
            Request.Builder builder = original.newBuilder();
            // addHeader appends rather than replaces, so a request that already carries an
            // Authorization header is sent with two.
            builder.addHeader("Authorization", "OAuth2 " + token);
            return chain.proceed(builder.build());
        }
        return chain.proceed(original);
    }
}
