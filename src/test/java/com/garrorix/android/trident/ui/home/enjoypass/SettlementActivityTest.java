/*
 * Tests the settlement list and the download of a settlement's PDF. The first test opens the list
 * from the tab's settlement fee, waits for two rows and taps the second. It then checks that this
 * started DownloadService with that settlement's id, and runs the service by hand because
 * Robolectric only records the start intent. The saved path comes back in a toast and is checked
 * against the PDF written to disk. The second test resets the LocalBroadcastManager singleton
 * through reflection, then checks that an unknown id is reported with the completion broadcast and
 * a null file path.
 */
package com.garrorix.android.trident.ui.home.enjoypass;

import static com.garrorix.android.trident.ui.home.enjoypass.EnjoyPassSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;

import com.garrorix.android.trident.HomeActivity;
import com.garrorix.android.trident.AgainstStandIn;
import com.garrorix.android.trident.R;
import com.garrorix.android.trident.StandIn;
import com.garrorix.android.trident.service.DownloadService;
import com.garrorix.android.trident.ui.home.enjoypass.settlement.SettlementActivity;
import com.garrorix.android.trident.ui.login.LoginSteps;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The settlements, and a settlement's PDF. */
@RunWith(RobolectricTestRunner.class)
public class SettlementActivityTest extends AgainstStandIn {

    @Test
    public void settlementsAreListedAndAPdfIsDownloadedWithItsPathBroadcast() throws Exception {
        LoginSteps.logIn();
        HomeActivity home = EnjoyPassSteps.openLoaded();
        home.findViewById(R.id.text_settlement_fee).performClick();
        final SettlementActivity settlements = Robolectric.buildActivity(SettlementActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        final RecyclerView list = (RecyclerView) settlements.findViewById(R.id.recycler_view);
        // Waits for exactly two rows, the number the server returns for this account.
        StandIn.await("settlements", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("2025-12-01 ~ 2025-12-15", text(settlements, R.id.text_settlement_period));

        // The second row's settlement has id 801, which the service intent must carry.
        list.getLayoutManager().findViewByPosition(1).performClick();
        Intent download = shadowOf(settlements).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the comparison rather than pass by chance.
        assertEquals(801L, download.getLongExtra("extra_download_settlement_id", -1));
        DownloadService service = Robolectric.buildService(DownloadService.class, download).create().get();
        // Flags 0 and startId 1 stand for a first plain start; onStartCommand is called directly
        // because buildService().create() does not deliver the intent.
        service.onStartCommand(download, 0, 1);

        // The null check comes first because no toast may have appeared yet, and startsWith on
        // null would throw.
        StandIn.await("download", () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("结算单已保存到 "));
        // Everything after the prefix, including its space, is the absolute file path.
        File pdf = new File(ShadowToast.getTextOfLatestToast().substring("结算单已保存到 ".length()));
        assertTrue(pdf.getPath().startsWith(service.getExternalCacheDir().getPath()));
        // ISO-8859-1 turns each byte into exactly one char, so binary PDF bytes decode without
        // error and the text markers can be searched.
        String content = new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1");
        assertTrue(content.startsWith("%PDF-"));
        assertTrue(content.contains("Settlement 801"));
        // Drains the main-thread tasks the download left queued before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aServiceStartedInAFreshProcessReportsAnErrorAnswerAsAFailedDownload() throws Exception {
        LoginSteps.logIn();
        // nothing in a fresh process has made the broadcast manager yet
        Field manager = LocalBroadcastManager.class.getDeclaredField("mInstance");
        manager.setAccessible(true);
        manager.set(null, null);
        // The service is created after the reset, so the manager it obtains is a new one tied to
        // this context.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        final List<Intent> results = new ArrayList<>();
        // getInstance returns the same new singleton, so this receiver listens on the manager the
        // service broadcasts through.
        LocalBroadcastManager.getInstance(service).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent);
            }
        }, new IntentFilter("com.garrorix.highgarden.ACTION_DOWNLOAD_COMPLETE"));

        // the server holds no settlement 999
        service.onStartCommand(new Intent().putExtra("extra_download_settlement_id", 999L), 0, 1);
        // Waits for the completion broadcast itself, rather than for a toast.
        StandIn.await("download result", () -> !results.isEmpty());
        // A null file path is how the completion broadcast marks a failed download.
        assertNull(results.get(0).getStringExtra("extra_download_complete_file_path"));
    }
}
