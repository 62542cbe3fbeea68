package com.brinobex.presentation.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinobex.home_charging.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowLooper;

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

    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    private static AppComponent app() {
        return ((BaseApp) RuntimeEnvironment.getApplication()).appComponent;
    }

    @Before
    public void logIn() {
        app().login().login(new Email("driver@example.com"), "Secret123!").subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static SetupVehicleActivity open(Long vehicleId) {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetupVehicleActivity.class);
        if (vehicleId != null) intent.putExtra("extra.existing_my_vehicle_id", (long) vehicleId);
        return Robolectric.buildActivity(SetupVehicleActivity.class, intent).setup().get();
    }

    private static JsonObject vehicle(long id) {
        for (JsonElement e : app().vehicles.records().blockingGet()) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static void typeName(Activity activity, String name) throws InterruptedException {
        waitFor(() -> activity.findViewById(R.id.setup_vehicle_name) != null);
        ((EditText) activity.findViewById(R.id.setup_vehicle_name)).setText(name);
    }

    @Test
    public void addsAVehicleFromTheCatalogueAfterTheExplanation() throws Exception {
        SetupVehicleActivity activity = open(null);
        waitFor(() -> activity.findViewById(R.id.add_vehicle_explained_button) != null);
        activity.findViewById(R.id.add_vehicle_explained_button).performClick();

        waitFor(() -> activity.findViewById(R.id.vehicle_list_name) != null);
        RecyclerView models = (RecyclerView) activity.findViewById(R.id.vehicle_list_name).getParent().getParent();
        assertEquals(3, models.getChildCount());
        assertEquals("Volkswagen ID.3", ((TextView) models.getChildAt(0).findViewById(R.id.vehicle_list_name)).getText().toString());
        assertEquals("Pro 58 kWh, Pro S 77 kWh", ((TextView) models.getChildAt(0).findViewById(R.id.vehicle_list_edition)).getText().toString());
        models.getChildAt(0).performClick();

        // The detail: the model, its first edition's option switched on, a name, save.
        waitFor(() -> activity.findViewById(R.id.choice_switch) != null);
        assertEquals("Volkswagen ID.3", ((TextView) activity.findViewById(R.id.row_2_text)).getText().toString());
        CompoundButton heatPump = activity.findViewById(R.id.choice_switch);
        assertEquals("Heat pump", heatPump.getText().toString());
        heatPump.performClick();
        typeName(activity, "Holiday car");
        activity.findViewById(R.id.save_vehicle_button).performClick();

        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject added = vehicle(3);
        assertNotNull(added);
        assertEquals("Holiday car", added.get("name").getAsString());
        assertEquals("Volkswagen", added.get("brand").getAsString());
        assertEquals(101, added.get("editionId").getAsLong());
        assertEquals("[1011]", added.get("optionIds").toString());

        // The explanation is shown once: the next set-up opens on the model list.
        SetupVehicleActivity again = open(null);
        waitFor(() -> again.findViewById(R.id.vehicle_list_name) != null);
        assertTrue(again.findViewById(R.id.add_vehicle_explained_button) == null);
    }
}
