/*
 * Drives the customer-payment flow through Robolectric, with each test starting from a scanner
 * opened off the loaded ENJOY PASS tab. Setup logs in, grants the camera permission and taps the
 * QR image on home, then builds the scanner from the intent home recorded. Tests hand the scanner
 * decoded text directly and build each next screen from the intent the previous one started. They
 * use StandIn.await wherever a server reply must arrive first. Every test reaches the server
 * through the shared scanner field, so setup has to run before each of them.
 */
package com.garrorix.android.trident.ui.home.enjoypass;

import static com.garrorix.android.trident.ui.home.enjoypass.EnjoyPassSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;

import com.garrorix.android.bus.MainThreadBus;
import com.garrorix.android.trident.HomeActivity;
import com.garrorix.android.trident.AgainstStandIn;
import com.garrorix.android.trident.R;
import com.garrorix.android.trident.StandIn;
import com.garrorix.android.trident.ui.home.enjoypass.receipt.ReceiptActivity;
import com.garrorix.android.trident.ui.home.enjoypass.receipt.ReceiptResultActivity;
import com.garrorix.android.trident.ui.home.qrcode.QRCodeScanActivity;
import com.garrorix.android.trident.ui.login.LoginSteps;
import com.garrorix.android.trident.util.AmountFormatter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Taking a payment from a customer's QR code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReceiptTest extends AgainstStandIn {

    /**
     * Rebuilt before every test; the refused-payment test also checks that this same instance
     * finishes once the result screen's done button is tapped.
     */
    private QRCodeScanActivity scanner;

    @Before
    public void openScanner() throws Exception {
        LoginSteps.logIn();
        // Granted before any screen opens, so the scanner is set up with the camera permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = EnjoyPassSteps.openLoaded();
        home.findViewById(R.id.image_qr).performClick();
        // Runs the main-thread work queued by the click, so the scanner's start intent has been
        // recorded before it is read below.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so later reads on home see only
        // what is started after this.
        scanner = Robolectric.buildActivity(QRCodeScanActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Builds the query-string payload with the four keys user_id, session_id, nonsense_id and
     * user_mobile, then Base64-encodes it; NO_WRAP keeps a long payload on one line instead of
     * breaking it every 76 characters.
     */
    private static String customerQr(long userId, String session, String mobile) {
        String payload = "user_id=" + userId + "&session_id=" + session + "&nonsense_id=n42&user_mobile=" + mobile;
        return Base64.encodeToString(payload.getBytes(), Base64.NO_WRAP);
    }

    /** Scans the customer's code (the camera is a device: its decoded text is delivered) and charges the amount. */
    private ReceiptResultActivity charge(String qr, String amount) throws Exception {
        // charge repeats the scan, opens the receipt screen from the scanner's intent, types the
        // amount, confirms, and returns the result screen once the server has answered.
        scanner.onScanQRCodeSuccess(qr);
        final ReceiptActivity receipt = Robolectric.buildActivity(ReceiptActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup().get();
        ((EditText) receipt.findViewById(R.id.edit_total_fee)).setText(amount);
        receipt.findViewById(R.id.button_confirm).performClick();
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it
        // with getNextStartedActivity.
        StandIn.await("receipt", () -> shadowOf(receipt).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(ReceiptResultActivity.class, shadowOf(receipt).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aCustomerIsChargedAndThePaymentRevokedFromTheResult() throws Exception {
        scanner.onScanQRCodeSuccess(customerQr(2001, "s2001a", "13900000001"));
        ReceiptActivity receipt = Robolectric.buildActivity(ReceiptActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup().get();
        // The account line shows the mobile number carried inside the scanned code.
        assertEquals("13900000001", text(receipt, R.id.text_account));
        // the customer's avatar, from the avatar host through the app's Picasso
        final ImageView avatar = (ImageView) receipt.findViewById(R.id.image_avatar);
        StandIn.await("avatar", () -> avatar.getDrawable() instanceof BitmapDrawable);
        // OR-ing in 0xff000000 forces the alpha byte to full, so only the RGB of the sampled pixel
        // is compared with the expected colour.
        assertEquals(Color.parseColor("#4282C6"), ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(24, 24) | 0xff000000);
        ((EditText) receipt.findViewById(R.id.edit_total_fee)).setText("0");
        receipt.findViewById(R.id.button_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\u8bf7\u8f93\u5165\u6d88\u8d39\u91d1\u989d", ShadowToast.getTextOfLatestToast());
        assertFalse(receipt.isFinishing());

        // 100 元 at the restaurant's 90% PASS price is 90 元 charged
        final ReceiptResultActivity result = charge(customerQr(2001, "s2001a", "13900000001"), "100");
        // The result prints the charged amount after a yen sign and a space, with no trailing
        // zeros, as formatCents does.
        assertEquals("\u00a5 90", text(result, R.id.text_consumption_fee));
        assertTrue(result.findViewById(R.id.button_revoke).isShown());

        // Revoking takes two steps, the revoke button and then the dialog's positive button; the
        // result screen finishes only after the server confirms.
        result.findViewById(R.id.button_revoke).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await("revoke", result::isFinishing);
        assertEquals("\u64a4\u6d88\u6210\u529f", ShadowToast.getTextOfLatestToast());

        // 2.10 元 is 210 cents, whose 90% is 1.89 元
        assertEquals("\u00a5 1.89", text(charge(customerQr(2001, "s2001a", "13900000001"), "2.10"), R.id.text_consumption_fee));
    }

    /**
     * A refusal from the server is shown as the server's own message, with no revoke button. The
     * result screen's done button then posts one ReceiptDoneEvent on the bus and finishes the
     * scanner.
     */
    @Test
    public void aRefusedPaymentShowsTheServersMessageAndDoneClosesTheScanner() throws Exception {
        // Collects every event the anonymous subscriber receives, so the test can count them after
        // the click.
        final List<Object> done = new ArrayList<>();
        Object subscriber = new Object() {
            @Subscribe
            public void onDone(ReceiptResultActivity.ReceiptDoneEvent event) {
                done.add(event);
            }
        };
        // Registered before the charge so no done event can be missed; the bus is reached through
        // getInstance, so the subscriber is unregistered again below.
        MainThreadBus.getInstance().register(subscriber);

        // the customer's PASS holds 10 元
        ReceiptResultActivity result = charge(customerQr(2002, "s2002a", "13900000002"), "100");
        assertEquals("顾客 ENJOY PASS 余额不足", text(result, R.id.text_message));
        // A refused payment leaves nothing to revoke, so the button is hidden.
        assertFalse(result.findViewById(R.id.button_revoke).isShown());

        result.findViewById(R.id.button_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainThreadBus.getInstance().unregister(subscriber);
        assertEquals(1, done.size());
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void onlyACodeHoldingTheFourCustomerKeysOpensTheReceipt() {
        // This payload has only three of the four keys, lacking nonsense_id, so the scanner
        // rejects it with a toast.
        scanner.onScanQRCodeSuccess(Base64.encodeToString("user_id=2001&session_id=s2001a&user_mobile=1".getBytes(), Base64.NO_WRAP));
        assertEquals("非 ENJOY 二维码", ShadowToast.getTextOfLatestToast());
        // No screen was started for the rejected code.
        assertEquals(null, shadowOf(scanner).getNextStartedActivity());

        // The same customer data with all four keys opens the receipt screen.
        scanner.onScanQRCodeSuccess(customerQr(2003, "s2003a", "13900000003"));
        Intent receipt = shadowOf(scanner).getNextStartedActivity();
        assertEquals(ReceiptActivity.class.getName(), receipt.getComponent().getClassName());
    }

    @Test
    public void amountsInCentsPrintWithoutTrailingZeros() {
        // Worked values: 1200 cents is 12.00 and prints as "12"; 1250 is 12.50 and prints as
        // "12.5"; 855 prints as "8.55"; zero prints as "0".
        assertEquals("12", AmountFormatter.formatCents(1200));
        assertEquals("12.5", AmountFormatter.formatCents(1250));
        assertEquals("8.55", AmountFormatter.formatCents(855));
        assertEquals("0", AmountFormatter.formatCents(0));
    }
}
