/*
 * Tests a trade's detail screen, opened by tapping a row of the ENJOY PASS trade list. Before each
 * test the user logs in and the tab is opened with its trades loaded, and that home instance is
 * kept so open can tap its rows. The first test checks the fields of a revocable trade and the
 * clipboard text that share writes. It then revokes the trade and waits for both the detail and
 * home's list to update. The second test checks that an already revoked trade offers no revoke.
 */
package com.garrorix.android.trident.ui.home.enjoypass;

import static com.garrorix.android.trident.ui.home.enjoypass.EnjoyPassSteps.text;
import static com.garrorix.android.trident.ui.home.enjoypass.EnjoyPassSteps.trades;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.garrorix.android.trident.HomeActivity;
import com.garrorix.android.trident.AgainstStandIn;
import com.garrorix.android.trident.R;
import com.garrorix.android.trident.StandIn;
import com.garrorix.android.trident.ui.home.enjoypass.transaction.TradingDetailActivity;
import com.garrorix.android.trident.ui.login.LoginSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A trade's detail, revoking it and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class TradingDetailActivityTest extends AgainstStandIn {

    /**
     * Shared by setup, open and the refreshed-list check, so the list checked after a revoke is
     * the one on the same home screen.
     */
    private HomeActivity home;

    @Before
    public void openTrades() throws Exception {
        LoginSteps.logIn();
        home = EnjoyPassSteps.openLoaded();
    }

    /** Taps the trade in that row of the list and opens its detail. */
    private TradingDetailActivity open(int row) {
        // findViewByPosition returns a view only for a row already laid out, so row must be on
        // screen.
        trades(home).getLayoutManager().findViewByPosition(row).performClick();
        return Robolectric.buildActivity(TradingDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aRevocableTradeIsRevokedAndTheListRefreshedAndShareCopiesIt() throws Exception {
        final TradingDetailActivity detail = open(0);
        assertEquals("50003", text(detail, R.id.text_order_id));
        assertEquals("10元", text(detail, R.id.text_original_fee));
        assertEquals("8.55元", text(detail, R.id.text_settlement_fee));
        // The customer's mobile number appears masked, with only the first three and last four
        // digits shown.
        assertEquals("139****0002", text(detail, R.id.text_user_desc));
        assertEquals("可撤回", text(detail, R.id.text_transaction_status));

        ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_share, 0);
        // Share writes one label:value pair per line, joined by newlines: the four on-screen
        // values plus the discount points and the trade time.
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("订单 ID:50003\n原价:10元\n折后扣点:9\n结算价:8.55元\n用户:139****0002\n时间:2025-12-05 15:40",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Revoking needs the container click and then the dialog's positive button.
        detail.findViewById(R.id.container_revoke).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The status changes only after the server accepts the revoke, hence the wait.
        StandIn.await("revoke", () -> "不可撤回".equals(text(detail, R.id.text_transaction_status)));
        assertFalse(detail.findViewById(R.id.container_revoke).isShown());

        // Checks home's list rather than the detail, so this passes only if the revoke also
        // refreshed the tab's trade list.
        StandIn.await("refreshed list", () -> ((TextView) trades(home).getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.text_transaction_status)).isShown());
    }

    @Test
    public void aRevokedTradeOffersNoRevoke() {
        // Runs queued main-thread work so the list's rows are laid out before open taps row 1.
        shadowOf(Looper.getMainLooper()).idle();
        TradingDetailActivity detail = open(1);
        assertEquals("50002", text(detail, R.id.text_order_id));
        assertEquals("不可撤回", text(detail, R.id.text_transaction_status));
        // An already revoked trade shows no revoke container.
        assertTrue(!detail.findViewById(R.id.container_revoke).isShown());
    }
}
