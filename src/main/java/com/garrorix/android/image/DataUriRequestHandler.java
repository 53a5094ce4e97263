/*
 * Lets Picasso load images embedded in data URIs by decoding the payload in memory.
 * canHandleRequest claims any request whose scheme is data, in any letter case. load decodes the
 * text after the first comma as base64 or percent-encoding and hands the bytes to Picasso as a
 * disk load.
 */
package com.garrorix.android.image;

import android.net.Uri;
import android.util.Base64;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;
import com.garrorix.android.common.Preconditions;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class DataUriRequestHandler extends RequestHandler {

    @Override
    public boolean canHandleRequest(Request data) {
        return isDataScheme(data.uri);
    }

    @Override
    public RequestHandler.Result load(Request data, int networkPolicy) throws IOException {
        try {
            byte[] bytes = decodeDataUri(data.uri.toString());
            return new RequestHandler.Result(new ByteArrayInputStream(bytes), Picasso.LoadedFrom.DISK);
        } catch (Exception ex) {
            // Any failure, such as a URI without a comma or invalid base64, is rethrown as
            // IOException, the type Picasso expects from load.
            throw new IOException("Can't load: " + data.toString());
        }
    }

    private static byte[] decodeDataUri(String uri) {
        // The prefix check is case-sensitive, unlike isDataScheme. A URI shorter than five
        // characters throws here.
        Preconditions.checkArgument(uri.substring(0,5).equals("data:"));

        // Example: for data:image/png;base64,XYZ the flags are data:image/png;base64 and the
        // payload is XYZ.
        int index = uri.indexOf(',');
        String data = uri.substring(index + 1, uri.length());
        String flags = uri.substring(0, index);

        if (isBase64(flags)) {
            return Base64.decode(data, Base64.DEFAULT);
        } else {
            // Non-base64 payloads are percent-decoded, then encoded with the platform default
            // charset.
            return Uri.decode(data).getBytes();
        }
    }

    private static boolean isBase64(String flags) {
        if (!flags.contains(";")) {
            return false;
        } else {
            String[] parameters = flags.split(";");
            // Only the last parameter counts: data:text/plain;base64 is base64, and
            // data:text/plain;charset=utf-8 is not.
            return parameters[parameters.length - 1].equals("base64");
        }
    }

    private static boolean isDataScheme(Uri uri) {
        return "data".equalsIgnoreCase(getScheme(uri));
    }

    private static String getScheme(Uri uri) {
        return uri == null ? null : uri.getScheme();
    }
}
