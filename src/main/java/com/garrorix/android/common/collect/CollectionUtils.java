/*
 * Small collection helpers; every list factory here returns a new, mutable ArrayList, so the
 * caller may add to it without affecting any other caller.
 */
package com.garrorix.android.common.collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * 集合工具类
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * 集合为null或没有元素时返回true
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    @SafeVarargs
    public static <E> ArrayList<E> newArrayList(E... elements) {
        // Capacity equals the argument count; a null array passed as the varargs throws
        // NullPointerException here.
        ArrayList<E> list = new ArrayList<>(elements.length);
        Collections.addAll(list, elements);
        return list;
    }

    public static <E> List<E> newList() {
        return new ArrayList<>();
    }

    /**
     * A new empty list on each call, so the caller may add to it.
     */
    public static <E> ArrayList<E> emptyList() {
        return new ArrayList<>();
    }
}
