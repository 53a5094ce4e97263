/*
 * Stores byte arrays on disk in a size-bounded LRU store and hands out typed views over it. The
 * Builder fixes the directory, version, size, listener and converter factory. The store opens
 * lazily on first use and reopens after clear. The TypedDiskCache views from getTypedCache turn
 * values into bytes and call back into the package-private put, get and remove. Those methods hash
 * the key and all lock on this object.
 */
package com.garrorix.android.cache;

import android.content.Context;
import android.support.v4.util.LruCache;

import com.jakewharton.disklrucache.DiskLruCache;
import com.garrorix.android.common.Preconditions;
import com.garrorix.android.common.io.Closeables;
import com.garrorix.android.device.Hashes;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;

/**
 * LRU缓存的封装, 用于缓存磁盘空间
 * 缓存大小默认5M
 */
public class DiskCache {

    /**
     * Zero-length result for a miss or an unopened store, so callers get an empty array rather
     * than null.
     */
    private static final byte[] EMPTY = new byte[0];

    /**
     * Null until the first ensureOpen call, and closed again by clear. Every access goes through
     * ensureOpen under this object's lock.
     */
    private DiskLruCache diskLruCache;

    private final File directory;

    /**
     * Passed to DiskLruCache.open. A value different from the one recorded in the journal makes
     * the library discard the existing entries.
     */
    private final int appVersion;

    /**
     * Byte limit for the store. Once it is exceeded, the least recently used entries are evicted.
     */
    private final long maxSize;

    private final CacheListener listener;

    private final ValueConverterFactory converterFactory;

    //TODO what's the best cache size ?
    private final LruCache<Type, Cache<?>> typedCaches;

    private DiskCache(Builder builder) {
        this.directory = builder.directory;
        this.appVersion = builder.appVersion;
        this.maxSize = builder.maxSize;
        this.listener = builder.listener;
        this.converterFactory = builder.converterFactory;
        // Android's LruCache counts each entry as size one by default, so at most ten typed views
        // are kept at once.
        this.typedCaches = new LruCache<>(10);
    }

    /**
     * Opens the store with one value per entry, index 0 as used by put and get, when it was never
     * opened or was closed by clear. Returns false only if the store is already closed right after
     * opening.
     */
    private synchronized boolean ensureOpen() throws IOException {
        if (diskLruCache == null || diskLruCache.isClosed()) {
            diskLruCache = DiskLruCache.open(directory, appVersion, 1, maxSize);
        }
        return !diskLruCache.isClosed();
    }

    /**
     * Synchronized like remove and clear, so no clear closes the store under a write. If no editor
     * is returned, the write is silently skipped.
     */
    synchronized void put(String key, byte[] value) throws IOException {
        if (ensureOpen()) {
            // Keys pass through Hashes.md5, so the store only sees the hashed form and a caller
            // key maps to the same entry each time. edit returns null while another editor is open
            // on that entry.
            DiskLruCache.Editor editor = diskLruCache.edit(toKey(key));
            OutputStream out = null;
            if (editor != null) {
                try {
                    out = new BufferedOutputStream(editor.newOutputStream(0));
                    out.write(value);
                    // The buffered bytes reach the file before the commit records its size.
                    out.flush();
                    editor.commit();
                } finally {
                    Closeables.closeQuietly(out, true);
                    // A failed write is aborted, so the entry is not left locked for later puts.
                    editor.abortUnlessCommitted();
                }
            }
        }

    }

    /**
     * Reads the entry's single value fully into memory. Returns EMPTY, not null, when the key is
     * absent or the store is closed, so an entry that stores zero bytes reads the same as a miss.
     */
    synchronized byte[] get(String key) throws IOException {
        if (!ensureOpen()) {
            return EMPTY;
        }

        DiskLruCache.Snapshot snapshot = diskLruCache.get(toKey(key));

        if (snapshot == null) {
            return EMPTY;
        } else {
            BufferedInputStream stream = null;
            try {
                stream = new BufferedInputStream(snapshot.getInputStream(0));
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // Copies in 8192-byte chunks until end of stream; the byte count that copy returns
                // is not used here.
                copy(stream, outputStream);
                return outputStream.toByteArray();
            } finally {
                Closeables.closeQuietly(stream, true);
            }
        }
    }

    /**
     * TypedDiskCache calls this on every get and put to build a converter for its type.
     */
    public ValueConverterFactory getConverterFactory() {
        return converterFactory;
    }

    /**
     * True only when the store held an entry for the hashed key and removed it. False when the
     * store could not be opened.
     */
    synchronized boolean remove(String key) throws IOException {
        if (ensureOpen()) {
            return diskLruCache.remove(toKey(key));
        }
        return false;
    }

    /**
     * DiskLruCache.delete closes the store and deletes its files, so the next call reopens an
     * empty store through ensureOpen. Any exception is swallowed and reported as false.
     */
    public synchronized boolean clear() {
        boolean success = false;
        try {
            if (ensureOpen()) {
                diskLruCache.delete();
                success = true;
            }
        } catch (Exception ignored) {
        }

        return success;
    }

    /* One TypedDiskCache per type, reused by every caller until the LRU evicts it. */
    public synchronized <V> Cache<V> getTypedCache(Type type) {
        // The cast holds because each Type key is only ever mapped to a TypedDiskCache built for
        // that same type.
        @SuppressWarnings("unchecked")
        Cache<V> cache = (Cache<V>) typedCaches.get(type);
        if (cache == null) {
            // A view holds only the type, this store and the listener, so one evicted from the LRU
            // keeps working for callers that still hold it.
            cache = new TypedDiskCache<>(type, this, listener);
            typedCaches.put(type, cache);
        }
        return cache;
    }

    private String toKey(String key) {
        return Hashes.md5(key);
    }

    /**
     * Returns the number of bytes copied. Both streams must be non-null, and neither is closed
     * here.
     */
    private static long copy(InputStream from, OutputStream to)
            throws IOException {
        Preconditions.checkNotNull(from);
        Preconditions.checkNotNull(to);
        byte[] buf = new byte[8192];
        long total = 0;
        while (true) {
            int r = from.read(buf);
            if (r == -1) {
                break;
            }
            to.write(buf, 0, r);
            total += r;
        }
        return total;
    }

    /**
     * Maps a Type to the converter that turns values into the stored bytes and back.
     */
    public interface ValueConverterFactory {
        <V> ValueConverter<V> create(Type type);
    }

    public interface ValueConverter<V> {
        byte[] serialize(V v) throws IOException;

        V deserialize(byte[] bytes) throws IOException;
    }

    /**
     * TypedDiskCache notifies this for each get outcome, each successful put and each caught
     * error.
     */
    public interface CacheListener {
        /**
         * No-op listener that build installs when none was set.
         */
        CacheListener NONE = new CacheListener() {
            @Override
            public void onHit(String key) {

            }

            @Override
            public void onError(String message, Exception e) {

            }

            @Override
            public void onPut(String key) {

            }

            @Override
            public void onMiss(String key) {

            }
        };

        /**
         * execute on cache get hit
         */
        void onHit(String key);

        /**
         * execute on cache error
         */
        void onError(String message, Exception exception);

        /**
         * execute on cache put
         */
        void onPut(String key);

        /**
         * execute on cache miss
         */
        void onMiss(String key);

    }

    /**
     * appVersion and converterFactory must be set. directory and listener fall back to defaults in
     * build.
     */
    public static final class Builder {
        final Context context;
        File directory;
        /**
         * -1 marks the version as unset; build rejects any value that is not above zero.
         */
        int appVersion = -1;
        /**
         * 5242880 bytes is 5 × 1024 × 1024, a 5 MiB default.
         */
        long maxSize = 5242880L;
        CacheListener listener;
        ValueConverterFactory converterFactory;

        /**
         * The context is used only by build, to find the app cache directory when no directory was
         * set.
         */
        public Builder(Context context) {
            this.context = Preconditions.checkNotNull(context);
        }

        public Builder setListener(CacheListener listener) {
            this.listener = Preconditions.checkNotNull(listener);
            return this;
        }

        public Builder setConverterFactory(ValueConverterFactory converterFactory) {
            this.converterFactory = Preconditions.checkNotNull(converterFactory);
            return this;
        }

        public Builder setDirectory(File directory) {
            this.directory = Preconditions.checkNotNull(directory);
            return this;
        }

        public Builder setAppVersion(int appVersion) {
            Preconditions.checkArgument(appVersion > 0);
            this.appVersion = appVersion;
            return this;
        }

        public DiskCache build() {
            if (directory == null) {
                // Default location is a lru-cache folder under the app's cache directory.
                this.directory = new File(context.getCacheDir(), "lru-cache");
            }
            if (listener == null) {
                listener = CacheListener.NONE;
            }
            if (appVersion <= 0) {
                // must set a gt 0 version
                throw new IllegalStateException("Must set version code");
            }
            if (converterFactory == null) {
                throw new IllegalStateException("Must set ValueConverterFactory");
            }

            return new DiskCache(this);
        }
    }
}
