/*
 * Checks how the data module's ChannelManager picks a channel name. A value stored in preferences
 * wins; failing that, the name comes from a META-INF entry in the APK at the application's
 * sourceDir; failing both, it is unknown. Each read builds a new DataModule and ChannelManager, so
 * the only state carried between reads is what lands in preferences.
 */
package com.garrorix.android.trident.core.component;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;

import com.garrorix.android.trident.util.ChannelManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The channel name, as the app's data module builds its ChannelManager. */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

    /**
     * Wires the manager the way the module does, passing the preferences and version code that the
     * same module provides.
     */
    private static ChannelManager channelManager(Application app) {
        DataModule module = new DataModule(app);
        return module.provideChannelManager(app, module.providePreferences(app), module.provideVersionCode(app));
    }

    @Test
    public void channelComesFromPreferencesElseTheApkEntryElseUnknown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("unknown", channelManager(app).getChannel());

        File apk = new File(app.getCacheDir(), "channel.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // The entries are written empty, since only their names are read; the part after the
            // rbchannel_ prefix becomes the channel name.
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.putNextEntry(new ZipEntry("META-INF/rbchannel_xiaomi_store"));
        }
        // Pointing sourceDir at the zip just written makes the manager read that file as the app's
        // APK.
        app.getApplicationInfo().sourceDir = apk.getPath();
        assertEquals("xiaomi_store", channelManager(app).getChannel());

        // once read it is kept for this version, even when the APK no longer says it
        apk.delete();
        // With the file gone, the name can only come from what the previous read stored in
        // preferences.
        assertEquals("xiaomi_store", channelManager(app).getChannel());

        SharedPreferences preferences = new DataModule(app).providePreferences(app);
        // The key ends in the version number, and a value put under it overrides the name the APK
        // gave.
        preferences.edit().putString("rbchannel_version_1", "huawei").apply();
        assertEquals("huawei", channelManager(app).getChannel());
    }
}
