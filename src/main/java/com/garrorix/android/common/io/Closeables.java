package com.garrorix.android.common.io;

import java.io.Closeable;
import java.io.IOException;

/**
 * 关闭流的工具类
 */
public final class Closeables {

    private Closeables() {
    }

    /**
     * Closes the given stream, if any. An IOException from close is swallowed when
     * swallowIOException is true, else rethrown unchecked.
     */
    public static void closeQuietly(Closeable closeable, boolean swallowIOException) {
        if (closeable == null) {
            // A null closeable is a no-op, so callers need not check for null.
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            if (!swallowIOException) {
                throw new IllegalStateException(e);
            }
            // Reached only when swallowing. The exception is logged as a warning and then dropped.
            timber.log.Timber.w(e, "IOException thrown while closing Closeable.");
        }
    }
}
