/*
 * Drives the code verification tab of HomeActivity against the StandIn server. The tests type a
 * ten-character code into InputEnjoyCodeView, read the card fields it fills, confirm codes, and
 * page through the verification records list. Each test starts logged in, with the first page of
 * records already loaded. The text helper returns null for a hidden view, so card fields a state
 * hides are asserted as absent. The statuses, prices and record counts expected here come from the
 * server's data, so changing that data changes these numbers.
 */
package com.garrorix.android.trident.ui.home.enjoycode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garrorix.android.trident.HomeActivity;
import com.garrorix.android.trident.AgainstStandIn;
import com.garrorix.android.trident.R;
import com.garrorix.android.trident.StandIn;
import com.garrorix.android.trident.ui.login.LoginSteps;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Looking up and verifying a code, and the verification records, on the 消码 tab. */
@RunWith(RobolectricTestRunner.class)
public class EnjoyCodeFragmentTest extends AgainstStandIn {

    /**
     * Set before each test by openHome and used by all the helpers.
     */
    private HomeActivity home;

    @Before
    public void openHome() throws Exception {
        LoginSteps.logIn();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits until the adapter holds at least one row, so every test starts with the first page
        // of records in place.
        StandIn.await("first page", () -> records().getAdapter().getItemCount() > 0);
    }

    private RecyclerView records() {
        return (RecyclerView) home.findViewById(R.id.recycler_view);
    }

    private String text(int id) {
        View view = home.findViewById(id);
        // Hidden views give null rather than their stale text, so a field the current card hides
        // reads as absent.
        return view.isShown() ? ((TextView) view).getText().toString() : null;
    }

    /** Types the code into the ten cells and waits for its card. */
    private void lookUp(String code) throws Exception {
        InputEnjoyCodeView input = (InputEnjoyCodeView) home.findViewById(R.id.view_input_enjoy_code);
        // Clearing all cells first stops characters of the previous code from remaining; the code
        // is then set one character per child EditText, in order.
        input.clearCode();
        for (int i = 0; i < code.length(); i++) {
            ((EditText) input.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        // A shown status field is how a finished lookup is detected.
        StandIn.await("card of " + code, () -> text(R.id.text_status) != null);
    }

    /**
     * Reads row 0's code and status joined by a space, for example 1234-5678-90 followed by the
     * status; the list shows codes split by dashes.
     */
    private String firstRecord() {
        RecyclerView list = records();
        View row = list.getLayoutManager().findViewByPosition(0);
        return ((TextView) row.findViewById(R.id.text_identifying_code)).getText() + " "
                + ((TextView) row.findViewById(R.id.text_status)).getText();
    }

    @Test
    public void aTypedCodeShowsTheCardOfItsState() throws Exception {
        // Each code here has a different state in the server's data: the confirm button shows for
        // the normal and the expired code and is hidden for the used one.
        lookUp("1234567890");
        assertEquals("正常", text(R.id.text_status));
        assertEquals("128 元/张", text(R.id.text_price));
        assertTrue(home.findViewById(R.id.button_confirm).isShown());

        lookUp("4567890123");
        assertEquals("已使用", text(R.id.text_status));
        assertTrue(!home.findViewById(R.id.button_confirm).isShown());
        lookUp("5678901234");
        assertEquals("已过期", text(R.id.text_status));
        assertTrue(home.findViewById(R.id.button_confirm).isShown());
        lookUp("6789012345");
        assertEquals("无效码", text(R.id.text_status));
        assertEquals("此码不属于此商家，如有疑问，请与商务联系", text(R.id.text_description));
        // A code the server does not know still gets a status, but no price.
        lookUp("0000000000");
        assertEquals("错误码", text(R.id.text_status));
        assertEquals(null, text(R.id.text_price));
    }

    @Test
    public void confirmingVerifiesTheCodeClearsTheInputAndRefreshesTheRecords() throws Exception {
        lookUp("1234567890");
        home.findViewById(R.id.button_confirm).performClick();
        // Idling runs the click's posted work before the wait starts.
        shadowOf(Looper.getMainLooper()).idle();

        // After confirming, the records list is refreshed, so the code must become the first row,
        // and the input must be emptied.
        StandIn.await("refreshed records", () -> firstRecord().startsWith("1234-5678-90"));
        assertEquals("1234-5678-90 消码成功", firstRecord());
        InputEnjoyCodeView input = (InputEnjoyCodeView) home.findViewById(R.id.view_input_enjoy_code);
        assertEquals("", ((EditText) input.getChildAt(0)).getText().toString());

        // Looking the same code up again now finds it used.
        lookUp("1234567890");
        assertEquals("已使用", text(R.id.text_status));
    }

    @Test
    public void aFailedVerificationIsReportedToAnswers() throws Exception {
        // Counts the events in com.a.a.a.a_2.c() before the lookup, so the checks below look only
        // at what this test adds.
        int before = com.a.a.a.a_2.c().getEvents().size();
        lookUp("5678901234");
        home.findViewById(R.id.button_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the lookup itself refreshes the list with this code on top, so wait for the report too
        StandIn.await("refreshed records", () -> firstRecord().startsWith("5678-9012-34")
                && com.a.a.a.a_2.c().getEvents().size() >= before + 2);
        // The wait above required at least two new events; the newest of them must be
        // VERIFICATION_FAILED with result 9 for this expired code.
        com.a.a.a.k event = com.a.a.a.a_2.c().getEvents().get(com.a.a.a.a_2.c().getEvents().size() - 1);
        assertEquals("VERIFICATION_FAILED", event.getName());
        assertEquals(9, event.getAttributes().get("result"));
        assertTrue(com.a.a.a.a_2.c().getEvents().size() > before);
    }

    @Test
    public void recordsComeInPagesOfTenAndStopAfterAShortPage() throws Exception {
        // Pages hold ten rows: scrolling to the end loads 10, then 20, then 23, and the three-row
        // page is what ends the paging.
        assertEquals(10, records().getAdapter().getItemCount());
        records().scrollBy(0, 100000);
        StandIn.await("second page", () -> records().getAdapter().getItemCount() == 20);
        records().scrollBy(0, 100000);
        StandIn.await("last page", () -> records().getAdapter().getItemCount() == 23);

        // Scrolling away and back to the end would ask for another page if paging had not stopped;
        // the sleep gives any such request time to reach the server before the count is compared.
        int asked = pageRequests();
        records().scrollBy(0, -100000);
        records().scrollBy(0, 100000);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no page after a short one", asked, pageRequests());
        assertEquals(23, records().getAdapter().getItemCount());

        // a lookup refreshes the list to its first page, and scrolling then reaches every record once
        lookUp("4567890123");
        StandIn.await("refreshed list", () -> records().getAdapter().getItemCount() == 10);
        records().scrollBy(0, 100000);
        StandIn.await("second page again", () -> records().getAdapter().getItemCount() >= 20);
        records().scrollBy(0, 100000);
        StandIn.await("every record", () -> records().getAdapter().getItemCount() == 23);
        // Twenty-three distinct codes show that the pages loaded after the reset neither repeat
        // nor skip a record.
        assertEquals(23, codesShown().size());
    }

    /**
     * Each position is scrolled to and awaited because only laid-out rows can be found by
     * position; the set drops duplicates, so its size counts distinct codes.
     */
    private Set<String> codesShown() throws Exception {
        Set<String> codes = new HashSet<>();
        for (int i = 0; i < records().getAdapter().getItemCount(); i++) {
            final int position = i;
            records().scrollToPosition(position);
            StandIn.await("row " + position, () -> records().getLayoutManager().findViewByPosition(position) != null);
            View row = records().getLayoutManager().findViewByPosition(position);
            codes.add(((TextView) row.findViewById(R.id.text_identifying_code)).getText().toString());
        }
        return codes;
    }

    /**
     * Counts every records request made so far, including the first page and the reloads caused by
     * lookups.
     */
    private static int pageRequests() throws Exception {
        int count = 0;
        for (standin.MerchantApiServer.Request request : StandIn.server().requests()) {
            if (request.path.equals("/3/merchant/verification_record.json")) {
                count++;
            }
        }
        return count;
    }
}
