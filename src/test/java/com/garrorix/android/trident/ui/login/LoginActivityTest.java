/*
 * Drives LoginActivity and checks both outcomes. A good login starts HomeActivity, finishes the
 * screen and stores the account and profile. Bad input or a refused login leaves a message in the
 * error view and the user logged out.
 */
package com.garrorix.android.trident.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.garrorix.android.trident.HomeActivity;
import com.garrorix.android.trident.AgainstStandIn;
import com.garrorix.android.trident.R;
import com.garrorix.android.trident.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Logging in on the login screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AgainstStandIn {

    private LoginActivity activity;

    /**
     * Returns null while the view is hidden, so a test can tell a shown message from leftover
     * text.
     */
    private String error() {
        TextView error = (TextView) activity.findViewById(R.id.text_error_message);
        return error.getVisibility() == View.VISIBLE ? error.getText().toString() : null;
    }

    /**
     * Each call builds a new activity and replaces the field, so error() always reads the latest
     * attempt's screen.
     */
    private void login(String account, String password) throws Exception {
        activity = LoginSteps.submit(account, password);
    }

    @Test
    public void phoneLoginSavesAccountAndProfileAndOpensHome() throws Exception {
        login("13800000001", "enjoy2017");

        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line can still take it.
        StandIn.await("home", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(activity.accountManager.isLoggedIn());
        assertEquals(1001L, activity.accountManager.getAccount().getUserId());
        // The test does not assume the profile is stored by the time home starts, so it waits on
        // the profile separately.
        StandIn.await("profile", () -> activity.accountManager.getProfile() != null);
        assertEquals("花园餐厅", activity.accountManager.getProfile().getMerchantName());
        assertEquals(501L, activity.accountManager.getProfile().getMerchantId());
    }

    @Test
    public void emailLoginWithTheKeyboardDoneKey() throws Exception {
        // Presses IME_ACTION_DONE on the password field instead of the button, which covers the
        // keyboard path to the same login.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_account)).setText("owner@trident.test");
        ((EditText) activity.findViewById(R.id.edit_password)).setText("enjoy2017");
        ((EditText) activity.findViewById(R.id.edit_password)).onEditorAction(EditorInfo.IME_ACTION_DONE);

        StandIn.await("home", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(activity.accountManager.isLoggedIn());
    }

    @Test
    public void inputChecksStopBeforeAnyRequest() throws Exception {
        login("", "enjoy2017");
        assertEquals("请输入邮箱或者手机号", error());
        login("owner@trident", "enjoy2017");
        assertEquals("请输入正确的邮箱格式或者手机号", error());
        // Ten digits, one fewer than the accepted phone number, gets the same format message as
        // the incomplete email.
        login("1380000000", "enjoy2017");
        assertEquals("请输入正确的邮箱格式或者手机号", error());
        login("13800000001", "");
        assertEquals("请输入密码", error());

        // None of the four rejected attempts may reach the server, so its recorded request list
        // stays empty.
        assertTrue(StandIn.server().requests().isEmpty());
    }

    @Test
    public void refusedLoginsShowTheirMessageAndStayLoggedOut() throws Exception {
        login("13800000001", "wrong");
        StandIn.await("error", () -> error() != null);
        assertEquals("用户名密码验证失败", error());

        login("13899999999", "enjoy2017");
        StandIn.await("error", () -> "用户不存在".equals(error()));

        // an account that is no merchant gets its token, then is refused at the merchant info
        login("diner@trident.test", "diner2017");
        StandIn.await("error", () -> "非 PASS 合作商家".equals(error()));

        // Even the account that was given a token ends logged out, with no activity started.
        assertFalse(activity.accountManager.isLoggedIn());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
