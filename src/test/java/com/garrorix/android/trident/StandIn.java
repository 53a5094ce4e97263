package com.garrorix.android.trident;

import static org.junit.Assert.fail;

import android.os.Looper;

import java.util.concurrent.Callable;

import org.robolectric.Shadows;

import standin.MerchantApiServer;

/** The stand-in server the app is pointed at in tests, and waiting for the app's answers. */
public final class StandIn {

    private static MerchantApiServer server;

    private StandIn() {
    }

    /**
     * The server, started on first use, with the app's settings pointing at it. Call it before the
     * application is created (from @BeforeClass): the component reads the stats host then.
     */
    public static synchronized MerchantApiServer server() throws Exception {
        if (server == null) {
            server = MerchantApiServer.start();
        }
        server.pointSettingsHere();
        return server;
    }

    /** Runs the main looper until the condition holds, as the app's background calls come back. */
    public static void await(String what, Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(10);
        }
    }
}
