/*
 * Hosts the profile screen: it builds an intent for itself, places a ProfileFragment over the
 * content area, and on refresh has the injection component fill its own fields.
 */
package com.garrorix.android.trident.ui.home.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garrorix.android.trident.ui.base.BaseActivity;

public class ProfileActivity extends BaseActivity {

    /**
     * Carries no extras, because ProfileFragment reads no arguments.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ProfileActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added on first creation only; a re-created activity has it restored.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, ProfileFragment.newInstance()).commit();
        }
    }

    @Override
    public void refresh() {
        getInjectionComponent().injectProfileActivity(this);
    }
}
