package com.garrorix.android.trident.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.garrorix.android.trident.R;
import com.garrorix.android.trident.StandIn;
import com.garrorix.android.trident.core.AccountManager;

import org.robolectric.Robolectric;

/** Logging in as a user would, for tests of the screens behind the login. */
public final class LoginSteps {

    /**
     * Holds only static steps, so there are no instances.
     */
    private LoginSteps() {
    }

    /** Types the account and password on the login screen and presses 登录. */
    public static LoginActivity submit(String account, String password) {
        // Each call builds a fresh login screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_account)).setText(account);
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
        login.findViewById(R.id.button_login).performClick();
        // ButterKnife takes the next click only once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    /** Logs the merchant in and waits until home is started and the merchant profile is saved. */
    public static AccountManager logIn() throws Exception {
        return logIn("13800000001", "enjoy2017");
    }

    public static AccountManager logIn(String account, String password) throws Exception {
        final LoginActivity login = submit(account, password);
        // Home starts before the profile is saved, so both are awaited. Callers can then read the
        // profile at once.
        StandIn.await("home", () -> shadowOf(login).peekNextStartedActivity() != null);
        StandIn.await("profile", () -> login.accountManager.getProfile() != null);
        // Takes the home intent off the queue, so it is not mistaken for a later start.
        shadowOf(login).getNextStartedActivity();
        return login.accountManager;
    }
}
