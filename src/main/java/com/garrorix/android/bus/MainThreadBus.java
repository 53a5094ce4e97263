package com.garrorix.android.bus;

import android.os.Handler;
import android.os.Looper;

import com.d.a.b_2;

/**
 * Bus whose posts are always dispatched on the main thread, whatever thread calls post.
 */
public final class MainThreadBus extends b_2 {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private static b_2 instance;

    private MainThreadBus() {}

    /**
     * Lazy singleton without synchronization, so concurrent first calls may create separate
     * instances.
     */
    public static b_2 getInstance() {
        if (instance == null) {
            instance = new MainThreadBus();
        }
        return instance;
    }

    // Always delivers the event on the main thread
    @Override public void a(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.a(event);
        } else {
            // Off the main thread the event is posted to the main handler and delivered
            // asynchronously.
            handler.post(new Runnable() {
                @Override public void run() {
                    MainThreadBus.super.a(event);
                }
            });
        }
    }
}
