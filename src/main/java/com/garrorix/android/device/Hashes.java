/*
 * Hex-encodes MD5 or SHA-1 digests of strings, returning null if the runtime lacks the algorithm.
 */
package com.garrorix.android.device;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Hashes {

    public static String md5(final String s) {
        return digestString("MD5",s);
    }

    public static String sha1(final String s) {
        return digestString("SHA-1", s);
    }

    private static String digestString(String algorithm, final String s) {
        // getBytes uses the platform default charset, so the digest of non-ASCII text depends on
        // that setting.
        return digestBytes(algorithm, s.getBytes());
    }

    private static String digestBytes(final String algorithm, final byte[] data) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            return hashWith(messageDigest, data);
        }
        catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    private static String hashWith(MessageDigest messageDigest, byte[] data) {
        messageDigest.update(data);
        byte[] hash = messageDigest.digest();

        StringBuilder hexString = new StringBuilder();
        for (byte element : hash) {
            // Each byte becomes two lowercase hex digits, high nibble first. For example, 0xA3
            // gives a then 3, so SHA-1 yields 40 characters.
            hexString.append(Integer.toHexString((element >> 4) & 0xf));
            hexString.append(Integer.toHexString((element >> 0) & 0xf));
        }
        return hexString.toString();
    }
}
