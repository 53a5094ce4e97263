package com.garrorix.android.trident;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrorix.android.trident.ui.landing.LandingActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start: starts the stand-in server, points the app's settings at it and launches
 * LandingActivity with the real TridentApplication under Robolectric, then prints each screen it
 * reaches and that screen's visible text, its lists' sizes and its pictures. Not part of the test run (its name matches no test
 * pattern).
 *
 * <p>-Dstart.login=account:password logs in on the login screen as a user would. -Dstart.steps then
 * goes on as a user would, steps separated by ';': {@code tap:ID} taps the view, menu item, list
 * row ({@code tap:recycler_view#0}) or tab ({@code tap:tab_layout#1}) with that id,
 * {@code tap:ok} / {@code tap:cancel} answers the dialog, {@code type:ID=TEXT} types into a field,
 * {@code scroll:ID} scrolls that list to its end, {@code back} is the back key, {@code scan:TEXT}
 * is the camera reading a QR code on the scan screen. The camera permission counts as granted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * Screens opened and not yet closed, with the current one last.
     */
    private final List<Activity> screens = new ArrayList<>();
    private Activity current;
    private String lastToast;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server starts and settings point at it before the test creates the application.
        System.out.println("stand-in server: " + StandIn.server().url());
    }

    @Test
    public void run() throws Exception {
        // Granted up front so the scan screen never waits for a permission answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        current = Robolectric.buildActivity(LandingActivity.class).setup().get();
        screens.add(current);
        // The landing screen may start the next screen by itself, so it is followed before any
        // step.
        follow();
        String login = System.getProperty("start.login");
        // Login runs only if the screen reached has a login button; otherwise the property is
        // ignored.
        if (login != null && current.findViewById(R.id.button_login) != null) {
            // A limit of 2 lets the password contain ':', but the account cannot.
            String[] parts = login.split(":", 2);
            step("type:edit_account=" + parts[0]);
            step("type:edit_password=" + parts[1]);
            step("tap:button_login");
        }
        String steps = System.getProperty("start.steps", "");
        // An unset property splits to one blank step, which the check below skips.
        for (String step : steps.split(";")) {
            if (!step.trim().isEmpty()) {
                step(step.trim());
            }
        }
    }

    private void step(String step) throws Exception {
        // Password text is masked in the printed step.
        System.out.println("-- " + (step.startsWith("type:edit_password=") ? "type:edit_password=******" : step));
        // For a step without ':', such as back, indexOf gives -1, so what becomes the whole step.
        String action = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String what = step.substring(step.indexOf(':') + 1);
        if (action.equals("back")) {
            current.onBackPressed();
        } else if (action.equals("scroll")) {
            // A large fixed scroll, enough to reach the end of the list.
            shown(current.getWindow().getDecorView(), id(what)).scrollBy(0, 100000);
        } else if (action.equals("scan")) {
            ((QRCodeView.Delegate) current).onScanQRCodeSuccess(what);
        } else if (action.equals("type")) {
            // Only the first '=' splits the step, so the typed text may contain '='.
            View field = shown(current.getWindow().getDecorView(), id(what.substring(0, what.indexOf('='))));
            String text = what.substring(what.indexOf('=') + 1);
            if (field instanceof EditText) {
                ((EditText) field).setText(text);
            } else {
                // For a row of single-character fields, each child gets one character; a text
                // longer than the child count throws.
                for (int i = 0; i < text.length(); i++) {
                    ((EditText) ((ViewGroup) field).getChildAt(i)).setText(text.substring(i, i + 1));
                }
            }
        } else if (what.equals("ok") || what.equals("cancel")) {
            // Any action whose target is ok or cancel lands here, tap or not.
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((AlertDialog) dialog).getButton(what.equals("ok") ? DialogInterface.BUTTON_POSITIVE
                    : DialogInterface.BUTTON_NEGATIVE).performClick();
        } else {
            // Steps with an unknown action are treated as taps.
            tap(what);
        }
        // Requests and services finish before the next screen is looked for.
        settle();
        follow();
    }

    private void tap(String what) throws Exception {
        // A "#N" suffix picks a list row or a tab; without it the value is -1.
        int row = what.contains("#") ? Integer.parseInt(what.substring(what.indexOf('#') + 1)) : -1;
        int id = id(row < 0 ? what : what.substring(0, what.indexOf('#')));
        // Null when no shown view has the id, which falls through to the toolbar menu.
        View view = shown(current.getWindow().getDecorView(), id);
        if (row >= 0 && view instanceof TabLayout) {
            ((TabLayout) view).getTabAt(row).select();
        } else if (row >= 0) {
            ((RecyclerView) view).getLayoutManager().findViewByPosition(row).performClick();
        } else if (view != null) {
            view.performClick();
        } else {
            ((Toolbar) current.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        }
    }

    /** The view with that id that is showing: a hidden tab holds views with the same ids. */
    private static View shown(View view, int id) {
        // Hidden subtrees are skipped, so views in a hidden tab with the same id are never
        // returned. The search is depth-first in child order.
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static int id(String name) throws Exception {
        // An unknown id name throws NoSuchFieldException.
        return R.id.class.getField(name).getInt(null);
    }

    /** Lets the app's requests come back, and any service it started do its work. */
    private void settle() throws Exception {
        // Waits a fixed 1.5 s of wall time while the main looper keeps running.
        long until = System.currentTimeMillis() + 1500;
        StandIn.await("the screen to settle", () -> System.currentTimeMillis() > until);
        // Only the next started service runs, one per settle.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (service != null) {
            System.out.println("-> service " + service.getComponent().getShortClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(service.getComponent().getClassName());
            // Created and started by hand with flags 0 and start id 1.
            Robolectric.buildService(type, service).create().get().onStartCommand(service, 0, 1);
            long done = System.currentTimeMillis() + 1500;
            StandIn.await("the service", () -> System.currentTimeMillis() > done);
        }
    }

    /** Opens the screen the last one started, if any, and prints what is showing. */
    private void follow() throws Exception {
        Intent next = shadowOf(current).getNextStartedActivity();
        // A view intent is only printed as a browser visit; current stays the same.
        if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
            System.out.println("-> browser " + next.getDataString());
        } else if (next != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            current = Robolectric.buildActivity(type, next).setup().get();
            screens.add(current);
            settle();
        }
        // a screen that closed leaves the one under it showing
        while (screens.size() > 1 && current.isFinishing() && (next == null || shadowOf(current).peekNextStartedActivity() == null)) {
            screens.remove(current);
            current = screens.get(screens.size() - 1);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        // Printed only when the text changes, so the same toast twice in a row prints once.
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("   (toast) " + toast);
            lastToast = toast;
        }
        System.out.println("== " + current.getClass().getSimpleName());
        printText(current.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so only a showing one is printed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   [dialog]");
            printText(dialog.getWindow().getDecorView());
        }
    }

    private static void printText(View view) {
        // A hidden view and all its children are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView text = (TextView) view;
            // A bit test, so any input type with the password variation bit set is masked.
            boolean password = (text.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0;
            System.out.println("   " + (password ? "••••••" : text.getText()));
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            System.out.println("   [list of " + ((RecyclerView) view).getAdapter().getItemCount() + " rows]");
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            Bitmap image = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
            // The centre pixel's ARGB in hex gives a quick fingerprint of the picture. Locale.ROOT
            // keeps the digits ASCII.
            System.out.println(String.format(Locale.ROOT, "   [image %dx%d, #%08X]", image.getWidth(), image.getHeight(),
                    image.getPixel(image.getWidth() / 2, image.getHeight() / 2)));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
