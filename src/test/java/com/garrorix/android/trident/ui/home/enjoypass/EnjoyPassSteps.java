package com.garrorix.android.trident.ui.home.enjoypass;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garrorix.android.trident.HomeActivity;
import com.garrorix.android.trident.R;
import com.garrorix.android.trident.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opening the ENJOY PASS tab, for the tests of the screens behind it. */
final class EnjoyPassSteps {

    /**
     * Only static helpers; never instantiated.
     */
    private EnjoyPassSteps() {
    }

    /** Opens home on the ENJOY PASS tab; logged in beforehand. */
    static HomeActivity open() {
        // Tab index 1 is ENJOY PASS; the caller must have logged in already.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("extra_target_tab_index", 1);
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** Opens the tab and waits for the restaurant and its trades. */
    static HomeActivity openLoaded() throws Exception {
        final HomeActivity home = open();
        // Uses at least one trade as the loaded signal, so it only suits merchants whose
        // restaurant has trades.
        StandIn.await("restaurant and trades", () -> trades(home).getAdapter().getItemCount() > 0);
        return home;
    }

    static RecyclerView trades(HomeActivity home) {
        return (RecyclerView) home.findViewById(R.id.recycler_view);
    }

    /**
     * No visibility check, unlike the 消码 test's helper: a hidden view's text is still returned,
     * and a view that is not a TextView throws.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
