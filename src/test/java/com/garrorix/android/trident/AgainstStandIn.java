package com.garrorix.android.trident;

import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Base of the tests that run the app against the stand-in server: the server is started and the
 * app's settings point at it before the first application is created, and each test starts fresh.
 */
public abstract class AgainstStandIn {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs before any test of the class creates the application, as StandIn.server requires.
        StandIn.server();
    }

    @Before
    public void startFresh() throws Exception {
        // Runs before every test, so no test sees another's server data or bus.
        StandIn.reset();
    }
}
