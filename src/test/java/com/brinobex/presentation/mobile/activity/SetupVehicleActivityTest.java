/*
 * Drives SetupVehicleActivity in Robolectric, with the account logged in before each test, through
 * adding a vehicle from the catalogue and editing and removing existing ones. Each test taps
 * through the screen's steps and waits with waitFor for each step's views to appear. It then reads
 * the account's vehicles back as JSON through the application's vehicles component to check what
 * was saved. The explanation step is remembered once passed, so a later add in the same
 * application opens directly on the model list.
 */
package com.brinobex.presentation.mobile.activity;

import static start.StartEvApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinobex.home_charging.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.application.BaseApp;
import app.di.component.AppComponent;
import app.model.Email;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.StartEvApp;

/**
 * The vehicle set-up screen as my vehicles opens it (121 to add, 125 with the vehicle's id to
 * edit), through the real Application, SetupVehiclePresenterImpl and VehicleSetupNavigator, against
 * the backend stand-in's catalogue (Volkswagen ID.3, Tesla Model 3, Nissan Leaf) and the account's
 * vehicles (1: an unnamed ID.3, 2: the Model 3 "Work car" with a tow hitch).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class SetupVehicleActivityTest {

    /**
     * One backend for all tests in the class, started before the first test and stopped after the
     * last by the ExternalResource class rule.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    /**
     * The application's component, reached through BaseApp; tests use it to log in and to read the
     * saved vehicles.
     */
    private static AppComponent app() {
        return ((BaseApp) RuntimeEnvironment.getApplication()).appComponent;
    }

    @Before
    public void logIn() {
        // Blocks until the login completes, so the screen finds the account's vehicles when it
        // opens.
        app().login().login(new Email("driver@example.com"), "Secret123!").subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
    }

    /**
     * A null id opens the add flow; an id opens that vehicle for editing.
     */
    private static SetupVehicleActivity open(Long vehicleId) {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetupVehicleActivity.class);
        // The cast selects putExtra(String, long); a boxed Long would bind to the Serializable
        // overload instead.
        if (vehicleId != null) intent.putExtra("extra.existing_my_vehicle_id", (long) vehicleId);
        return Robolectric.buildActivity(SetupVehicleActivity.class, intent).setup().get();
    }

    private static JsonObject vehicle(long id) {
        // Reads the vehicle records afresh on each call, blocking, and scans them for the id; null
        // once the vehicle is gone, which the removal check polls for.
        for (JsonElement e : app().vehicles.records().blockingGet()) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static void typeName(Activity activity, String name) throws InterruptedException {
        // The name field belongs to the detail step and exists only once the screen has switched
        // to it.
        waitFor(() -> activity.findViewById(R.id.setup_vehicle_name) != null);
        ((EditText) activity.findViewById(R.id.setup_vehicle_name)).setText(name);
    }

    @Test
    public void addsAVehicleFromTheCatalogueAfterTheExplanation() throws Exception {
        SetupVehicleActivity activity = open(null);
        // A first add opens on the explanation; its button leads to the model list.
        waitFor(() -> activity.findViewById(R.id.add_vehicle_explained_button) != null);
        activity.findViewById(R.id.add_vehicle_explained_button).performClick();

        waitFor(() -> activity.findViewById(R.id.vehicle_list_name) != null);
        // The name view's parent is its row and the row's parent is the model list.
        RecyclerView models = (RecyclerView) activity.findViewById(R.id.vehicle_list_name).getParent().getParent();
        assertEquals(3, models.getChildCount());
        assertEquals("Volkswagen ID.3", ((TextView) models.getChildAt(0).findViewById(R.id.vehicle_list_name)).getText().toString());
        // The editions line joins the model's edition names with a comma.
        assertEquals("Pro 58 kWh, Pro S 77 kWh", ((TextView) models.getChildAt(0).findViewById(R.id.vehicle_list_edition)).getText().toString());
        // The VehicleListItem row: the model's picture behind its placeholder.
        assertTrue(((com.facebook.drawee.view.SimpleDraweeView) models.getChildAt(0).findViewById(R.id.vehicle_list_image)).getHierarchy().hasPlaceholderImage());
        // Tapping the first model moves the screen to its detail step.
        models.getChildAt(0).performClick();

        // The detail: the model, its first edition's option switched on, a name, save.
        waitFor(() -> activity.findViewById(R.id.choice_switch) != null);
        assertEquals("Volkswagen ID.3", ((TextView) activity.findViewById(R.id.row_2_text)).getText().toString());
        CompoundButton heatPump = activity.findViewById(R.id.choice_switch);
        assertEquals("Heat pump", heatPump.getText().toString());
        heatPump.performClick();
        typeName(activity, "Holiday car");
        activity.findViewById(R.id.save_vehicle_button).performClick();

        // Saving finishes the screen with RESULT_OK once the backend has stored the vehicle.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The account held vehicles 1 and 2, so the added one is expected as 3.
        JsonObject added = vehicle(3);
        assertNotNull(added);
        assertEquals("Holiday car", added.get("name").getAsString());
        assertEquals("Volkswagen", added.get("brand").getAsString());
        assertEquals(101, added.get("editionId").getAsLong());
        // Only the switched-on option is saved in the vehicle's option list.
        assertEquals("[1011]", added.get("optionIds").toString());

        // The explanation is shown once: the next set-up opens on the model list.
        SetupVehicleActivity again = open(null);
        waitFor(() -> again.findViewById(R.id.vehicle_list_name) != null);
        // Waiting for the model list first makes the absence of the explanation button meaningful.
        assertTrue(again.findViewById(R.id.add_vehicle_explained_button) == null);
    }

    /**
     * Saves, waits until the screen finishes and requires RESULT_OK as its result.
     */
    private static void save(Activity activity) throws InterruptedException {
        activity.findViewById(R.id.save_vehicle_button).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * findViewById returns only the first match, so the whole view tree is walked to collect every
     * edition's radio button.
     */
    private static List<RadioButton> editions(Activity activity) {
        final List<RadioButton> found = new ArrayList<>();
        final ArrayDeque<View> views = new ArrayDeque<>(Collections.singleton(activity.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            final View view = views.pop();
            if (view.getId() == R.id.choice_radio_button) found.add((RadioButton) view);
            if (view instanceof ViewGroup) {
                // Children are pushed last to first, so the stack pops them in index order and
                // editions come out in on-screen order.
                for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) views.push(((ViewGroup) view).getChildAt(i));
            }
        }
        return found;
    }

    @Test
    public void editsAVehicleAndRemovesOne() throws Exception {
        SetupVehicleActivity activity = open(2L);
        waitFor(() -> activity.findViewById(R.id.setup_vehicle_name) != null);
        assertEquals("Work car", ((EditText) activity.findViewById(R.id.setup_vehicle_name)).getText().toString());
        List<RadioButton> editions = editions(activity);
        assertEquals("Standard Range", editions.get(0).getText().toString());
        assertEquals("Long Range", editions.get(1).getText().toString());
        // The vehicle's saved edition, the second one, is the checked radio button.
        assertTrue(editions.get(1).isChecked() && !editions.get(0).isChecked());
        CompoundButton towHitch = activity.findViewById(R.id.choice_switch);
        assertEquals("Tow hitch", towHitch.getText().toString());
        assertTrue(towHitch.isChecked());
        // Turning the tow hitch off empties the option list that is saved.
        towHitch.performClick();
        typeName(activity, "Family car");
        save(activity);
        JsonObject changed = vehicle(2);
        assertEquals("Family car", changed.get("name").getAsString());
        // The edition is untouched, so the saved one is still the second edition.
        assertEquals(202, changed.get("editionId").getAsLong());
        assertEquals("[]", changed.get("optionIds").toString());

        // Another edition (without options), and an empty name field: the vehicle is kept without
        // a name (my vehicles shows its make and model).
        SetupVehicleActivity other = open(2L);
        waitFor(() -> other.findViewById(R.id.choice_switch) != null);
        // The first edition has no options, so choosing it removes the option switch; waiting for
        // the switch to go confirms the selection took.
        editions(other).get(0).performClick();
        waitFor(() -> other.findViewById(R.id.choice_switch) == null);
        assertTrue(editions(other).get(0).isChecked() && !editions(other).get(1).isChecked());
        // A name of two spaces is saved as an empty name.
        typeName(other, "  ");
        save(other);
        assertEquals(201, vehicle(2).get("editionId").getAsLong());
        assertEquals("", vehicle(2).get("name").getAsString());

        // The existing vehicle's footer removes it.
        SetupVehicleActivity removing = open(1L);
        // Only an existing vehicle's screen has this footer, and waiting for it lets the edit step
        // load.
        waitFor(() -> removing.findViewById(R.id.footer_text) != null);
        TextView remove = removing.findViewById(R.id.footer_text);
        assertEquals("Remove vehicle", remove.getText().toString());
        remove.performClick();
        waitFor(removing::isFinishing);
        // Removal is polled until vehicle 1 is gone from the records, and vehicle 2 must still be
        // there.
        waitFor(() -> vehicle(1) == null);
        assertNotNull(vehicle(2));
    }
}
