/*
 * Creates one DiskCache on first use and hands that same instance back on every later call. The
 * cache lives under the app cache directory, serializes values with the given Gson instance, and
 * carries the app version. Hits, misses, saves and errors are logged through Timber. Constructing
 * the provider only stores its arguments; the cache is built on the first getCache call.
 */
package com.garrorix.android.trident.core;

import android.content.Context;

import com.google.gson.Gson;
import com.garrorix.android.cache.DiskCache;
import com.garrorix.android.cache.GsonValueConverterFactory;
import com.garrorix.android.common.Preconditions;

import java.io.File;

public class CacheProvider implements com.garrorix.android.cache.CacheProvider {

    private final Context context;

    /**
     * volatile so the double-checked locking in getOrCreateCache hands other threads a fully built
     * cache.
     */
    private volatile DiskCache cache;

    private final Gson serializer;

    private final int appVersion;

    /**
     * Logs every cache event under the DiskStorageCache tag. Errors are logged with their
     * exception so the stack trace is kept. Hits, misses and saves go out at debug level with only
     * the key.
     */
    private final DiskCache.CacheListener listener = new DiskCache.CacheListener() {

        @Override
        public void onError(String message, Exception e) {
            timber.log.Timber.tag("DiskStorageCache").e(e, message);
        }

        @Override
        public void onHit(String key) {
            timber.log.Timber.tag("DiskStorageCache").d("Cache hit: %s", key);
        }

        @Override
        public void onMiss(String key) {
            timber.log.Timber.tag("DiskStorageCache").d("Cache missed: %s", key);
        }

        @Override
        public void onPut(String key) {
            timber.log.Timber.tag("DiskStorageCache").d("Cache saved: %s", key);
        }
    };

    public CacheProvider(Context context, int appVersion, Gson serializer) {
        this.serializer = Preconditions.checkNotNull(serializer);
        this.context = Preconditions.checkNotNull(context);
        this.appVersion = Preconditions.checkNotNull(appVersion);
    }

    @Override
    public DiskCache getCache() {
        return getOrCreateCache();
    }

    private DiskCache getOrCreateCache() {
        // The unlocked check skips the lock once the cache exists. The second check inside the
        // lock stops two threads that both saw null from building two caches.
        if (cache == null) {
            // The lock is the class object, so every CacheProvider instance shares it, not just
            // this one.
            synchronized (CacheProvider.class) {
                if (cache == null) {
                    // setDirectory is called twice, so the later "user-cache" directory is the one
                    // in effect and the "lru-cache" directory is unused.
                    cache = new DiskCache.Builder(context)
                            .setAppVersion(appVersion)
                            .setDirectory(getLruCacheDir())
                            // use gson converter
                            .setConverterFactory(new GsonValueConverterFactory(serializer))
                            .setDirectory(getUserCacheDir())
                            // receive cache event
                            .setListener(listener)
                            .build();
                }
            }
        }
        return cache;
    }

    private File getUserCacheDir() {
        return new File(context.getCacheDir(), "user-cache");
    }

    private File getLruCacheDir() {
        return new File(context.getCacheDir(), "lru-cache");
    }
}
