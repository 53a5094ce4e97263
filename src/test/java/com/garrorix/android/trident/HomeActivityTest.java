/*
 * Checks, under Robolectric and with an account logged in, that the home screen's two tabs each
 * show exactly one page fragment and that the chosen tab survives the activity being recreated.
 * Each test builds a HomeActivity, selects tabs on its TabLayout and reads the visible page
 * through shownPage. shownPage drains the main looper first, so fragment transactions posted by a
 * tab select have run before it looks. The first test also listens on the process-wide
 * MainThreadBus for HomeActivity.TabChangeEvent, registering only around the single select it
 * counts.
 */
package com.garrorix.android.trident;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;

import com.garrorix.android.bus.MainThreadBus;
import com.garrorix.android.trident.ui.home.enjoycode.EnjoyCodeFragment;
import com.garrorix.android.trident.ui.home.enjoypass.EnjoyPassFragment;
import com.garrorix.android.trident.ui.login.LoginSteps;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AgainstStandIn {

    /**
     * Runs before each test so that HomeActivity finds an account to work with when it is built.
     */
    @Before
    public void logIn() throws Exception {
        LoginSteps.logIn();
    }

    /** The class of the one page fragment shown in the content area. */
    private static Class<?> shownPage(HomeActivity home) {
        // Idling the main looper lets pending fragment transactions commit; without it the
        // previous page could still look added and visible.
        shadowOf(Looper.getMainLooper()).idle();
        Class<?> shown = null;
        // Only these two tags are checked. A fragment counts as shown when it is added and not
        // hidden, and a second match fails the assertion, so null comes back when neither page is
        // visible.
        for (String tag : new String[] {"PAGE_ENJOY_CODE", "PAGE_ENJOY_PASS"}) {
            Fragment fragment = home.getFragmentManager().findFragmentByTag(tag);
            if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
                assertEquals("one page at a time", null, shown);
                shown = fragment.getClass();
            }
        }
        return shown;
    }

    private static TabLayout tabs(HomeActivity home) {
        return (TabLayout) home.findViewById(R.id.tab_layout);
    }

    @Test
    public void tabsSwitchPagesAndReselectingPostsATabChange() {
        // setup() takes the activity through create, start and resume, so the default tab is
        // already chosen and its page is EnjoyCodeFragment.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(2, tabs(home).getTabCount());
        assertEquals(EnjoyCodeFragment.class, shownPage(home));

        tabs(home).getTabAt(1).select();
        assertEquals(EnjoyPassFragment.class, shownPage(home));

        // The list is final because the anonymous subscriber below appends to it; Otto calls its
        // public @Subscribe method by reflection.
        final List<Object> events = new ArrayList<>();
        Object subscriber = new Object() {
            @Subscribe
            public void onTabChange(HomeActivity.TabChangeEvent event) {
                events.add(event);
            }
        };
        // Registering only around this reselect of the already selected tab 1 means the earlier
        // selects are not counted: exactly one TabChangeEvent must arrive, while the page stays
        // EnjoyPassFragment.
        MainThreadBus.getInstance().register(subscriber);
        tabs(home).getTabAt(1).select();
        MainThreadBus.getInstance().unregister(subscriber);
        assertEquals(1, events.size());
        assertEquals(EnjoyPassFragment.class, shownPage(home));
    }

    @Test
    public void opensOnTheTargetTabAndARecreatedScreenKeepsTheTabLastShown() {
        // The extra index 1 opens the screen straight on the second tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("extra_target_tab_index", 1);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        assertEquals(EnjoyPassFragment.class, shownPage(controller.get()));

        // Going to tab 0 and back to 1 makes tab 1 the user's own last choice, not only the
        // intent's target, before recreate rebuilds the activity from saved state.
        tabs(controller.get()).getTabAt(0).select();
        tabs(controller.get()).getTabAt(1).select();
        controller.recreate();
        assertEquals(EnjoyPassFragment.class, shownPage(controller.get()));
        assertTrue(tabs(controller.get()).getTabAt(1).isSelected());

        // The intent still asks for tab 1, yet after choosing tab 0 the recreated screen shows the
        // code page, so the last tab shown wins over the intent extra.
        tabs(controller.get()).getTabAt(0).select();
        controller.recreate();
        assertEquals(EnjoyCodeFragment.class, shownPage(controller.get()));
    }
}
