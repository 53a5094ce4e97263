package com.garrorix.android.cache;

import com.garrorix.android.common.base.Preconditions;
import com.garrorix.android.rx.RxErrorActions;

import f.i;

public class RxCache<V> {

    final Cache2<V> cache;

    private RxCache(Cache2<V> cache) {
        this.cache = cache;
    }

    public static <V> RxCache<V> of(Cache2<V> cache) {
        return new RxCache<>(Preconditions.checkNotNull(cache));
    }

    /**
     * By default the put runs on the f.g.a_2.c() scheduler. Errors go to RxErrorActions.
     */
    public i put(final String key, final V value) {
        return put(key, value, f.g.a_2.c());
    }

    /**
     * The null checks run eagerly, so bad arguments throw on the calling thread before anything is
     * scheduled.
     */
    i put(final String key, final V value, final f.e_2 scheduler) {

        Preconditions.checkNotNull(key);
        Preconditions.checkNotNull(value);
        Preconditions.checkNotNull(scheduler);

        return f.a_2.a(new PutAction<>(cache, key, value))
                  .a(scheduler)
                  .a(RxErrorActions.getOnError(), f.c.c_2.a());
    }

    private static class PutAction<V> implements f.c.a_2 {
        private final Cache2<V> cache;
        private final String key;
        private final V value;

        private PutAction(Cache2<V> cache, String key, V value) {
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
