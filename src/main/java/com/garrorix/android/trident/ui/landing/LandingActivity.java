/*
 * Sends each launch to the right first screen. After going fullscreen, it opens the home screen
 * when the injected account manager reports a login, or the login screen when it does not. It then
 * finishes itself, whichever branch ran. The account manager field is filled by refresh through
 * the injection component, and onCreate reads it right after super.onCreate.
 */
package com.garrorix.android.trident.ui.landing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garrorix.android.trident.HomeActivity;
import com.garrorix.android.trident.core.AccountManager;
import com.garrorix.android.trident.ui.base.BaseActivity;
import com.garrorix.android.trident.ui.login.LoginActivity;

import javax.inject.Inject;

public class LandingActivity extends BaseActivity {

    @Inject
    AccountManager accountManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout flags let content extend under the status and navigation bars, and the
        // FULLSCREEN flag hides the status bar while this short-lived screen is up.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
        );

        Intent intent;
        if (accountManager.isLoggedIn()) {
            intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
        } else {
            intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }

        // Finishing takes this screen off the back stack in both branches, so Back from the next
        // screen does not return here.
        finish();
    }

    @Override
    public void refresh() {
        getInjectionComponent().injectLandingActivity(this);
    }

    /**
     * Returning false lets this screen open without an account, which it needs because it decides
     * where an unauthenticated user goes.
     */
    @Override
    protected boolean isRequireLogin() {
        return false;
    }
}
