/*
 * Tests the menu that MainActivity shows under the "more" item of its bottom navigation, with the
 * backend started once per class. openMenu switches tabs and idles the looper, and menuRow finds a
 * row by its visible title. The tests click rows and check which activity is started next, and
 * check that the header and the log-in row swap when logging in and out. Start intents queued when
 * the menu opens are drained first, so getNextStartedActivity returns only the click's start.
 */
package com.brinobex.presentation.mobile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.core.application.BaseApp;
import app.di.component.AppComponent;
import app.model.Email;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.AddAccountActivity;
import com.brinobex.presentation.mobile.activity.ChargeCardListActivity;
import com.brinobex.presentation.mobile.activity.FiltersActivity;
import com.brinobex.presentation.mobile.activity.MyVehicleActivity;
import com.brinobex.presentation.mobile.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.schedulers.Schedulers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import start.StartEvApp;

/**
 * The side menu, opened from the EV app's bottom navigation through the real Application and
 * graph, with the backend stand-in running.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    static AppComponent app() {
        // Shares the Application's AppComponent, so login state set here is what the menu reads.
        return ((BaseApp) RuntimeEnvironment.getApplication()).appComponent;
    }

    static MainActivity openMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.more);
        // Runs the tab switch's queued work before the caller looks up menu views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The side menu's row (the MenuItemHolder) that shows this title. */
    public static View menuRow(MainActivity activity, String title) {
        // Scans only the rows attached as children, so a row scrolled out of view is not found.
        // contentEquals is used because getText returns a CharSequence.
        androidx.recyclerview.widget.RecyclerView rows = activity.findViewById(R.id.menu_rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.widget.TextView text = rows.getChildAt(i).findViewById(com.google.android.material.R.id.design_menu_item_text);
            if (title.contentEquals(text.getText())) return rows.getChildAt(i);
        }
        throw new AssertionError("no menu row " + title);
    }

    @Test
    public void eachRowOpensItsScreen() {
        MainActivity activity = openMenu();
        // Empties the queue of activities started on opening; the loop body has nothing to do.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            continue;
        }
        menuRow(activity, "Charge cards").performClick();
        assertEquals(ChargeCardListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        menuRow(activity, "My vehicles").performClick();
        assertEquals(MyVehicleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        menuRow(activity, "Filters").performClick();
        assertEquals(FiltersActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInShowsTheAccountHeaderAndLogOutBringsBackTheLogInRow() throws Exception {
        // Logs in on the io scheduler and blocks until done, before the menu opens, so the header
        // is shown from the start.
        app().login().login(new Email("driver@example.com"), "Secret123!").subscribeOn(Schedulers.io()).blockingAwait();
        MainActivity activity = openMenu();
        View header = activity.findViewById(R.id.side_menu_header);
        View logIn = activity.findViewById(R.id.menu_log_in);
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals(View.GONE, logIn.getVisibility());

        activity.findViewById(R.id.menu_log_out).performClick();
        // Logging out finishes asynchronously. This polls up to 100 times at 20 ms, idling the
        // main looper each time, until the log-in row is visible.
        for (int i = 0; i < 100 && logIn.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The login state itself must read false, not just the views.
        assertFalse(app().isLoggedIn().observable().blockingFirst());
        assertEquals(View.GONE, header.getVisibility());
        assertEquals(View.VISIBLE, logIn.getVisibility());
    }

    @Test
    public void loggedOutTheLogInRowOpensAddAccount() {
        MainActivity activity = openMenu();
        // Logged out, the app first offers to add an account on its own.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            continue;
        }
        // The queue was drained above, so the next start recorded comes from this click.
        activity.findViewById(R.id.menu_log_in).performClick();
        assertEquals(AddAccountActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
