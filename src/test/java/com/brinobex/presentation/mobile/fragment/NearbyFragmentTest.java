/*
 * Tests the nearby tab, the first tab MainActivity shows, with the backend started once per class
 * and the position set on the location manager. positionAt grants location and reports a position.
 * openList waits until the list has rows or shows its empty text, then lays the list out, and
 * names reads the row titles. The other tests reuse these helpers. The tests cover ordering,
 * opening a detail, launching directions, the empty state and the missing-permission message.
 */
package com.brinobex.presentation.mobile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AvaId;
import app.util.android.os.intent.IntentHelper;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.DetailLocationActivity;
import com.brinobex.presentation.mobile.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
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
 * The nearby tab, opened as the EV app's first tab through the real Application and graph, with
 * the backend stand-in running and the position set on the device's location manager.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyFragmentTest {

    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    /** Grants the location permission and sets the device's position. */
    static void positionAt(double latitude, double longitude) {
        // Unlike MapFragmentTest.placeDevice, this also enables the GPS provider and grants
        // permission, and simulateLocation reports the position to the manager's listeners.
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
    }

    /** Starts the app and waits until the list stops loading; returns the list's rows. */
    static RecyclerView openList(MainActivity activity) throws InterruptedException {
        RecyclerView list = recyclerIn(activity.findViewById(R.id.list_layout));
        TextView empty = activity.findViewById(R.id.empty_text);
        // Polls up to 100 times at 50 ms, about five seconds, until the adapter has items or the
        // empty text is visible. If neither happens it just goes on, and the caller's assertions
        // fail.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0)
                && empty.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Robolectric does not lay out this list on its own, so without a fixed 1080 by 1920
        // measure and layout it has no child rows to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Looks only at direct children of the layout and returns the first RecyclerView.
     */
    static RecyclerView recyclerIn(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) layout.getChildAt(i);
            }
        }
        throw new AssertionError("no list");
    }

    /**
     * Reads titles from attached children in screen order, so rows that lie outside the 1920 px
     * layout are not listed.
     */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    @Test
    public void listsNearbyChargePointsNearestFirstAndOpensThem() throws Exception {
        positionAt(52.3789, 4.9003);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = openList(activity);

        // The seeded charge points within reach, nearest first; the one in Utrecht is too far.
        assertEquals(Arrays.asList("Station Square", "Harbour Lane", "Museum Garage"), names(list));
        assertEquals("Havenstraat 12, Amsterdam",
                ((TextView) list.getChildAt(1).findViewById(R.id.address)).getText().toString());

        // Logged out, the app first offers to add an account.
        shadowOf(activity).getNextStartedActivity();
        list.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailLocationActivity.class.getName(), detail.getComponent().getClassName());
        // The second row is CP-2, AvaId 102.
        assertEquals(new AvaId(102), IntentHelper.get(detail, "com.brinobex.presentation.mobile.activity.extra.ava_id"));

        // A maps app takes the directions to the third one.
        Intent route = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?saddr=&daddr=52.358,4.881"));
        ResolveInfo maps = new ResolveInfo();
        maps.activityInfo = new ActivityInfo();
        maps.activityInfo.packageName = "maps";
        maps.activityInfo.name = "maps.Directions";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(route, maps);
        list.getChildAt(2).findViewById(R.id.navigate).performClick();
        // filterEquals compares action, data, type, component and categories but not extras.
        assertTrue(route.filterEquals(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void noChargePointNearShowsTheEmptyState() throws Exception {
        // Paris is far from every seeded point, so the list comes back empty.
        positionAt(48.8566, 2.3522);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = openList(activity);

        assertEquals(0, list.getAdapter().getItemCount());
        TextView empty = activity.findViewById(R.id.empty_text);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(activity.getString(R.string.no_charge_points_nearby), empty.getText().toString());
    }

    @Test
    public void withoutLocationPermissionAsksForIt() throws Exception {
        // No permission is granted here, so openList's wait ends as soon as the empty text shows
        // the request.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        openList(activity);

        TextView empty = activity.findViewById(R.id.empty_text);
        assertEquals(activity.getString(R.string.location_permission_needed), empty.getText().toString());
    }
}
