/*
 * Hands out one shared DiskCache to the callers that need it.
 */
package com.garrorix.android.cache;

public interface CacheProvider {
    DiskCache getCache();
}
