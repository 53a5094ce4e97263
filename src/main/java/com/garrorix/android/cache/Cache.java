package com.garrorix.android.cache;

/**
 * Implementations swallow failures: get yields null and remove yields false on error.
 */
public interface Cache<T> {
    /**
     * Returns the cached value for the given key, or null
     * if there is no cached value.
     * Or on error.
     */
	T get(String key);

    /**
     * Removes the object for the given key from the cache
     * If the value is not in cache or on error, return false.
     * Or return false.
     */
	boolean remove(String key);

    /**
     * Caches the given key/value pair.
     */
	void put(String key, T value);
}
