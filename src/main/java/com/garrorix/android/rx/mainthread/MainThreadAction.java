package com.garrorix.android.rx.mainthread;

import android.os.Looper;

import rx.functions.Action1;

/**
 * Action wrapper that guarantees invoke runs on the main looper thread.
 */
public abstract class MainThreadAction<T> implements Action1<T> {

    public abstract void invoke(T data);

    // Runs invoke on the main thread, scheduling it there when called from another thread
    @Override
    public void call(final T t) {
        // Comparing loopers tells whether the caller is already on the main thread, where invoke
        // runs synchronously.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invoke(t);
        } else {
            // From other threads invoke is scheduled later, so it returns before invoke has run.
            rx.android.schedulers.AndroidSchedulers.mainThread().createWorker().schedule(new rx.functions.Action0() {
                @Override
                public void call() {
                    invoke(t);
                }
            });
        }
    }
}
