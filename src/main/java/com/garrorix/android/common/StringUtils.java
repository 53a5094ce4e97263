package com.garrorix.android.common;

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
    public static String defaultIfEmpty(String value, String defaultValue) {
        // Blank values, not just empty ones, are replaced, so "  " yields defaultValue.
        return isBlank(value) ? defaultValue : value;   // 如果调用isBlank返回 true 则返回defaultvalue,则否则value
    }


    public static String nullToEmpty(String string) {
        return string == null ? "" : string;
    }
}
