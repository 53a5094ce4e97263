/*
 * Tests the profile screen reached from home's settings menu, and logging out from it. The screen
 * is recreated before any check, so the version, restaurant name and a single content child must
 * survive that restore. answerLogout taps logout and answers the confirmation dialog. The negative
 * answer keeps the session; the positive one logs out, empties the app's preferences, opens the
 * login screen and finishes the profile screen.
 */
package com.garrorix.android.trident.ui.home.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrorix.android.trident.HomeActivity;
import com.garrorix.android.trident.AgainstStandIn;
import com.garrorix.android.trident.R;
import com.garrorix.android.trident.StandIn;
import com.garrorix.android.trident.core.AccountManager;
import com.garrorix.android.trident.ui.login.LoginActivity;
import com.garrorix.android.trident.ui.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The profile screen and logging out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest extends AgainstStandIn {

    /**
     * Reads a TextView's current text as a plain String for comparison.
     */
    private static String text(ProfileActivity profile, int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    /**
     * Taps logout, presses the given dialog button, then idles the main looper so any work the
     * answer posted has run before the caller asserts.
     */
    private static void answerLogout(ProfileActivity profile, int button) {
        profile.findViewById(R.id.button_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsShowVersionAndRestaurantAndLogoutClearsTheSessionAfterConfirming() throws Exception {
        AccountManager accountManager = LoginSteps.logIn();
        // Home is built with no extras, so it opens on its default tab.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_setting, 0);
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        // a screen re-created after rotation holds its one restored profile
        ProfileActivity profile = controller.recreate().get();
        // A single child under the content root shows that restoring the screen did not add a
        // second profile view.
        assertEquals(1, ((ViewGroup) profile.findViewById(android.R.id.content)).getChildCount());
        assertEquals("v 1.0", text(profile, R.id.text_version));
        assertEquals("花园餐厅", text(profile, R.id.text_restaurant_name));

        // Declining keeps the account logged in and the screen open.
        answerLogout(profile, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(accountManager.isLoggedIn());
        assertFalse(profile.isFinishing());

        answerLogout(profile, DialogInterface.BUTTON_POSITIVE);
        // The logged-in flag drops at once, while the cached profile is cleared later, so that
        // part is awaited.
        assertFalse(accountManager.isLoggedIn());
        StandIn.await("cache cleared", () -> accountManager.getProfile() == null);
        // Every entry in the app's preference file is gone after logout.
        assertTrue(RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.garrorix.android.trident", Context.MODE_PRIVATE).getAll().isEmpty());
        // getNextStartedActivity removes the intent it returns, so the null read below proves
        // logout started exactly one screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertTrue(profile.isFinishing());
        assertNull(shadowOf(profile).getNextStartedActivity());
    }
}
