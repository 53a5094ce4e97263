package com.garrorix.android.trident.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.garrorix.android.trident.HomeActivity;
import com.garrorix.android.trident.StandIn;
import com.garrorix.android.trident.ui.login.LoginSteps;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.MerchantApiServer;

/** J15: the device id is fetched once and kept, and every API request carries the app's headers. */
@RunWith(RobolectricTestRunner.class)
public class RequestHeadersTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.server();
    }

    private static List<MerchantApiServer.Request> requestsTo(String path) throws Exception {
        List<MerchantApiServer.Request> found = new java.util.ArrayList<>();
        for (MerchantApiServer.Request request : StandIn.server().requests()) {
            if (request.path.equals(path)) {
                found.add(request);
            }
        }
        return found;
    }

    @Test
    public void requestsCarryTokenTraceVersionAndAgentAndTheDeviceIdIsFetchedOnce() throws Exception {
        StandIn.server().reset();
        AccountManager accountManager = LoginSteps.logIn();

        Robolectric.buildActivity(HomeActivity.class).setup();
        StandIn.await("records", () -> !requestsTo("/3/merchant/verification_record.json").isEmpty());

        String deviceId = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.garrorix.android.trident", Context.MODE_PRIVATE)
                .getString("device_id", "");
        assertTrue(deviceId.startsWith("ed-"));
        assertEquals(1, requestsTo("/stats/enjoy-device-id.json").size());

        MerchantApiServer.Request tokenRequest = requestsTo("/3/oauth2/access_token.json").get(0);
        assertFalse("no token before logging in", tokenRequest.headers.containsKey("authorization"));
        for (MerchantApiServer.Request request : new MerchantApiServer.Request[] {
                tokenRequest, requestsTo("/3/merchant/verification_record.json").get(0)}) {
            assertTrue(request.headers.get("x-garrorix-trace").matches(deviceId + "-[0-9a-z]+"));
            assertEquals("Android_TD/1.0.3_10300", request.headers.get("x-garrorix-version"));
            assertTrue(request.headers.get("user-agent").matches("Dalvik/.* \\(Linux; U; Android .*\\) trident/1\\.0\\.3 okhttp/.*"));
        }
        String token = requestsTo("/3/merchant/verification_record.json").get(0).headers.get("authorization");
        assertEquals("OAuth2 " + accountManager.getAccount().getToken(), token);
    }
}
