/*
 * Checks the EnjoyPass tab of HomeActivity: its restaurant name, unsettled fee and trade list,
 * pull to refresh, the empty view for a merchant with no pass, and the error view with its retry.
 * During a test the server's data is edited in place through StandIn.server().row, and failures
 * are switched on and off with setFailing. After each change the page is made to load again,
 * either by calling the fragment's onRefresh directly or by tapping the retry button. Views are
 * read through the EnjoyPassSteps helpers.
 */
package com.garrorix.android.trident.ui.home.enjoypass;

import static com.garrorix.android.trident.ui.home.enjoypass.EnjoyPassSteps.text;
import static com.garrorix.android.trident.ui.home.enjoypass.EnjoyPassSteps.trades;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;

import com.garrorix.android.trident.HomeActivity;
import com.garrorix.android.trident.AgainstStandIn;
import com.garrorix.android.trident.R;
import com.garrorix.android.trident.StandIn;
import com.garrorix.android.trident.ui.login.LoginSteps;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ENJOY PASS overview. */
@RunWith(RobolectricTestRunner.class)
public class EnjoyPassFragmentTest extends AgainstStandIn {

    @Test
    public void showsTheRestaurantItsUnsettledFeeAndTradesAndRefreshesOnPull() throws Exception {
        LoginSteps.logIn();
        HomeActivity home = EnjoyPassSteps.openLoaded();

        assertEquals("花园餐厅(静安店)", text(home, R.id.text_restaurant_name));
        // of the three trades one is settled and one revoked: only 8.55 is still to be settled
        assertEquals("待结算金额 8.55元", text(home, R.id.text_settlement_fee));
        assertEquals(3, trades(home).getAdapter().getItemCount());

        final SwipeRefreshLayout swipe = (SwipeRefreshLayout) home.findViewById(R.id.swipe_refresh_layout);
        // The request count before the refresh lets the check below prove that the refresh went to
        // the server rather than reusing old data.
        int asked = StandIn.server().requests().size();
        // the last unsettled trade is settled meanwhile
        StandIn.server().row("trades", "transaction_id", 50003).addProperty("settled", true);
        // The spinner is started by hand and onRefresh is called directly, standing for a swipe;
        // the wait ends when the fragment stops the spinner.
        swipe.setRefreshing(true);
        EnjoyPassFragment fragment = (EnjoyPassFragment) home.getFragmentManager().findFragmentByTag("PAGE_ENJOY_PASS");
        fragment.onRefresh();
        StandIn.await("refresh", () -> !swipe.isRefreshing());
        assertTrue(StandIn.server().requests().size() > asked);
        assertEquals(3, trades(home).getAdapter().getItemCount());
        assertEquals("待结算金额 0元", text(home, R.id.text_settlement_fee));
    }

    @Test
    public void aMerchantWhoseRestaurantHasNoPassShowsTheEmptyView() throws Exception {
        // This account's restaurant has no pass, so the tab shows its empty view and cooperation
        // button instead of the trades.
        LoginSteps.logIn("13800000003", "newshop2017");
        final HomeActivity home = EnjoyPassSteps.open();

        StandIn.await("empty view", () -> home.findViewById(R.id.view_empty).isShown());
        assertFalse(home.findViewById(R.id.view_trading_record).isShown());
        assertTrue(home.findViewById(R.id.button_business_cooperation).isShown());
    }

    @Test
    public void aFailingServerShowsTheErrorViewAndRetryLoads() throws Exception {
        LoginSteps.logIn();
        // The server fails before the screen opens, so the very first load ends in the error view.
        StandIn.server().setFailing(true);
        final HomeActivity home = EnjoyPassSteps.open();
        StandIn.await("error view", () -> home.findViewById(R.id.network_error_layout).isShown());

        StandIn.server().setFailing(false);
        // Once the server answers again, retry loads the three trades, hides the error view and
        // shows the trade records.
        home.findViewById(R.id.network_error_button).performClick();
        StandIn.await("trades", () -> trades(home).getAdapter().getItemCount() == 3);
        assertFalse(home.findViewById(R.id.network_error_layout).isShown());
        assertTrue(home.findViewById(R.id.view_trading_record).isShown());

        // a pull to refresh that fails stops its spinner
        StandIn.server().setFailing(true);
        final SwipeRefreshLayout swipe = (SwipeRefreshLayout) home.findViewById(R.id.swipe_refresh_layout);
        // A pull to refresh that fails must both bring back the error view and stop the spinner.
        swipe.setRefreshing(true);
        ((EnjoyPassFragment) home.getFragmentManager().findFragmentByTag("PAGE_ENJOY_PASS")).onRefresh();
        StandIn.await("error view again", () -> home.findViewById(R.id.network_error_layout).isShown());
        assertFalse(swipe.isRefreshing());

        // the restaurant's PASS is withdrawn: the retry finds none, and the trades shown come back
        StandIn.server().setFailing(false);
        // Replacing restaurant 701's pass_code list with an empty array means the retry finds no
        // pass, yet the trade records view comes back with the same three trades.
        StandIn.server().row("restaurants", "restaurant_id", 701).add("pass_code", new JsonArray());
        home.findViewById(R.id.network_error_button).performClick();
        StandIn.await("trades shown again", () -> home.findViewById(R.id.view_trading_record).isShown());
        // Idling once more lets any late posted work run, so the checks below see the settled
        // state rather than a moment in between.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.findViewById(R.id.view_trading_record).isShown());
        assertFalse(home.findViewById(R.id.network_error_layout).isShown());
        assertEquals(3, trades(home).getAdapter().getItemCount());
    }
}
