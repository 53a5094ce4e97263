/*
 * Decodes Base64 text with default flags, building the String in the platform charset.
 */
package com.garrorix.android.trident.util;

import android.util.Base64;

public final class Base64Utils {

    public static String decode(String source) {
        return new String(Base64.decode(source.getBytes(), Base64.DEFAULT));
    }
}
