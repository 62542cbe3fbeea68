/*
 * Drives the favourites tab of MainActivity under Robolectric. Each test first writes a favourite
 * uid list into the app component's preference store, then selects the favourites item in the
 * bottom navigation and reads the rows through NearbyFragmentTest's list helpers. One test checks
 * that rows follow the stored order and that a drag writes the new order back and records a
 * reorder event. The other checks that an empty list shows the empty text.
 */
package com.brinobex.presentation.mobile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.charge.spacing.list.ListAdapter;
import app.core.application.BaseApp;
import app.di.component.AppComponent;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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
 * The favourites tab, opened from the EV app's bottom navigation through the real Application and
 * graph, with the backend stand-in running and favourites kept in the app's preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesFragmentTest {

    /**
     * Static, so the backend is started once around the whole class rather than around each test.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    static AppComponent app() {
        // Goes through the Application cast to BaseApp, so the tests read and write the same
        // preference store and analytics that the screens use.
        return ((BaseApp) RuntimeEnvironment.getApplication()).appComponent;
    }

    static MainActivity openFavourites() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.favourites);
        // Runs the queued main-looper work so the tab switch has taken effect before the caller
        // looks up views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsFavouritesInStoredOrderAndADragStoresTheNewOrder() throws Exception {
        // blockingAwait lets the write finish before the activity is built, so the first load
        // already sees 103 before 101.
        app().preferenceStore.setFavouriteUids(Arrays.asList(103L, 101L)).blockingAwait();
        RecyclerView list = NearbyFragmentTest.openList(openFavourites());

        // Row order follows the stored order, 103 then 101, not the uid values.
        assertEquals(Arrays.asList("Museum Garage", "Station Square"), NearbyFragmentTest.names(list));
        assertEquals("Museumplein 5, Amsterdam",
                ((TextView) list.getChildAt(0).findViewById(R.id.address)).getText().toString());

        // Drag the first row below the second: the drag starts on it and it is dropped there.
        ListAdapter adapter = (ListAdapter) list.getAdapter();
        View dragged = list.getChildAt(0);
        adapter.onItemSelected(dragged);
        adapter.onItemMove(0, 1);
        adapter.onItemSelected(dragged);
        List<Long> stored = null;
        // The new order is stored off the test thread, so this polls up to 100 times at 20 ms,
        // about two seconds. It stops as soon as the store reads 101, 103, and the assertion below
        // reports whatever was read last.
        for (int i = 0; i < 100 && !Arrays.asList(101L, 103L).equals(stored); i++) {
            Thread.sleep(20);
            stored = app().preferenceStore.getFavouriteUidsList().blockingFirst();
        }
        assertEquals(Arrays.asList(101L, 103L), stored);
        // The drag must also have been recorded under this analytics name.
        assertTrue(app().analytics.trackedEvents().contains("favorites/reorder"));
    }

    @Test
    public void noFavouritesShowsTheEmptyState() throws Exception {
        app().preferenceStore.setFavouriteUids(Collections.emptyList()).blockingAwait();
        MainActivity activity = openFavourites();
        RecyclerView list = NearbyFragmentTest.openList(activity);

        assertEquals(0, list.getAdapter().getItemCount());
        TextView empty = activity.findViewById(R.id.empty_text);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(activity.getString(R.string.no_favourites), empty.getText().toString());
    }
}
