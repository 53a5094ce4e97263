/*
 * Checks that the business cooperation control on the login screen and the one on the empty
 * EnjoyPass page each start the same ACTION_VIEW intent. The first check runs before anyone logs
 * in. The second logs in as a merchant whose home screen's second tab shows its empty view, then
 * waits for that view before tapping.
 */
package com.garrorix.android.trident;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garrorix.android.trident.ui.login.LoginActivity;
import com.garrorix.android.trident.ui.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Both 商务合作 controls open the cooperation page in the browser. */
@RunWith(RobolectricTestRunner.class)
public class WebNavigatorTest extends AgainstStandIn {

    /**
     * Robolectric records started activities instead of launching them, so the intent is read back
     * and compared by action and data string.
     */
    private static void assertBrowserOpened(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.example/business-cooperation", intent.getDataString());
    }

    @Test
    public void theLoginScreenAndTheEmptyEnjoyPassOpenTheCooperationPage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.text_business_cooperation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertBrowserOpened(shadowOf(login).getNextStartedActivity());

        // This account's EnjoyPass page loads empty, which is what makes the cooperation button
        // appear there.
        LoginSteps.logIn("13800000003", "newshop2017");
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("extra_target_tab_index", 1))
                .setup().get();
        // The button only shows once the page's request has come back, so the main looper is
        // driven until it is visible.
        StandIn.await("empty view", () -> home.findViewById(R.id.button_business_cooperation).isShown());
        home.findViewById(R.id.button_business_cooperation).performClick();
        assertBrowserOpened(shadowOf(home).getNextStartedActivity());
    }
}
