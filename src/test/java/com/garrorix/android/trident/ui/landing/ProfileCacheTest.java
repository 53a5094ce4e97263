/*
 * Checks that the account and merchant profile stored by a login can still be read after the
 * application rebuilds its component. It logs in through LoginSteps, then calls initComponent and
 * refresh, then reads the AccountManager field of a freshly created LandingActivity.
 */
package com.garrorix.android.trident.ui.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.garrorix.android.trident.AgainstStandIn;
import com.garrorix.android.trident.TridentApplication;
import com.garrorix.android.trident.core.AccountManager;
import com.garrorix.android.trident.ui.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The merchant profile saved at login is read back by a component built anew. */
@RunWith(RobolectricTestRunner.class)
public class ProfileCacheTest extends AgainstStandIn {

    @Test
    public void theSavedProfileSurvivesANewComponent() throws Exception {
        AccountManager before = LoginSteps.logIn();

        TridentApplication app = (TridentApplication) RuntimeEnvironment.getApplication();
        app.initComponent();
        app.refresh();
        AccountManager after = Robolectric.buildActivity(LandingActivity.class).create().get().accountManager;

        // assertNotSame shows a different AccountManager object was handed out, so the values
        // checked below must come from what the login stored, not from the old instance.
        assertNotSame(before, after);
        assertEquals("花园餐厅", after.getProfile().getMerchantName());
        assertEquals(501L, after.getProfile().getMerchantId());
        assertEquals(1001L, after.getAccount().getUserId());
    }
}
