package com.garrorix.android.common;

/**
 * Helper functions that can operate on any {@code Object}.
 *
 */
public final class Objects {

    /**
     * 判断两个对象是否相等
     */
    public static boolean equal(Object a, Object b) {
        // True for two nulls or the same instance. A null a with a non-null b gives false without
        // calling equals.
        return a == b || a != null && a.equals(b);
    }


}
