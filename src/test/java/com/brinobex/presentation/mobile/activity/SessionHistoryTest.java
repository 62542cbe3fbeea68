/*
 * Checks the charging history screens in Robolectric, with the account logged in through the
 * application's login use case before each test. The history is opened as a user would, through
 * MainActivity's bottom navigation and its side-menu row. From there each test follows started
 * intents into the disclaimer, a settled session's detail or the filter screen, building each next
 * activity from the intent the previous one started. Rows are read as RecyclerView children, which
 * are only the rows laid out on screen, so several tests ask for a taller screen. Filter tests
 * work the filter screen and then check the list of the history activity that is still open.
 */
package com.brinobex.presentation.mobile.activity;

import static start.StartEvApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brinobex.home_charging.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;


import app.core.application.BaseApp;
import app.model.Email;
import io.reactivex.schedulers.Schedulers;
import start.StartEvApp;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The charging history as a logged-in user opens it from the side menu, through the real
 * Application and graph, against the backend stand-in (four settled sessions on two cards in
 * October and November).
 */
@RunWith(RobolectricTestRunner.class)
public class SessionHistoryTest {

    /**
     * One backend for all tests in the class, started before the first and stopped after the last
     * by the ExternalResource class rule.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    /**
     * blockingAwait on the io scheduler returns only after the login completes, so activities
     * built later in the test find the account logged in.
     */
    @Before
    public void logIn() {
        ((BaseApp) RuntimeEnvironment.getApplication()).appComponent.login()
                .login(new Email("driver@example.com"), "Secret123!").subscribeOn(Schedulers.io()).blockingAwait();
    }

    /**
     * Returns the first RecyclerView under the decor view, or null before one is inflated; waitFor
     * conditions rely on that null.
     */
    static RecyclerView list(android.app.Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    /**
     * Pre-order depth-first search in child index order: a RecyclerView is returned without
     * looking inside it, and the first match found under any child ends the search.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * row is a child index, that is the position among rows currently laid out rather than an
     * adapter position; a row or view that is not there throws.
     */
    static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Opens the history from the side menu's row, as a user does. */
    static CompactSessionHistoryActivity openHistory() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.more);
        // Selecting the more tab commits its fragment later on the main looper; idling first lets
        // the menu exist before its row is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        com.brinobex.presentation.mobile.fragment.MoreFragmentTest.menuRow(main, "Charging history").performClick();
        // The history activity is not started by Robolectric itself; the intent MainActivity fired
        // is taken from its record and built by hand.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CompactSessionHistoryActivity.class.getName(), opened.getComponent().getClassName());
        CompactSessionHistoryActivity history = Robolectric.buildActivity(CompactSessionHistoryActivity.class, opened).setup().get();
        // The sessions load asynchronously; four laid-out rows mean all of them have arrived and
        // been bound.
        waitFor(() -> list(history) != null && list(history).getChildCount() == 4);
        return history;
    }

    @Test
    public void theSideMenuOpensTheAccountsSettledSessionsNewestFirst() throws Exception {
        RecyclerView list = list(openHistory());

        // Row 0 is the newest session and row 3 the oldest; durations read in hours and minutes,
        // energy with two decimals.
        assertEquals("Museumplein 5, Amsterdam", text(list, 0, R.id.address));
        assertEquals("1 h 30 min", text(list, 0, R.id.duration));
        assertEquals("12.60 kWh", text(list, 0, R.id.value_volume));
        assertEquals("Domplein 9, Utrecht", text(list, 1, R.id.address));
        assertEquals("2 h 45 min", text(list, 1, R.id.duration));
        assertEquals("Havenstraat 12, Amsterdam", text(list, 2, R.id.address));
        assertEquals("Stationsplein 1, Amsterdam", text(list, 3, R.id.address));
        assertEquals("18.40 kWh", text(list, 3, R.id.value_volume));
    }

    @Test
    public void theDisclaimerOpensWithItsTitleAndBody() throws Exception {
        CompactSessionHistoryActivity history = openHistory();
        Toolbar bar = history.findViewById(R.id.session_history_app_bar);
        // performIdentifierAction runs the item's handler as a tap would, without opening the
        // overflow menu.
        bar.getMenu().performIdentifierAction(R.id.action_history_disclaimer, 0);

        Intent opened = shadowOf(history).getNextStartedActivity();
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, opened).setup().get();
        assertEquals(info.getString(R.string.csh_disclaimer_title), ((Toolbar) info.findViewById(R.id.app_bar)).getTitle().toString());
        assertEquals(info.getString(R.string.csh_disclaimer_message), ((TextView) info.findViewById(R.id.view_body)).getText().toString());
        // This info screen hides its header view.
        assertEquals(View.GONE, info.findViewById(R.id.view_header).getVisibility());
    }

    /**
     * The 1000dp height lets all four detail rows be laid out, so each is reachable as a child.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void aSessionOpensItsSettledDetailWhichOpensItsChargePoint() throws Exception {
        CompactSessionHistoryActivity history = openHistory();
        // Index 1 is the second-newest session, the one the detail assertions below describe.
        list(history).getChildAt(1).performClick();
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(CompactSettledSessionActivity.class.getName(), opened.getComponent().getClassName());
        CompactSettledSessionActivity settled = Robolectric.buildActivity(CompactSettledSessionActivity.class, opened).setup().get();
        // The detail holds four rows, checked in order: place, times and energy, card, cost.
        waitFor(() -> list(settled) != null && list(settled).getChildCount() == 4);
        RecyclerView detail = list(settled);

        assertEquals("Domplein 9, Utrecht", text(detail, 0, R.id.value_address));
        assertEquals("NL*EVC*E4*1", text(detail, 0, R.id.value_serial));
        assertEquals("2 h 45 min", text(detail, 1, R.id.value_total_time));
        assertEquals("45.00 kWh", text(detail, 1, R.id.value_volume));
        assertEquals("Work card", text(detail, 2, R.id.value_first_line));
        assertEquals("NL-EVC-000123", text(detail, 2, R.id.value_second_line));
        assertEquals("\u20ac 15.75", text(detail, 3, R.id.value_cost));

        // The charge-point button sits in the first row, next to the address.
        detail.getChildAt(0).findViewById(R.id.button_charge_point_details).performClick();
        Intent chargePoint = shadowOf(settled).getNextStartedActivity();
        assertEquals(DetailLocationActivity.class.getName(), chargePoint.getComponent().getClassName());
    }

    /**
     * Opens the filter screen from the history toolbar and returns only once both cards' rows are
     * shown, so callers can tap and inspect them at once.
     */
    private static SessionHistoryFiltersActivity openFilters(CompactSessionHistoryActivity history) throws InterruptedException {
        ((Toolbar) history.findViewById(R.id.session_history_app_bar)).getMenu().performIdentifierAction(R.id.action_history_filters, 0);
        Intent opened = shadowOf(history).getNextStartedActivity();
        SessionHistoryFiltersActivity filters = Robolectric.buildActivity(SessionHistoryFiltersActivity.class, opened).setup().get();
        waitFor(() -> cardRow(filters, "Home card") != null && cardRow(filters, "Work card") != null);
        return filters;
    }

    /** The filter list's row of the card with that name, if it shows. */
    private static View cardRow(SessionHistoryFiltersActivity filters, String name) {
        // Idling on each call applies pending updates, so every waitFor poll sees the list as it
        // now stands.
        ShadowLooper.idleMainLooper();
        RecyclerView rows = list(filters);
        // While the list is not inflated, rows is null and the loop ends at once, giving null.
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            TextView first = rows.getChildAt(i).findViewById(R.id.value_first_line);
            if (first != null && name.equals(first.getText().toString())) return rows.getChildAt(i);
        }
        return null;
    }

    private static boolean ticked(SessionHistoryFiltersActivity filters, String name) {
        // Precondition: the card's row is shown, otherwise cardRow gives null and this throws; the
        // tick image's visibility is the selection state.
        return cardRow(filters, name).findViewById(R.id.img_selected).getVisibility() == View.VISIBLE;
    }

    private static void pickDate(SessionHistoryFiltersActivity filters, int field, int year, int month, int day) {
        filters.findViewById(field).performClick();
        // Tapping the field opens a DatePickerDialog, taken here as the most recently shown
        // dialog.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // month is zero-based as DatePicker takes it, so 10 means November.
        dialog.updateDate(year, month, day);
        // The positive button hands the date to the screen's listener, and idling lets the field
        // show it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Config(qualifiers = "w400dp-h1400dp")
    @Test
    public void filteringToOneCardAndOneMonthNarrowsTheListIsStoredAndClearShowsAllAgain() throws Exception {
        CompactSessionHistoryActivity history = openHistory();
        SessionHistoryFiltersActivity filters = openFilters(history);
        // Cards start all ticked; tapping the Home card's row unticks it, as the reopened screen
        // later confirms.
        cardRow(filters, "Home card").performClick();
        // Days 1 to 30 of month 10, that is November; together with only the Work card ticked, one
        // session remains.
        pickDate(filters, R.id.start_time_edittext, 2026, 10, 1);
        pickDate(filters, R.id.end_time_edittext, 2026, 10, 30);
        // Apply closes the filter screen, and the history under it reloads with the filter.
        filters.findViewById(R.id.filter_apply).performClick();
        assertTrue(filters.isFinishing());

        waitFor(() -> list(history).getChildCount() == 1);
        assertEquals("Domplein 9, Utrecht", text(list(history), 0, R.id.address));

        // A new filter screen shows the stored filter: Home card unticked, Work card ticked, and a
        // date instead of the anytime text.
        SessionHistoryFiltersActivity again = openFilters(history);
        assertFalse(ticked(again, "Home card"));
        assertTrue(ticked(again, "Work card"));
        assertNotEquals(again.getString(R.string.csh_anytime), ((TextView) again.findViewById(R.id.start_time_edittext)).getText().toString());
        // Clear resets the stored filter: the history returns to four rows while this filter
        // screen stays open and re-ticks the card.
        again.findViewById(R.id.filter_clear).performClick();

        waitFor(() -> list(history).getChildCount() == 4);
        waitFor(() -> ticked(again, "Home card"));
        assertEquals(again.getString(R.string.csh_anytime), ((TextView) again.findViewById(R.id.start_time_edittext)).getText().toString());
    }

    /** The end of the timeframe is the whole day picked: a session started that afternoon is kept. */
    @Config(qualifiers = "w400dp-h1400dp")
    @Test
    public void aOneDayTimeframeKeepsTheSessionsOfThatDay() throws Exception {
        CompactSessionHistoryActivity history = openHistory();
        SessionHistoryFiltersActivity filters = openFilters(history);
        // The same day, day 3 of month 10, for both ends of the timeframe.
        pickDate(filters, R.id.start_time_edittext, 2026, 10, 3);
        pickDate(filters, R.id.end_time_edittext, 2026, 10, 3);
        filters.findViewById(R.id.filter_apply).performClick();

        waitFor(() -> list(history).getChildCount() == 1);
        assertEquals("Domplein 9, Utrecht", text(list(history), 0, R.id.address));
    }
}
