package com.garrorix.android.bus;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

/**
 * Bus whose posts are always dispatched on the main thread, whatever thread calls post.
 */
public final class MainThreadBus extends Bus {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private static Bus instance;

    private MainThreadBus() {}

    /**
     * Lazy singleton, synchronized so concurrent first calls share one instance.
     */
    public static synchronized Bus getInstance() {
        if (instance == null) {
            instance = new MainThreadBus();
        }
        return instance;
    }

    // Always delivers the event on the main thread
    @Override public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            // Off the main thread the event is posted to the main handler and delivered
            // asynchronously.
            handler.post(new Runnable() {
                @Override public void run() {
                    MainThreadBus.super.post(event);
                }
            });
        }
    }
}
