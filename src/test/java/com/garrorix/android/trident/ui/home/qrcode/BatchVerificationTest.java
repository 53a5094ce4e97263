/*
 * Tests verifying a batch of identifying codes taken from scanned text of the form "codes="
 * followed by a comma-separated list. Setup logs in, grants the camera and builds home, and each
 * test opens the scanner from the toolbar menu as the user would. The first test walks the whole
 * path: lookups, verification, counts, the done button closing the scanner, and home's records
 * list refreshing. The second covers which scanned texts open the lookup screen. The third covers
 * a duplicate code and a retry tapped twice after a dropped request.
 */
package com.garrorix.android.trident.ui.home.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.garrorix.android.trident.HomeActivity;
import com.garrorix.android.trident.AgainstStandIn;
import com.garrorix.android.trident.R;
import com.garrorix.android.trident.StandIn;
import com.garrorix.android.trident.ui.home.enjoycode.verificationcode.VerificationCodeActivity;
import com.garrorix.android.trident.ui.home.enjoycode.verificationcode.VerificationCodeResultActivity;
import com.garrorix.android.trident.ui.login.LoginSteps;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Verifying a batch of codes from a scanned QR code. */
@RunWith(RobolectricTestRunner.class)
public class BatchVerificationTest extends AgainstStandIn {

    /**
     * Kept so openScanner can use its toolbar and the first test can check its records list after
     * verifying.
     */
    private HomeActivity home;

    @Before
    public void openHome() throws Exception {
        LoginSteps.logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Opens the scanner from the 扫码 menu, as the user would. */
    private QRCodeScanActivity openScanner() {
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_qr_code, 0);
        // Checks that the menu item started the scanner, not another screen, before the scanner is
        // built from that intent.
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(QRCodeScanActivity.class.getName(), scan.getComponent().getClassName());
        return Robolectric.buildActivity(QRCodeScanActivity.class, scan).setup().get();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aScannedBatchIsLookedUpVerifiedCountedAndTheListRefreshed() throws Exception {
        QRCodeScanActivity scanner = openScanner();
        // the camera is a device: the decoded text arrives as the scanner would deliver it
        scanner.onScanQRCodeSuccess("codes=1234567890,2345678901,5678901234");

        // The lookup screen is built from the intent the scanner started with the parsed codes.
        final VerificationCodeActivity lookup = Robolectric.buildActivity(VerificationCodeActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup().get();
        // The confirm button is shown only once the lookups have returned.
        StandIn.await("lookups", () -> lookup.findViewById(R.id.button_confirm).isShown());
        // The count shown matches the three codes in the scanned text.
        assertEquals("3张", text(lookup, R.id.text_status));
        lookup.findViewById(R.id.button_confirm).performClick();

        final VerificationCodeResultActivity result = Robolectric.buildActivity(VerificationCodeResultActivity.class,
                shadowOf(lookup).getNextStartedActivity()).setup().get();
        // Of the three codes the server verifies two and fails one; the success line is shown only
        // once all answers are in.
        StandIn.await("verifications", () -> result.findViewById(R.id.text_success).isShown());
        assertEquals("消码成功 2 张", text(result, R.id.text_success));
        assertEquals("消码失败 1 张", text(result, R.id.text_fail));

        // Drains queued main-thread work before done is tapped, so the tap acts on a settled
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        result.findViewById(R.id.button_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Done closes the scanner that began the batch.
        assertTrue(scanner.isFinishing());
        final RecyclerView records = (RecyclerView) home.findViewById(R.id.recycler_view);
        // The newest record is the last code scanned, shown in groups of four, four and two
        // digits: 5678901234 becomes "5678-9012-34".
        StandIn.await("refreshed records", () -> "5678-9012-34".equals(((TextView) records.getLayoutManager()
                .findViewByPosition(0).findViewById(R.id.text_identifying_code)).getText().toString()));
    }

    @Test
    public void onlyCodesTextOpensTheLookupAndEmptyEntriesAreDropped() {
        QRCodeScanActivity scanner = openScanner();

        // The empty entry between the two commas is dropped, leaving the other two codes in their
        // scanned order.
        scanner.onScanQRCodeSuccess("codes=1234567890,,2345678901");
        Intent lookup = shadowOf(scanner).getNextStartedActivity();
        assertEquals(Arrays.asList("1234567890", "2345678901"), lookup.getStringArrayListExtra("key_identifying_codes"));

        // Text without the "codes=" prefix is rejected with a toast, and nothing is started.
        scanner.onScanQRCodeSuccess("1234567890");
        assertEquals("非 ENJOY 二维码", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(scanner).getNextStartedActivity());

        // "codes=" with no entries still opens the lookup screen, which finishes at once and shows
        // the same toast.
        scanner.onScanQRCodeSuccess("codes=");
        VerificationCodeActivity empty = Robolectric.buildActivity(VerificationCodeActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup().get();
        assertTrue(empty.isFinishing());
        assertEquals("非 ENJOY 二维码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCodeScannedTwiceIsLookedUpInEachPlaceAndARetryTappedTwiceLooksUpOnce() throws Exception {
        QRCodeScanActivity scanner = openScanner();
        // While dropping is on, the server sends no answer, so the first lookups end in the
        // network-error layout.
        StandIn.server().setDropping(true);
        scanner.onScanQRCodeSuccess("codes=2345678901,3456789012,2345678901");
        final VerificationCodeActivity lookup = Robolectric.buildActivity(VerificationCodeActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup().get();
        StandIn.await("network error", () -> lookup.findViewById(R.id.network_error_layout).isShown());

        // Answers are turned back on before the retry, then retry is tapped twice with queued work
        // run in between.
        StandIn.server().setDropping(false);
        lookup.findViewById(R.id.network_error_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        lookup.findViewById(R.id.network_error_button).performClick();
        StandIn.await("lookups", () -> lookup.findViewById(R.id.button_confirm).isShown());
        // a lookup left over from the first tap would come back by now
        Thread.sleep(500);
        // After the half-second sleep, any second round of lookups would have been delivered; this
        // idle hands it to the screen.
        shadowOf(Looper.getMainLooper()).idle();
        // The duplicate code stays, so three codes count as "3张" even though only two are
        // distinct.
        assertEquals("3张", text(lookup, R.id.text_status));
        // The tag on confirm holds the lookup results; three entries, not six, show that the
        // double tap ran only one round.
        assertEquals(3, ((List<?>) lookup.findViewById(R.id.button_confirm).getTag()).size());
    }
}
