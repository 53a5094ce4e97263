/*
 * Rewrites Picasso image requests aimed at a fixed set of image hosts before they load.
 * transformRequest leaves several requests unchanged: resource-id requests, non-http(s) URIs,
 * unknown hosts, and primary-host URLs whose query starts with imageMogr2. Other known-host URLs
 * go through rewriteUri, which may swap the host and adds a webp format query when the URL has
 * none.
 */
package com.garrorix.android.image;

import android.net.Uri;
import android.text.TextUtils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

public class ImageHostInterceptor implements Picasso.RequestTransformer {

    /**
     * Whether the host is one of the app's own image hosts.
     */
    public static boolean isKnownHost(String host) {
        // Exact, case-sensitive host matches; a null host matches none.
        return TextUtils.equals(host, "img-test.legacy-cdn.example")
                || TextUtils.equals(host, "img.legacy-cdn.example")
                || TextUtils.equals(host, "images.mirror-cdn.example")
                || TextUtils.equals(host, "test-img.primary-cdn.example")
                || TextUtils.equals(host, "img.primary-cdn.example");
    }

    @Override
    public Request transformRequest(Request data) {
        // Only requests with a zero resourceId are rewritten.
        if (data.resourceId != 0) {
            return data;
        }

        Uri originalUri = data.uri;
        String scheme = originalUri.getScheme();

        // The scheme check is case-sensitive, so an uppercase HTTP scheme is left as it is.
        if ("https".equals(scheme) || "http".equals(scheme)) {
            // 排除七牛高阶参数
            if (TextUtils.equals(originalUri.getHost(), "img.primary-cdn.example") &&
                    originalUri.getQuery() != null &&
                    originalUri.getQuery().startsWith("imageMogr2")) {
                return data;
            }

            if (isKnownHost(originalUri.getHost())) {
                Request.Builder builder = data.buildUpon();
                // Only the URI changes; buildUpon keeps the other request settings.
                builder.setUri(rewriteUri(originalUri));

                return builder.build();
            }
        }

        return data;
    }

    public Uri rewriteUri(Uri originalUri) {
        String rewritten = originalUri.toString();

        String host = originalUri.getHost();
        if (TextUtils.equals(host, "img-test.legacy-cdn.example")) {
            // String.replace swaps every occurrence of the host text anywhere in the URL, not only
            // in the authority.
            rewritten = rewritten.replace(host, "test-img.primary-cdn.example");
        } else if (TextUtils.equals(host, "img.legacy-cdn.example")) {
            rewritten = rewritten.replace(host, "img.legacy-cdn.example");
        } else if (TextUtils.equals(host, "images.mirror-cdn.example")) {
            rewritten = rewritten.replace(host, "images.mirror-cdn.example");
        }
        if (originalUri.getQuery() == null) {
            rewritten += "?imageMogr2/format/webp";
        }

        return Uri.parse(rewritten);
    }
}
