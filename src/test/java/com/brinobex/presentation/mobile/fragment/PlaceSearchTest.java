/*
 * Drives the map tab's place search end to end under Robolectric. It opens the map and its search
 * view, then queries the suggestion content provider directly with the URI a SearchView would
 * build. A chosen suggestion is fed back to MainActivity as a new intent. The helpers cameraAt and
 * find come from MapFragmentTest, and waitFor pumps the main looper until a condition holds or
 * fails. The single test checks that a known place moves and marks the camera, that empty or
 * unknown choices leave it alone, and that closing tears the search view down.
 */
package com.brinobex.presentation.mobile.fragment;

import static com.brinobex.presentation.mobile.fragment.MapFragmentTest.cameraAt;
import static com.brinobex.presentation.mobile.fragment.MapFragmentTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.StartEvApp.waitFor;

import android.app.SearchManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import app.account.model.MapMarker;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.map.PlainMapView;
import start.StartEvApp;

/**
 * The map's place search, from the map tab's search button through the searchable's suggestions
 * (the Places stand-in) and MainActivity's suggestion intent to the map's camera.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceSearchTest {

    /**
     * One backend server serves every test in this class, so whatever a test changes on it is
     * still there for the next one.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    /**
     * Builds authority/search_suggest_query/<typed> the way the search framework does. The typed
     * text is URL-encoded so spaces and symbols survive the path. Projection, selection and sort
     * are all null, so the provider chooses the columns.
     */
    static Cursor suggestions(MainActivity activity, String typed) {
        return activity.getContentResolver().query(Uri.parse("content://com.brinobex.businessapp.places/"
                + SearchManager.SUGGEST_URI_PATH_QUERY + "/" + Uri.encode(typed)), null, null, null, null);
    }

    /**
     * Delivers a choice the way a tapped suggestion reaches the activity: a new intent whose
     * SearchManager.QUERY extra holds the suggestion's query column.
     */
    static void choose(MainActivity activity, String query) {
        activity.onNewIntent(new Intent("android.intent.action.ACTION_SUGGESTION").putExtra(SearchManager.QUERY, query));
    }

    @Test
    public void aChosenSuggestionMovesTheCameraThereAndAnEmptyOneChangesNothing() throws Exception {
        // Waiting for the map's three markers makes sure its first load has landed before
        // searching, so later marker changes come from the search.
        MainActivity activity = MapFragmentTest.openMapTab();
        PlainMapView map = find(activity.getWindow().getDecorView(), PlainMapView.class);
        waitFor(() -> map.markers.size() == 3);

        activity.findViewById(R.id.map_search).performClick();
        ViewGroup container = activity.findViewById(R.id.search_container);
        SearchView searchView = find(container, SearchView.class);
        assertEquals("Search a place", searchView.getQueryHint().toString());

        // MainActivity's searchable names the suggestions this test asks for as SearchView would.
        assertEquals(R.xml.searchable, activity.getPackageManager().getActivityInfo(activity.getComponentName(),
                PackageManager.GET_META_DATA).metaData.getInt("android.app.searchable"));
        // "utrecht" must match exactly one place; its query column is the place id that choose
        // hands back, while a blank query must give no rows.
        Cursor rows = suggestions(activity, "utrecht");
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals("Utrecht Centraal, Utrecht", rows.getString(rows.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        String placeId = rows.getString(rows.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY));
        assertEquals(0, suggestions(activity, " ").getCount());

        // The id sent back makes the activity look the place up, move the camera to its
        // coordinates and fill the search box with the place's display text.
        choose(activity, placeId);
        waitFor(() -> cameraAt(map, 52.0894, 5.1100));
        assertEquals("Utrecht Centraal, Utrecht", searchView.getQuery().toString());
        waitFor(() -> map.markers.stream().anyMatch(marker -> "CP-4".equals(((MapMarker) marker).id)));
        // The area's markers came: the place keeps its mark.
        MapMarker mark = (MapMarker) map.selected;
        // The selected marker has a null id, which sets it apart from charge point markers such as
        // CP-4, and it sits exactly where the camera is.
        assertTrue(mark != null && mark.id == null && cameraAt(map, mark.position.latitude, mark.position.longitude));

        // An empty search and an id the Places client doesn't know leave the camera where it is.
        choose(activity, "");
        // Both choices are sent back to back; the sleep and looper idle give any lookup time to
        // finish before the camera is checked again.
        choose(activity, "no-such-place");
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertTrue(cameraAt(map, 52.0894, 5.1100));

        // The close button clears the query and removes the search view.
        searchView.setQuery("Dam", false);
        // The close button is found by the Material library's search view id, not by an app id.
        searchView.findViewById(com.google.android.material.R.id.search_close_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, container.getChildCount());
    }
}
