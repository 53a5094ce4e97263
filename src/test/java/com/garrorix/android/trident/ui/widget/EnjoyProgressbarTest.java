/*
 * Checks EnjoyProgressbar inside a plain activity. Its private loadingDrawable is read by
 * reflection to see whether it runs as the bar is attached, detached and attached again. A show
 * straight after hide must leave the bar visible once 500 ms of main-looper time have passed.
 */
package com.garrorix.android.trident.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Animatable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The loading bar every screen shows while it waits. */
@RunWith(RobolectricTestRunner.class)
public class EnjoyProgressbarTest {

    /**
     * Depends on the field being named loadingDrawable and holding an Animatable; if either
     * changes, the test throws.
     */
    private static boolean animating(EnjoyProgressbar bar) throws Exception {
        Field drawable = EnjoyProgressbar.class.getDeclaredField("loadingDrawable");
        drawable.setAccessible(true);
        return ((Animatable) drawable.get(bar)).isRunning();
    }

    @Test
    public void itAnimatesOnlyOnScreenAndShowingDuringTheHideFadeKeepsItShown() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EnjoyProgressbar bar = new EnjoyProgressbar(activity);
        activity.setContentView(bar);
        assertTrue(animating(bar));
        ((ViewGroup) bar.getParent()).removeView(bar);
        assertFalse(animating(bar));
        activity.setContentView(bar);
        assertTrue(animating(bar));

        bar.hide();
        bar.show();
        // Advancing the paused main looper by 500 ms lets any delayed hide work run before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, bar.getVisibility());
    }
}
