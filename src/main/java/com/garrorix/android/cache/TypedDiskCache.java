/*
 * Gives one value type a Cache view over a shared DiskCache. Values are converted to bytes by a
 * converter made per call from the DiskCache's factory, and each outcome is reported to the
 * listener. Exceptions are caught here and turned into listener errors, so callers see null, false
 * or nothing instead.
 */
package com.garrorix.android.cache;

import com.garrorix.android.common.Preconditions;

import java.lang.reflect.Type;

class TypedDiskCache<V> implements Cache<V> {

    private final Type type;
    private final DiskCache diskCache;
    private final DiskCache.CacheListener listener;

    TypedDiskCache(Type type, DiskCache diskCache, DiskCache.CacheListener listener) {
        this.type = type;
        this.diskCache = diskCache;
        this.listener = listener;
    }

    /**
     * Gets the specified object from the cache.
     */
    @Override
    public V get(String key) {
        Preconditions.checkNotNull(key);
        V value = null;
        try {
            // A missing entry yields an empty array, which the converters turn into null. The
            // result ends as a miss without reaching the catch.
            byte[] bytes = diskCache.get(key);
            value = getConverter().deserialize(bytes);
        } catch (Exception e) {
            // After an error, value stays null, so the listener also gets onMiss for the same key.
            notifyError(e, "Get %s from cache failed", key);
        }
        if (value == null) {
            notifyMiss(key);
        } else {
            notifyHit(key);
        }
        return value;
    }

    /**
     * Remove the specified object from the cache
     */
    @Override
    public boolean remove(String key) {
        boolean ok = false;
        Preconditions.checkNotNull(key);

        try {
            // False when the entry was absent, the store could not be opened, or removal threw.
            ok = diskCache.remove(key);
        } catch (Exception e) {
            notifyError(e, "Remove %s from cache failed", key);
        }

        return ok;
    }

    /**
     * Save an object to the cache.
     */
    @Override
    public void put(String key, V value) {
        Preconditions.checkNotNull(key);
        Preconditions.checkNotNull(value);
        try {
            byte[] data = getConverter().serialize(value);
            diskCache.put(key, data);
            // onPut fires whenever serialize and DiskCache.put return normally. That includes the
            // case where DiskCache.put skipped the write because no editor was available.
            if (listener != null) {
                listener.onPut(key);
            }
        } catch (Exception e) {
            notifyError(e, "Save %s to cache failed", key);
        }

    }

    private void notifyHit(String key) {
        if (listener != null) {
            listener.onHit(key);
        }
    }

    private void notifyMiss(String key) {
        if (listener != null) {
            listener.onMiss(key);
        }
    }

    private void notifyError(Exception exception, String message, Object... params) {
        if (listener != null) {
            // Example: the message "Get %s from cache failed" with key "user" gives "Get user from
            // cache failed".
            listener.onError(String.format(message, params), exception);
        }
    }

    private DiskCache.ValueConverter<V> getConverter() {
        // Builds a fresh converter on each call; this object keeps none.
        return diskCache.getConverterFactory().create(type);
    }

}
