package com.garrorix.android.trident;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garrorix.android.trident.ui.landing.LandingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: starts the stand-in server, points the app's settings at it and launches
 * LandingActivity with the real TridentApplication under Robolectric, then prints each screen it
 * reaches and that screen's visible text. With -Dstart.login=account:password it logs in on the
 * login screen as a user would. Not part of the test run (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @BeforeClass
    public static void startServer() throws Exception {
        System.out.println("stand-in server: " + StandIn.server().url());
    }

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        String login = System.getProperty("start.login");
        for (int screens = 0; screens < 5; screens++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            final Activity shown = Robolectric.buildActivity(type, next).setup().get();
            Thread.sleep(1000);
            StandIn.await("the screen to settle", () -> true);
            print(shown);
            if (login != null && shown.findViewById(R.id.button_login) != null) {
                String[] parts = login.split(":", 2);
                ((EditText) shown.findViewById(R.id.edit_account)).setText(parts[0]);
                ((EditText) shown.findViewById(R.id.edit_password)).setText(parts[1]);
                System.out.println("-- logging in as " + parts[0]);
                shown.findViewById(R.id.button_login).performClick();
                StandIn.await("the login to finish", () -> shadowOf(shown).peekNextStartedActivity() != null
                        || shown.findViewById(R.id.text_error_message).getVisibility() == View.VISIBLE);
                print(shown);
            }
            activity = shown;
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        printText(activity.getWindow().getDecorView());
    }

    private static void printText(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView text = (TextView) view;
            boolean password = (text.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0;
            System.out.println("   " + (password ? "••••••" : text.getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
