/*
 * Runs the real activities against the StandIn server, which AgainstStandIn starts once and resets
 * before each test, and checks what text a failed request puts on screen. Login failures appear in
 * the login screen's error text view, and a failure on the trade detail screen appears in a toast.
 * StandIn.await waits for each condition before the test reads or asserts anything.
 */
package com.garrorix.android.trident;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garrorix.android.trident.ui.home.enjoypass.transaction.TradingDetailActivity;
import com.garrorix.android.trident.ui.login.LoginActivity;
import com.garrorix.android.trident.ui.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A failed call shows the server's message or the error code's text; a dropped connection the network error. */
@RunWith(RobolectricTestRunner.class)
public class ApiErrorsTest extends AgainstStandIn {

    private static String errorOf(final LoginActivity login) throws Exception {
        final TextView error = (TextView) login.findViewById(R.id.text_error_message);
        // Waiting until the view is visible means the text is read only after the failed login has
        // been reported.
        StandIn.await("error text", () -> error.getVisibility() == View.VISIBLE);
        return error.getText().toString();
    }

    @Test
    public void aRefusalWithAnUnknownCodeShowsTheServersMessageAndADroppedConnectionTheNetworkError() throws Exception {
        // This account is refused with a code the app has no text for, so the server's own message
        // is shown.
        assertEquals("账号已冻结，请联系商务", errorOf(LoginSteps.submit("13800000004", "closed2017")));

        // After setDropping(true) the login fails on the connection itself, so the network error
        // text appears instead of any server message.
        StandIn.server().setDropping(true);
        assertEquals("网络连接不可用", errorOf(LoginSteps.submit("13800000001", "enjoy2017")));
    }

    @Test
    public void aKnownErrorCodeShowsItsOwnText() throws Exception {
        LoginSteps.logIn();
        // The extra selects tab index 1, the tab whose recycler view holds the trades used below.
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("extra_target_tab_index", 1))
                .setup().get();
        final RecyclerView trades = (RecyclerView) home.findViewById(R.id.recycler_view);
        StandIn.await("trades", () -> trades.getAdapter().getItemCount() > 0);
        trades.getLayoutManager().findViewByPosition(0).performClick();
        // Built from the intent that home started on the click, so the detail screen gets the same
        // extras.
        TradingDetailActivity detail = Robolectric.buildActivity(TradingDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        // the server forgets the session, so the revoke is refused with 4030004
        StandIn.server().reset();
        detail.findViewById(R.id.container_revoke).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Passes only when the latest toast shows the app's text for that code.
        StandIn.await("toast", () -> "登录信息有误，请退出后重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
