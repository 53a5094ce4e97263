/*
 * Checks the headers the app's HTTP client sends to the StandIn server, and that the device id is
 * stored in shared preferences and reused. It logs in, then opens HomeActivity to cause a records
 * request, and inspects both the token request and that records request. Finally it rebuilds the
 * application's component with the server failing and checks that the next records request still
 * carries the stored id.
 */
package com.garrorix.android.trident.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.garrorix.android.trident.HomeActivity;
import com.garrorix.android.trident.AgainstStandIn;
import com.garrorix.android.trident.StandIn;
import com.garrorix.android.trident.TridentApplication;
import com.garrorix.android.trident.ui.login.LoginSteps;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.MerchantApiServer;

/** The device id is fetched from the stats service and kept; API requests carry the app's headers. */
@RunWith(RobolectricTestRunner.class)
public class RequestHeadersTest extends AgainstStandIn {

    /**
     * Filters the server's request log by exact path, keeping arrival order, so index 0 is the
     * first request to that path.
     */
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
    public void requestsCarryTokenTraceVersionAndAgentAndTheDeviceIdIsKept() throws Exception {
        AccountManager accountManager = LoginSteps.logIn();
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The first records request is the sign that the home screen has loaded; await drives the
        // main looper until it arrives.
        StandIn.await("records", () -> requestsTo("/3/merchant/verification_record.json").size() == 1);

        String deviceId = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.garrorix.android.trident", Context.MODE_PRIVATE)
                .getString("device_id", "");
        // Only the prefix of the stored id is checked; the trace headers below must begin with
        // this same value.
        assertTrue("the stats service's id", deviceId.startsWith("ed-"));

        MerchantApiServer.Request tokenRequest = requestsTo("/3/oauth2/access_token.json").get(0);
        MerchantApiServer.Request recordsRequest = requestsTo("/3/merchant/verification_record.json").get(0);
        // The token request is made before an account exists, so it carries no authorization
        // header, while the records call sends the account's token after the word OAuth2.
        assertFalse("no token before logging in", tokenRequest.headers.containsKey("authorization"));
        assertEquals("OAuth2 " + accountManager.getAccount().getToken(), recordsRequest.headers.get("authorization"));
        for (MerchantApiServer.Request request : new MerchantApiServer.Request[] {tokenRequest, recordsRequest}) {
            // Each trace header is the device id, a dash and a lowercase alphanumeric suffix; both
            // requests also carry version 1.0.3 in the version header and in the user agent.
            assertTrue(request.headers.get("x-garrorix-trace").matches(deviceId + "-[0-9a-z]+"));
            assertEquals("Android_TD/1.0.3_10300", request.headers.get("x-garrorix-version"));
            assertTrue(request.headers.get("user-agent").matches("Dalvik/.* \\(Linux; U; Android .*\\) trident/1\\.0\\.3 okhttp/.*"));
        }

        // a new component, with the stats service down, still sends the kept id
        StandIn.server().setFailing(true);
        // With the server failing, the new component and refresh cannot obtain a fresh id, so a
        // trace that still starts with deviceId shows the kept value was read back.
        TridentApplication app = (TridentApplication) RuntimeEnvironment.getApplication();
        app.initComponent();
        app.refresh();
        Robolectric.buildActivity(HomeActivity.class).setup();
        // A count of 2 means this second HomeActivity made exactly one more records request.
        StandIn.await("records again", () -> requestsTo("/3/merchant/verification_record.json").size() == 2);
        assertTrue(requestsTo("/3/merchant/verification_record.json").get(1).headers.get("x-garrorix-trace")
                .startsWith(deviceId + "-"));
    }
}
