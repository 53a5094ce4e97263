/*
 * Runs without AgainstStandIn against the real application object, checking that it starts and
 * that the landing screen routes by the saved account. Landing finishes during create and starts
 * either login or home. It chooses login while no account is saved and home once one is, and
 * launchAndFollow returns which screen it started.
 */
package com.garrorix.android.trident.ui.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.garrorix.android.trident.HomeActivity;
import com.garrorix.android.trident.R;
import com.garrorix.android.trident.TridentApplication;
import com.garrorix.android.trident.core.Account;
import com.garrorix.android.trident.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The real application starts, and the landing screen routes by the saved account. */
@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {

    /** Launches the landing screen, checks it closes itself, and names the screen it opened. */
    private static String launchAndFollow() {
        // Only create is run, because landing decides and finishes there.
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).create().get();
        assertTrue(landing.isFinishing());
        // getNextStartedActivity removes the intent it returns, so each launch is read on its own.
        return shadowOf(landing).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startsTheAppAndRoutesToLoginThenHomeOnceAnAccountIsSaved() throws Exception {
        TridentApplication app = (TridentApplication) RuntimeEnvironment.getApplication();
        // The application built its component when it was created.
        assertNotNull(app.getComponent());
        // Polls up to 50 times, 100 ms apart, so the assertion below waits at most about five
        // seconds.
        for (int i = 0; i < 50 && !b.a.a.a.c_2.j(); i++) {
            Thread.sleep(100);
        }
        assertTrue("analytics stand-in started", b.a.a.a.c_2.j());

        // With no account saved, landing routes to login, whose screen then inflates with its
        // login button.
        assertEquals(LoginActivity.class.getName(), launchAndFollow());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNotNull(login.findViewById(R.id.button_login));

        // A throwaway landing instance is used only for its accountManager field; the account
        // saved through it makes the next launch route to home.
        Robolectric.buildActivity(LandingActivity.class).create().get()
                .accountManager.updateAccount(new Account(7L, "token"));
        assertEquals(HomeActivity.class.getName(), launchAndFollow());
    }
}
