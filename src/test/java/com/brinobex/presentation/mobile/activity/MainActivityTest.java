/*
 * Starts MainActivity logged out, selects each of the four bottom tabs in turn and checks both the
 * nav destination and the screen names that the graph's screenTracker recorded.
 */
package com.brinobex.presentation.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.core.application.BaseApp;

import com.brinobex.home_charging.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The EV app starts through its own Application and graph (logged out); each bottom tab moves the
 * nav controller to its destination and is tracked under its screen name.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsNavigateAndAreTracked() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        // The controller is looked up from the nav_host view, so the tab selections and the
        // controller act on the same graph.
        NavController controller = Navigation.findNavController(activity, R.id.nav_host);
        assertEquals(4, tabs.getMenu().size());
        for (int id : new int[] {R.id.favourites, R.id.map, R.id.more, R.id.nearby_list}) {
            tabs.setSelectedItemId(id);
            // Navigation triggered by the selection is posted to the main looper, so the looper
            // must idle before the destination is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(id, controller.getCurrentDestination().getId());
        }
        // There are five names for four tabs: "list" is recorded once at start-up, then one name
        // per selection in loop order, favourites→favorites, map→map, more→side_menu,
        // nearby_list→list.
        assertEquals(Arrays.asList("list", "favorites", "map", "side_menu", "list"),
                ((BaseApp) activity.getApplication()).appComponent.screenTracker.trackedScreens());
    }
}
