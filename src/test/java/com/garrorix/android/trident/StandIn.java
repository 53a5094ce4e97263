package com.garrorix.android.trident;

import static org.junit.Assert.fail;

import android.os.Looper;

import com.garrorix.android.bus.MainThreadBus;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Shadows;

import standin.MerchantApiServer;

/** The stand-in server the app is pointed at in tests, and waiting for the app's answers. */
public final class StandIn {

    /**
     * One server for the whole test process, shared by every test class.
     */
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
        // Runs on every call, not only the first, so settings point here again each time.
        server.pointSettingsHere();
        return server;
    }

    /**
     * A fresh start for a test: the server's state is the data file's again, and what the process
     * keeps from earlier tests is dropped. The bus is a process-wide singleton, so screens of
     * earlier tests, never destroyed, would still hear this test's events (this test's component
     * takes a new one); ButterKnife ignores clicks until a runnable it posted runs, and an earlier
     * test's main looper may have dropped it.
     */
    public static void reset() throws Exception {
        // Goes through server() so a first call also starts it.
        server().reset();
        Field bus = MainThreadBus.class.getDeclaredField("instance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        // Looked up by name, so a renamed class or field makes reset throw rather than pass
        // quietly.
        clicks.set(null, true);
    }

    /**
     * Runs the main looper until the condition holds, as the app's background calls come back.
     * The app's clock moves on with the real one, so delayed work runs too.
     */
    public static void await(String what, Callable<Boolean> condition) throws Exception {
        // A 15-second wall-clock limit.
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            // Each round advances the looper 10 ms, so delayed work that is due also runs.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                // fail throws, which ends the loop.
                fail("timed out waiting for " + what);
            }
            // Gives background threads real time to post their results.
            Thread.sleep(10);
        }
    }
}
