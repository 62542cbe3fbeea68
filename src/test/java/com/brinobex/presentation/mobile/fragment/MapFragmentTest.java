/*
 * Exercises the map tab of MainActivity under Robolectric, with a backend started once per class.
 * openMapTab builds the activity and switches tabs, find digs the map view out of the window, and
 * ids turns its markers into a sorted id list. Tests move the camera, tap markers, save filters,
 * grant or refuse location and render logos, then check markers, camera, views and started
 * activities. waitFor is passed the condition each asynchronous step should reach; placeDevice and
 * cameraAt are shared with the location tests.
 */
package com.brinobex.presentation.mobile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartEvApp.waitFor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.account.model.MapMarker;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.chargepoint.section.LogoBinder;
import app.client.ui.charger.Charger;
import app.core.application.BaseApp;
import app.core.domain.cobranding.model.Provider;
import app.domain.model.ConnectorRule;
import app.domain.model.ConnectorTypes;
import app.domain.model.PowerMin;
import app.domain.model.RuleValue;
import app.domain.model.VehicleFilter;
import app.state.logo.LogoState;
import app.ui.bindings.ViewCurrentCobrandLogoBinding;
import app.model.AvaId;
import app.util.android.os.intent.IntentHelper;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.DetailLocationActivity;
import com.brinobex.presentation.mobile.activity.FiltersActivity;
import com.brinobex.presentation.mobile.activity.MainActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.map.PlainMapView;
import start.StartEvApp;

/**
 * The map tab, from MainActivity's bottom navigation through the app's graph, against the backend
 * stand-in seeded with charge points in Amsterdam (CP-1 to CP-3, up to 50, 50 and 11 kW) and Utrecht
 * (CP-4).
 */
@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {

    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    /**
     * Builds and sets up the activity, selects the map item, then idles the main looper so the map
     * fragment is in place before callers search for the map.
     */
    static MainActivity openMapTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.map);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Depth-first search that checks the view itself first, then each child in order, returning
     * the first match or null. Called on the decor view, it finds the map wherever the layout
     * nests it.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Casts every Charger to MapMarker to read its id. It sorts the ids so comparing with List.of
     * does not depend on the order in which markers were added.
     */
    static List<String> ids(PlainMapView map) {
        List<String> ids = new ArrayList<>();
        for (Charger charger : map.markers) ids.add(((MapMarker) charger).id);
        // A null comparator sorts by the strings' natural order.
        ids.sort(null);
        return ids;
    }

    @Test
    public void markersFollowTheCameraAndATapSelectsOneWhoseDetailOpens() throws Exception {
        MainActivity activity = openMapTab();
        PlainMapView map = find(activity.getWindow().getDecorView(), PlainMapView.class);

        // The starting camera covers only the three Amsterdam points, so CP-4 is absent.
        waitFor(() -> ids(map).equals(List.of("CP-1", "CP-2", "CP-3")));

        // Zoom 14 over Utrecht replaces the set with CP-4 alone.
        map.moveCamera(new LatLng(52.0907, 5.1214), 14f, false);
        waitFor(() -> ids(map).equals(List.of("CP-4")));

        // Below the zoom threshold nothing is asked: the markers shown stay.
        map.moveCamera(new LatLng(52.3731, 4.8922), 8f, false);
        // A wait condition cannot show that nothing happened, so the test sleeps and then idles.
        // Any request the move might have made gets time to land before the assertion that CP-4 is
        // still the only marker.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("CP-4"), ids(map));

        // get() throws if CP-4 is no longer among the markers.
        Charger cp4 = map.markers.stream().filter(c -> ((MapMarker) c).id.equals("CP-4")).findFirst().get();
        // The tap point comes from the map's own screenX/screenY, so the hit test uses the same
        // projection that placed the marker.
        map.tapAt(map.screenX(cp4.position), map.screenY(cp4.position));
        ShadowLooper.idleMainLooper();

        assertEquals(cp4, map.selected);
        View subDetail = activity.findViewById(R.id.map_sub_detail);
        assertEquals(View.VISIBLE, subDetail.getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.map_sub_detail_text)).getText().toString().startsWith("Dom Tower Lot"));

        subDetail.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailLocationActivity.class.getName(), detail.getComponent().getClassName());
        // CP-4 has AvaId 104 in the backend, and the detail intent carries it under this extra
        // key.
        assertEquals(new AvaId(104), IntentHelper.get(detail, "com.brinobex.presentation.mobile.activity.extra.ava_id"));
    }

    @Test
    public void savedFiltersShowTheBadgeNarrowTheMarkersAndTheButtonOpensTheFilters() throws Exception {
        MainActivity activity = openMapTab();
        PlainMapView map = find(activity.getWindow().getDecorView(), PlainMapView.class);
        View badge = activity.findViewById(R.id.filter_badge);
        waitFor(() -> ids(map).equals(List.of("CP-1", "CP-2", "CP-3")));
        assertEquals(View.GONE, badge.getVisibility());

        // The saved filter asks for at least 50 kW and a CCS connector, with the other rules off.
        // CP-3, at up to 11 kW, drops out and leaves CP-1 and CP-2.
        RuleValue off = new RuleValue(false);
        ((BaseApp) activity.getApplication()).appComponent.filterRepository.save(new VehicleFilter(off, new PowerMin(50),
                new ConnectorTypes(new ConnectorRule[] {new ConnectorRule("CCS", true)}), off, off)).blockingAwait();
        // The map narrows without being reopened, so a save to the repository reaches the open
        // map.
        waitFor(() -> ids(map).equals(List.of("CP-1", "CP-2")));
        assertEquals(View.VISIBLE, badge.getVisibility());

        activity.findViewById(R.id.filter_button).performClick();
        assertEquals(FiltersActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sets only the GPS last known location. Unlike NearbyFragmentTest.positionAt, it grants no
     * permission, so each test chooses the permission state itself.
     */
    static void placeDevice(double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    static boolean cameraAt(PlainMapView map, double latitude, double longitude) {
        // Compares within 1e-6 degrees, not with equals, so tiny floating-point differences in the
        // stored centre do not fail the check.
        return Math.abs(map.center.latitude - latitude) < 1e-6 && Math.abs(map.center.longitude - longitude) < 1e-6;
    }

    @Test
    public void withLocationGrantedTheCameraGoesToTheDevicesPosition() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        placeDevice(52.0907, 5.1214);
        MainActivity activity = openMapTab();
        PlainMapView map = find(activity.getWindow().getDecorView(), PlainMapView.class);

        waitFor(() -> cameraAt(map, 52.0907, 5.1214));
        assertTrue(map.myLocationEnabled);
        // Once the camera sits on the device's Utrecht position, CP-4 is the only marker asked
        // for.
        waitFor(() -> ids(map).equals(List.of("CP-4")));
    }

    @Test
    public void withoutLocationTheAppAsksForItAndMovesOnceGranted() throws Exception {
        placeDevice(52.0907, 5.1214);
        MainActivity activity = openMapTab();
        PlainMapView map = find(activity.getWindow().getDecorView(), PlainMapView.class);
        ShadowLooper.idleMainLooper();
        // The permission request is made through the fragment with this tag. The test keeps it so
        // it can deliver the user's answer by hand.
        Fragment worker = activity.getSupportFragmentManager().findFragmentByTag("PermissionRepositoryImpl-Worker");
        waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION),
                List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        assertFalse(map.myLocationEnabled);
        // Without permission the camera stays at 52.3731, 4.8922, the same point the first test
        // returns to before tapping.
        assertTrue(cameraAt(map, 52.3731, 4.8922));

        // The user refuses: nothing moves. Then allows it.
        worker.onRequestPermissionsResult(1, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {-1});
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertFalse(map.myLocationEnabled);
        assertTrue(cameraAt(map, 52.3731, 4.8922));

        // The permission is granted on the application as well, so any later permission check sees
        // it as held. Here 0 is PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        worker.onRequestPermissionsResult(1, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {0});
        waitFor(() -> cameraAt(map, 52.0907, 5.1214));
        assertTrue(map.myLocationEnabled);
    }

    @Test
    public void withLocationSwitchedOffTheSettingsResolutionStartsForResult106() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Location is switched off and the GPS provider is disabled too, so the app takes the path
        // that asks for location to be turned on.
        shadowOf(locations).setLocationEnabled(false);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainActivity activity = openMapTab();

        waitFor(() -> shadowOf(activity).getLastIntentSenderRequest() != null);
        org.robolectric.shadows.ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        assertEquals(106, request.requestCode);
        // send() fires the resolution's intent. Robolectric records that start on the application,
        // so it is read there and not on the activity.
        request.send();
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void theAppsOwnBrandShowsNoLogoAndAPartnerShowsItsOwn() {
        MainActivity activity = openMapTab();
        View logo = activity.findViewById(R.id.map_logo);
        // With the app's own brand, the map hides its logo.
        assertEquals(View.GONE, logo.getVisibility());

        // Inflated with no parent, so LogoBinder is checked on its own and not through the map.
        ViewCurrentCobrandLogoBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.view_current_cobrand_logo, null, false);
        LogoBinder binder = new LogoBinder(binding);
        binder.renderLogo(LogoState.of(Provider.Drivewell.instance));
        assertEquals(View.VISIBLE, binding.getRoot().getVisibility());
        assertEquals(R.drawable.ic_lease_plan_logo, shadowOf(binding.logoImage.getDrawable()).getCreatedFromResId());
        // After a partner logo was rendered, refresh() hides the view again.
        binder.refresh();
        assertEquals(View.GONE, binding.getRoot().getVisibility());
    }
}
