package com.brinobex.presentation.mobile.activity;

import static start.StartEvApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;


import app.core.application.BaseApp;
import app.di.component.AppComponent;
import app.model.Email;
import app.util.Optional;

import com.brinobex.home_charging.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import start.StartEvApp;

/**
 * My vehicles as a logged-in user opens it from the side menu, through the real Application and
 * graph, against the backend stand-in (whose account has a Volkswagen ID.3 and a Tesla "Work car").
 */
@RunWith(RobolectricTestRunner.class)
public class MyVehicleActivityTest {

    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    private static AppComponent app() {
        return ((BaseApp) RuntimeEnvironment.getApplication()).appComponent;
    }

    @Before
    public void logIn() {
        app().login().login(new Email("driver@example.com"), "Secret123!").subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean primary(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.my_vehicle_primary).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aTappedVehicleBecomesPrimaryAndSoDoesOneJustAdded() throws Exception {
        MyVehicleActivity activity = Robolectric.buildActivity(MyVehicleActivity.class,
                MyVehicleActivity.createIntent(RuntimeEnvironment.getApplication(), "side_menu")).setup().get();
        RecyclerView list = list(activity.getWindow().getDecorView());
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Volkswagen ID.3", ((TextView) list.getChildAt(0).findViewById(R.id.my_vehicle_name)).getText().toString());
        assertEquals("Work car", ((TextView) list.getChildAt(1).findViewById(R.id.my_vehicle_name)).getText().toString());
        assertEquals("Tesla Model 3", ((TextView) list.getChildAt(1).findViewById(R.id.my_vehicle_description)).getText().toString());
        assertTrue(!primary(list, 0) && !primary(list, 1));

        list.getChildAt(1).performClick();
        waitFor(() -> list.getChildCount() == 2 && primary(list, 1) && !primary(list, 0));
        assertEquals(new Optional.Some<>(2L), app().preferenceStore.primaryVehicleIdStream().blockingFirst());

        list.getChildAt(0).performClick();
        waitFor(() -> list.getChildCount() == 2 && primary(list, 0) && !primary(list, 1));

        // Back from the set-up screen with a vehicle added: the newest one becomes primary.
        activity.onActivityResult(121, Activity.RESULT_OK, null);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && primary(list, 1) && !primary(list, 0));
        assertEquals(new Optional.Some<>(2L), app().preferenceStore.primaryVehicleIdStream().blockingFirst());
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}
