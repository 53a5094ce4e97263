/*
 * Wraps a Cache so that writes run asynchronously as RxJava Completables. Each put returns a
 * Subscription for the pending work.
 */
package com.garrorix.android.cache;

import com.garrorix.android.common.Preconditions;
import com.garrorix.android.rx.RxErrorActions;

import rx.Subscription;

public class RxCache<V> {

    /**
     * Package-visible so that RemoveAction can reach the wrapped cache directly.
     */
    final Cache<V> cache;

    private RxCache(Cache<V> cache) {
        this.cache = cache;
    }

    public static <V> RxCache<V> of(Cache<V> cache) {
        return new RxCache<>(Preconditions.checkNotNull(cache));
    }

    /**
     * By default the put runs on the Schedulers.io() scheduler. Errors go to RxErrorActions.
     */
    public Subscription put(final String key, final V value) {
        return put(key, value, rx.schedulers.Schedulers.io());
    }

    /**
     * The null checks run on the caller's thread before anything is scheduled, and the write
     * itself runs on the given scheduler. Errors go to the shared RxErrorActions handler, and
     * completion does nothing.
     */
    Subscription put(final String key, final V value, final rx.Scheduler scheduler) {

        Preconditions.checkNotNull(key);
        Preconditions.checkNotNull(value);
        Preconditions.checkNotNull(scheduler);

        return rx.Completable.fromAction(new PutAction<>(cache, key, value))
                  .subscribeOn(scheduler)
                  .subscribe(RxErrorActions.getOnError(), rx.functions.Actions.empty());
    }

    /**
     * Static class that holds key, value and cache, so the write needs nothing from the enclosing
     * RxCache.
     */
    private static class PutAction<V> implements rx.functions.Action0 {
        private final Cache<V> cache;
        private final String key;
        private final V value;

        private PutAction(Cache<V> cache, String key, V value) {
            this.cache = cache;
            this.key = key;
            this.value = value;
        }

        @Override
        public void call() {
            cache.put(key, value);
        }
    }

}
