/*
 * Runs FiltersActivity against the app's real dependency graph and a backend started once for the
 * class. Each test moves the power seek bar, toggles the switches and presses apply or reset, then
 * reads the result back from preferenceStore and filterRepository. It also rebuilds the screen to
 * check that the stored choices show again. The connector switches, the restored values and the
 * vehicle row all arrive asynchronously, so each step polls with ResetPasswordActivityTest's await
 * before it asserts.
 */
package com.brinobex.presentation.mobile.activity;

import static com.brinobex.presentation.mobile.activity.ResetPasswordActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import app.core.application.BaseApp;
import app.core.filter.model.MarkerFilter;
import app.di.component.AppComponent;
import app.domain.model.VehicleFilter;
import app.model.Email;
import app.util.Optional;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.AddDataView;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Set;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.StartEvApp;

/**
 * The filters screen the map's filter button opens, through the app's graph and the first
 * commit's TelemetryGroup helpers: a minimum power, a connector type and the card flag are stored
 * in the app's local store on apply (the map reads them, counted), shown again when the screen
 * reopens, and reset clears them; filtered by the primary vehicle, the filter starts from its
 * connector types and is kept for that vehicle, its name above the primary-vehicle line; a stored
 * connector type no longer known is left out.
 */
@RunWith(RobolectricTestRunner.class)
public class FiltersActivityTest {

    /**
     * A class rule starts the backend before the first test and stops it after the last, so all
     * three tests share it.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    @Test
    public void applyStoresPowerConnectorAndFlagAndResetClearsThem() throws Exception {
        FiltersActivity activity = Robolectric.buildActivity(FiltersActivity.class).setup().get();
        AppComponent graph = ((BaseApp) activity.getApplication()).appComponent;
        // The connector switches are built asynchronously, one per known type, five in all;
        // findViewWithTag returns null if it runs before they exist.
        await(() -> ((android.view.ViewGroup) activity.findViewById(R.id.filter_connectors)).getChildCount() == 5);

        ((SeekBar) activity.findViewById(R.id.filter_power_seek).findViewById(R.id.seek_bar)).setProgress(3);
        // The label and the stored value differ: progress 3 shows "At least 22 kW", yet the store
        // and the map filter below hold 21.
        assertEquals("At least 22 kW", ((TextView) activity.findViewById(R.id.filter_power_value)).getText().toString());
        // Each connector switch is tagged with its type name, which is how a single switch is
        // picked out.
        activity.findViewById(R.id.filter_connectors).findViewWithTag("CCS").performClick();
        activity.findViewById(R.id.filter_card).performClick();
        activity.findViewById(R.id.filter_apply).performClick();
        // Apply closes the screen, so waiting for isFinishing lets the asynchronous apply get that
        // far before the store is read.
        await(activity::isFinishing);

        // The cast assumes the rules were saved; if the store still returned None it would throw
        // ClassCastException.
        VehicleFilter stored = ((Optional.Some<VehicleFilter>) graph.preferenceStore.getRules().blockingGet()).value;
        assertEquals(21, stored.powerMin.value);
        assertTrue(stored.supportTnmCard.value);
        // Only the card switch was clicked, so the start-stop flag keeps its default of false.
        assertFalse(stored.supportStartStop.value);
        // The filter the map sees carries the same 21 minimum and only the CCS connector.
        assertEquals(new MarkerFilter(21f, List.of("CCS"), 3), graph.filterRepository.filters().blockingFirst());

        FiltersActivity again = Robolectric.buildActivity(FiltersActivity.class).setup().get();
        SeekBar shown = again.findViewById(R.id.filter_power_seek).findViewById(R.id.seek_bar);
        // A freshly built screen restores the stored progress asynchronously, so this polls until
        // it reads 3.
        await(() -> shown.getProgress() == 3);
        assertTrue(((Switch) again.findViewById(R.id.filter_connectors).findViewWithTag("CCS")).isChecked());
        // TYPE2 stays unchecked, which shows that only the stored types are restored and not every
        // type.
        assertFalse(((Switch) again.findViewById(R.id.filter_connectors).findViewWithTag("TYPE2")).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.filter_card)).isChecked());

        again.findViewById(R.id.filter_reset).performClick();
        // Reset clears the repository asynchronously; activeCount reaching 0 marks the point where
        // the views can be checked.
        await(() -> graph.filterRepository.filters().blockingFirst().activeCount() == 0);
        assertEquals(0, shown.getProgress());
        assertFalse(((Switch) again.findViewById(R.id.filter_card)).isChecked());
        // Unlike apply, reset leaves the screen open.
        assertFalse(again.isFinishing());
    }

    @Test
    public void aStoredConnectorTypeNoLongerKnownIsLeftOut() throws Exception {
        // Writes directly to the preferences under the keys the store reads, including a connector
        // type the screen no longer offers; commit is synchronous, so the values are in place
        // before the activity builds.
        RuntimeEnvironment.getApplication().getSharedPreferences("app", Context.MODE_PRIVATE).edit()
                .putBoolean("com.brinobex.businessapp.key.rule.availability", false)
                .putStringSet("com.brinobex.businessapp.key.rule.connector_types", Set.of("CCS", "OLD_TYPE"))
                .commit();
        FiltersActivity activity = Robolectric.buildActivity(FiltersActivity.class).setup().get();
        // The unknown type gets no switch, so the list still settles at five.
        await(() -> ((android.view.ViewGroup) activity.findViewById(R.id.filter_connectors)).getChildCount() == 5);
        Switch ccs = activity.findViewById(R.id.filter_connectors).findViewWithTag("CCS");
        // The stored selection is applied after the switches are built, so the test waits for CCS
        // to become checked.
        await(ccs::isChecked);
        assertTrue(ccs.isChecked());
        assertFalse(((Switch) activity.findViewById(R.id.filter_connectors).findViewWithTag("TYPE2")).isChecked());
    }

    @Test
    public void filterByThePrimaryVehicleKeepsItsOwnFilter() throws Exception {
        AppComponent graph = ((BaseApp) RuntimeEnvironment.getApplication()).appComponent;
        // The primary vehicle's details need a logged-in session; the login runs on the io
        // scheduler and blocks until it completes.
        graph.login().login(new Email("driver@example.com"), "Secret123!").subscribeOn(Schedulers.io()).blockingAwait();
        // Vehicle id 2 becomes the primary one used by the vehicle row below.
        graph.preferenceStore.setPrimaryVehicleId(2).blockingGet();
        FiltersActivity activity = Robolectric.buildActivity(FiltersActivity.class).setup().get();
        AddDataView vehicle = activity.findViewById(R.id.filter_vehicle);
        // The vehicle row starts Empty; filtering by the vehicle only begins once its image is
        // tapped.
        await(() -> vehicle.getState() instanceof AddDataView.State2.Empty);

        // Tapping the empty row fills it with the primary vehicle and loads that vehicle's
        // connector types into the switches.
        vehicle.findViewById(R.id.add_data_image).performClick();
        await(() -> vehicle.getState() instanceof AddDataView.State2.Filled);
        assertEquals("Work car", ((AddDataView.State2.Filled) vehicle.getState()).getTitle());
        assertEquals("Work car", ((TextView) vehicle.findViewById(R.id.add_data_title)).getText().toString());
        assertEquals(activity.getString(R.string.filter_by_vehicle_primary), ((TextView) vehicle.findViewById(R.id.add_data_subtitle)).getText().toString());
        Switch ccs = activity.findViewById(R.id.filter_connectors).findViewWithTag("CCS");
        // The switches now come from the vehicle, so CCS is checked and CHADEMO is not, although
        // the user ticked neither.
        assertTrue(ccs.isChecked());
        assertFalse(((Switch) activity.findViewById(R.id.filter_connectors).findViewWithTag("CHADEMO")).isChecked());
        ((SeekBar) activity.findViewById(R.id.filter_power_seek).findViewById(R.id.seek_bar)).setProgress(4);
        activity.findViewById(R.id.filter_apply).performClick();
        await(activity::isFinishing);

        // Stored under vehicle id 2, while the general rules stay None, so each filter is kept
        // apart from the other.
        VehicleFilter stored = ((Optional.Some<VehicleFilter>) graph.preferenceStore.getVehicleFilter(2).blockingGet()).value;
        assertEquals(42, stored.powerMin.value);
        assertEquals(Long.valueOf(2), graph.preferenceStore.vehicleIdStream().blockingFirst());
        assertEquals(Optional.None.INSTANCE, graph.preferenceStore.getRules().blockingGet());
        // The connector list holds the vehicle's types in the order TYPE2, CCS.
        assertEquals(new MarkerFilter(42f, List.of("TYPE2", "CCS"), 3), graph.filterRepository.filters().blockingFirst());

        FiltersActivity again = Robolectric.buildActivity(FiltersActivity.class).setup().get();
        AddDataView shown = again.findViewById(R.id.filter_vehicle);
        // A screen reopened after a vehicle filter was saved shows the row already Filled; tapping
        // the image then starts MyVehicleActivity instead of filling the row.
        await(() -> shown.getState() instanceof AddDataView.State2.Filled);
        shown.findViewById(R.id.add_data_image).performClick();
        assertEquals(MyVehicleActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
