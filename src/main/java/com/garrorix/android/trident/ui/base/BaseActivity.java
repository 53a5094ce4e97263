/*
 * Serves the application's injection component to hosted fragments through Producer.get, so
 * fragments resolve their dependencies from the activity. Subclasses can override resolveComponent
 * to supply a different component.
 */
package com.garrorix.android.trident.ui.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.garrorix.android.common.Preconditions;
import com.garrorix.android.trident.TridentApplication;
import com.garrorix.android.trident.core.AccountManager;
import com.garrorix.android.trident.core.component.AppComponent;
import com.garrorix.android.trident.core.component.Producer;
import com.garrorix.android.trident.core.component.Refreshable;

import javax.inject.Inject;

/**
 * Base screen: injects the account manager, calls refresh, and closes itself on resume when login
 * is required and missing.
 */
public abstract class BaseActivity extends AppCompatActivity implements Producer, Refreshable {
    @Inject
    AccountManager accountManager;

    @Override
    public Object get() {
        return getInjectionComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInjectionComponent resolves the component again on each call; the null check guards
        // the injection call right after it.
        Preconditions.checkNotNull(getInjectionComponent(), "getComponent() return null");
        getInjectionComponent().injectBaseActivity(this);
        // refresh runs after injection, so overrides can already use accountManager.
        refresh();
    }

    public AppComponent getInjectionComponent() {
        return resolveComponent();
    }

    protected AppComponent resolveComponent() {
        return TridentApplication.get(this).getComponent();
    }

    /**
     * The field is private and only set at declaration, so overriding this method is the only way
     * to turn off the login check.
     */
    protected boolean isRequireLogin() {
        return requireLogin;
    }

    private boolean requireLogin = true;

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so a logout made while this screen was in the background closes
        // it when the user returns.
        if (isRequireLogin() && !accountManager.isLoggedIn()) {
            finish();
        }
    }

}
