/*
 * Extends the screen and service injection methods with one for the application object.
 */
package com.garrorix.android.trident.core.component;

import com.garrorix.android.trident.TridentApplication;

public interface AppComponent extends TridentComponent {
    void injectApplication(TridentApplication application);
}
