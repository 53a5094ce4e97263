package com.garrorix.android.common;

import com.garrorix.android.device.Hashes;

/**
 * 操作字符串工具类
 */
public class StringUtils {

    /**
     * 给定的序列为null，或去掉首尾空白后为空，返回true
     */
    public static boolean isBlank(final CharSequence cs) {
        // Whitespace-only input counts as blank. trim strips only characters up to U+0020.
        return cs == null || cs.toString().trim().length() == 0;
    }


    /**
     *　所有字符串，不能为空。只要为空，就返回　定义字符串
     */
    public static String defaultIfBlank(String value, String defaultValue) {
        // Blank values, not just empty ones, are replaced, so "  " yields defaultValue.
        return isBlank(value) ? defaultValue : value;   // 如果调用isBlank返回 true 则返回defaultvalue,则否则value
    }


    public static String nullToEmpty(String string) {
        return string == null ? "" : string;
    }


    /**
     * 给定的序列为null或长度为0，返回true
     */
    public static boolean isEmpty(final CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static String defaultString(String value, String defaultValue) {
        return value == null ? defaultValue : value;
    }

    /**
     * null-safe trim: null stays null
     */
    public static String trim(String value) {
        return value == null ? null : value.trim();
    }

    /**
     * null becomes "", other values are trimmed, so the result can be switched on.
     */
    public static String normalize(String value) {
        return nullToEmpty(value).trim();
    }

    /**
     * MD5 hex of the parts joined in order.
     */
    public static String hash(String... parts) {
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            joined.append(part);
        }
        return Hashes.md5(joined.toString());
    }
}
