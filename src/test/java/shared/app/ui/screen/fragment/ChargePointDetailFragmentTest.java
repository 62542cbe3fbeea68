/*
 * Exercises the charge point detail screen opened through DetailLocationActivity.createIntent,
 * against the backend the class rule starts. open builds the activity and polls until the
 * presenter holds details or the error snackbar has appeared. texts lays the window out and
 * flattens every visible TextView into one newline-separated string that assertions search. Tests
 * cover rendered content, the error snackbar, footer and toolbar actions, following with
 * notifications, and favourites. handle registers a resolver for outgoing implicit intents, and
 * backendStatus changes an EVSE's status on the backend, which lasts for the whole class.
 */
package shared.app.ui.screen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static start.StartEvApp.waitFor;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.chargepoint.section.SnackbarPresenter;
import app.core.application.BaseApp;
import app.notifications.ChargePointFollower;
import app.model.AvaId;
import app.model.LocationDetails;
import app.model.EvseId;
import app.util.android.os.intent.IntentHelper;
import app.scan.permission.ErrorBroadcastPresenter;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.ChargePointFeedbackActivity;
import com.brinobex.presentation.mobile.activity.DetailLocationActivity;
import com.brinobex.presentation.mobile.activity.MyVehicleActivity;
import com.brinobex.presentation.mobile.activity.StartSessionActivity;
import com.brinobex.presentation.mobile.service.NavigateService;
import com.brinobex.presentation.mobile.service.StopFollowingService;

import start.StartEvApp;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The charge point detail screen as a user opens it (createIntent(AvaId)), through the real
 * Application and graph, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargePointDetailFragmentTest {

    /**
     * One server serves every test in the class, so a status changed by one test must be put back
     * for the others.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    /**
     * Polls at most 100 times with 50 ms sleeps, about 5 s, and stops on either outcome. It
     * returns the activity even if neither arrived, leaving the failure to the caller's
     * assertions.
     */
    public static DetailLocationActivity open(long ava) throws InterruptedException {
        Intent intent = DetailLocationActivity.createIntent(RuntimeEnvironment.getApplication(), new AvaId(ava));
        DetailLocationActivity activity = Robolectric.buildActivity(DetailLocationActivity.class, intent).setup().get();
        // The load runs on the io scheduler and reports back on the main looper.
        for (int i = 0; i < 100 && activity.getChargePointFragment().presenter.getDetails() == null
                && ((SnackbarPresenter) ((ErrorBroadcastPresenter) activity.presenter).view).snackbar == null; i++) {
            // The sleep gives the io thread time to finish, and idling then runs the result posted
            // to the main looper.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    /** Every text the screen shows, one a line, after laying it out tall enough for the list. */
    public static String texts(DetailLocationActivity activity) {
        View root = activity.getWindow().getDecorView();
        // Lays out 1080 wide and 8000 tall so lists create every row. At a normal screen height,
        // rows below the fold would not exist and their texts would be missing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    /**
     * Walks depth first, parent before children. An invisible or gone view is skipped together
     * with its whole subtree. Any TextView subclass, such as a Button, adds its text too.
     */
    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void showsAddressConnectorsTariffAndHoursFromTheBackend() throws Exception {
        // Uid 101 is a location the backend knows.
        DetailLocationActivity activity = open(101);
        String screen = texts(activity);

        // These contains-checks depend on the screen's order: name, address, then the location's
        // external id, each on its own line.
        assertTrue(screen, screen.contains("Station Square\nStationsplein 1, 1012 AB Amsterdam\nCP-1\n"));
        assertTrue(screen, screen.contains("TYPE2 · 22 kW\nAvailable\n"));
        assertTrue(screen, screen.contains("CCS · 50 kW\nUnavailable\n"));
        ArrayList<View> unavailable = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(unavailable, "Unavailable", View.FIND_VIEWS_WITH_TEXT);
        // The icon is taken from the row of the first view showing "Unavailable", which ties the
        // disabled icon to that connector's status.
        ImageView icon = ((View) unavailable.get(0).getParent()).findViewById(R.id.connector_status_icon);
        assertEquals(R.drawable.ic_follow_disabled_24dp, Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertTrue(screen, screen.contains("Tariffs\nEUR 0.35 / kWh\n"));
        assertTrue(screen, screen.contains("Opening hours\nMonday\n07:00 - 23:00\n"));
        assertTrue(screen, screen.contains("Saturday\n09:00 - 18:00\nSunday\n"));
        assertTrue(screen, screen.contains("Owner: City Charging\n"));
    }

    @Test
    public void backendErrorShowsTheErrorSnackbar() throws Exception {
        // Uid 999 is unknown to the backend, so the load fails and open stops once the snackbar
        // appears.
        DetailLocationActivity activity = open(999);

        // The error view is reached through the activity's presenter, an ErrorBroadcastPresenter
        // whose view is a SnackbarPresenter.
        SnackbarPresenter snackbar = (SnackbarPresenter) ((ErrorBroadcastPresenter) activity.presenter).view;
        assertNotNull(snackbar.snackbar);
        assertEquals(activity.getString(R.string.general_error_please_try_again),
                ((TextView) snackbar.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void reportStartAndMyVehiclesOpenTheirScreens() throws Exception {
        DetailLocationActivity activity = open(101);
        // Called for its layout pass, so the footer is measured and placed before its buttons are
        // clicked.
        texts(activity);
        ShadowActivity shadow = Shadows.shadowOf(activity);

        activity.findViewById(R.id.start_charging).performClick();
        Intent start = shadow.getNextStartedActivity();
        assertEquals(StartSessionActivity.class.getName(), start.getComponent().getClassName());
        // The start screen receives the connector's EVSE id NL*EVC*E1*1 under extra.evse.
        assertEquals(new EvseId("NL*EVC*E1*1"), IntentHelper.get(start, "extra.evse"));

        activity.findViewById(R.id.footer_my_vehicles).performClick();
        assertEquals(MyVehicleActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.footer_report).performClick();
        // Report is started for a result, carrying the location's external id and uid;
        // onActivityResult checks the same request code to decide whether the screen closes.
        ShadowActivity.IntentForResult report = shadow.getNextStartedActivityForResult();
        assertEquals(ChargePointFeedbackActivity.class.getName(), report.intent.getComponent().getClassName());
        assertEquals(5002, report.requestCode);
        assertEquals("CP-1", report.intent.getStringExtra("location_external_id"));
        assertEquals(101L, report.intent.getLongExtra("uid", 0));
        // A cancelled report keeps the screen; a successful one closes it.
        activity.onActivityResult(5002, Activity.RESULT_CANCELED, null);
        assertTrue(!activity.isFinishing());
        activity.onActivityResult(5002, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    /**
     * Registers an activity in an unrelated package for exactly this intent, so Robolectric's
     * package manager resolves a matching startActivity.
     */
    private static void handle(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "other.app";
        info.activityInfo.name = "other.app.Main";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void directionsAskTheStandInForARouteAndCallDialsTheOperator() throws Exception {
        // A last known GPS position gives the directions action a starting point for its route
        // request.
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.3702);
        here.setLongitude(4.8952);
        Shadows.shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // A maps app and a dialer on the device, so the screen's intents resolve.
        handle(new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?saddr=&daddr=52.3791,4.9003")));
        handle(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+31201234567")));
        DetailLocationActivity activity = open(101);
        texts(activity);
        ShadowActivity shadow = Shadows.shadowOf(activity);

        activity.findViewById(R.id.footer_directions).performClick();
        // Directions first fetch a route from the backend; this polls up to about 5 s for the
        // presenter to hold it.
        for (int i = 0; i < 100 && activity.getChargePointFragment().presenter.getRoute() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The stand-in's straight route between the two points: about 1.03 km.
        long metres = activity.getChargePointFragment().presenter.getRoute().distance;
        // From 52.3702,4.8952 to 52.3791,4.9003 is about 990 m north and 346 m east, roughly 1.05
        // km in a straight line, inside the accepted 1000 to 1060 m.
        assertTrue(String.valueOf(metres), metres > 1000 && metres < 1060);
        Intent maps = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // The started intent ends with the destination coordinates, matching the resolver
        // registered earlier.
        assertTrue(maps.getDataString(), maps.getDataString().endsWith("daddr=52.3791,4.9003"));

        activity.findViewById(R.id.footer_call).performClick();
        Intent dial = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialer gets the operator's number as a tel: URI.
        assertEquals("tel:+31201234567", dial.getDataString());
    }

    /** The charge point's side: one of its connectors changes status on the backend. */
    private static void backendStatus(String evse, String status) throws Exception {
        // Posts a JSON body to the backend's stub endpoint. evse and status go into the JSON as
        // they are, so they must be plain ids and status names.
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("backend.url") + "stub/evses/status").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"evseId\":\"" + evse + "\",\"status\":\"" + status + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request and waits for the reply; anything but 200
        // fails the test.
        assertEquals(200, http.getResponseCode());
    }

    @Test
    public void followedChargePointPostsANotificationOnAStatusChange() throws Exception {
        // Registers the maps handler so that the notification's navigate action, run later through
        // NavigateService, resolves.
        handle(new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?saddr=&daddr=52.3791,4.9003")));
        DetailLocationActivity activity = open(101);
        // The follower comes from the Application's graph, the same instance the screen and
        // services use.
        ChargePointFollower follower = ((BaseApp) RuntimeEnvironment.getApplication()).appComponent.chargePointFollower;

        // Follow, for the first interval the dialog offers (15 minutes).
        ShadowLooper.idleMainLooper();
        ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.app_bar)).getMenu().performIdentifierAction(R.id.action_follower, 0);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Picking the dialog's first item must leave uid 101 followed.
        assertTrue(follower.isFollowing(new AvaId(101)));

        // A followed charge point the backend no longer knows doesn't keep the others from their check.
        LocationDetails details = activity.getChargePointFragment().presenter.getDetails();
        // A copy of the loaded details under uid 999, which the backend does not know, is followed
        // for 60000 ms so the check meets one failing lookup.
        follower.follow(new LocationDetails(new AvaId(999), details.getName(), details.getLocation(), details.getSerial(), details.getOperational(),
                details.getConnectors(), details.getAccessHours(), details.getInfo(), details.getOwner(), details.getZipCode(), details.getFooter(), details.getPosition()), 60_000);

        // check() blocks until the followed points have been polled; 999 is unfollowed afterwards
        // so it does not linger.
        backendStatus("NL*EVC*E1*1", "OCCUPIED");
        follower.check().blockingAwait();
        follower.unfollow(new AvaId(999));

        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = Shadows.shadowOf(manager).getAllNotifications();
        // Exactly one notification, from 101's change to OCCUPIED; the failing 999 lookup posts
        // none and does not stop 101's check.
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Station Square", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(activity.getString(R.string.CP_STATUS_OCCUPIED_MESSAGE_NO_ADDRESS), notification.extras.getString(Notification.EXTRA_TEXT));

        // Action 1 carries the navigate PendingIntent. Its saved intent targets NavigateService,
        // which is run directly and starts the maps activity from the application context.
        Intent navigate = Shadows.shadowOf(notification.actions[1].actionIntent).getSavedIntent();
        assertEquals(NavigateService.class.getName(), navigate.getComponent().getClassName());
        Robolectric.buildIntentService(NavigateService.class, navigate).handleIntent();
        Intent maps = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(maps.getDataString(), maps.getDataString().endsWith("daddr=52.3791,4.9003"));

        // Action 0 stops following; running StopFollowingService must remove uid 101 from the
        // follower.
        Intent stop = Shadows.shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        assertEquals(StopFollowingService.class.getName(), stop.getComponent().getClassName());
        Robolectric.buildIntentService(StopFollowingService.class, stop).handleIntent();
        assertTrue(!follower.isFollowing(new AvaId(101)));
        // Sets the EVSE back to AVAILABLE, since the backend outlives this test and other tests
        // expect that connector available.
        backendStatus("NL*EVC*E1*1", "AVAILABLE");
    }

    @Test
    public void favouriteOnThenOffChangesTheStoredFavourites() throws Exception {
        DetailLocationActivity activity = open(101);
        // The preference store comes from the Application's graph, so it reflects what the screen
        // writes.
        app.data.local.prefs.PreferenceLocalStore store = ((BaseApp) RuntimeEnvironment.getApplication()).appComponent.preferenceStore;
        // Idling lets the toolbar menu be created before its actions are performed.
        ShadowLooper.idleMainLooper();
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.app_bar)).getMenu();

        // The first tap must add 101 to the stored favourites.
        menu.performIdentifierAction(R.id.action_favourite, 0);
        waitFor(() -> store.getFavouriteUidsList().blockingFirst().contains(101L));
        // The second tap reads the state the icon shows, so wait for it too.
        waitFor(() -> Shadows.shadowOf(menu.findItem(R.id.action_favourite).getIcon()).getCreatedFromResId()
                == R.drawable.ic_favourite_on_32dp);
        // The stored list is exactly [101], so no other favourite was added along the way.
        assertEquals(java.util.Collections.singletonList(101L), store.getFavouriteUidsList().blockingFirst());

        // The second tap must remove 101 again, leaving the list empty.
        menu.performIdentifierAction(R.id.action_favourite, 0);
        waitFor(() -> !store.getFavouriteUidsList().blockingFirst().contains(101L));
        assertTrue(store.getFavouriteUidsList().blockingFirst().isEmpty());
    }
}
