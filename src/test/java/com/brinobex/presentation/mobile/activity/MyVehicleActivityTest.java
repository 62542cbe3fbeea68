/*
 * Drives MyVehicleActivity and SetupVehicleActivity through the app's graph against a class-level
 * backend and checks the list rows, the primary markers and the stored primary vehicle id. @Before
 * logs in one account, and logInAs can replace that session before a screen is built. setUpAsked
 * reads the intent started for a result and checks its request code. setUp then builds
 * SetupVehicleActivity from that intent, works it and hands its result code back with
 * receiveResult, because Robolectric does not route results between activities on its own. waitFor
 * polls each asynchronous update.
 */
package com.brinobex.presentation.mobile.activity;

import static start.StartEvApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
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

    /**
     * Reaches the graph of the running Application that the screens under test also use.
     */
    private static AppComponent app() {
        return ((BaseApp) RuntimeEnvironment.getApplication()).appComponent;
    }

    @Before
    public void logIn() {
        // Each test starts logged in; the login runs on the io scheduler and blocks until it is
        // done.
        app().login().login(new Email("driver@example.com"), "Secret123!").subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
    }

    /**
     * A depth-first search of the view tree that returns the first RecyclerView it meets, or null
     * when there is none.
     */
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

    /**
     * The row is a child index among the rows laid out now, not an adapter position.
     */
    private static boolean primary(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.my_vehicle_primary).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aTappedVehicleBecomesPrimaryAndSoDoesOneJustAdded() throws Exception {
        MyVehicleActivity activity = Robolectric.buildActivity(MyVehicleActivity.class,
                MyVehicleActivity.createIntent(RuntimeEnvironment.getApplication(), "side_menu")).setup().get();
        RecyclerView list = list(activity.getWindow().getDecorView());
        // The account's two vehicles load asynchronously, so the list is polled until both rows
        // exist.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Volkswagen ID.3", ((TextView) list.getChildAt(0).findViewById(R.id.my_vehicle_name)).getText().toString());
        assertEquals("Work car", ((TextView) list.getChildAt(1).findViewById(R.id.my_vehicle_name)).getText().toString());
        assertEquals("Tesla Model 3", ((TextView) list.getChildAt(1).findViewById(R.id.my_vehicle_description)).getText().toString());
        // No vehicle is marked primary at first.
        assertTrue(!primary(list, 0) && !primary(list, 1));

        // Tapping the second row makes it primary, and its id 2 is then stored as the primary
        // vehicle.
        list.getChildAt(1).performClick();
        waitFor(() -> list.getChildCount() == 2 && primary(list, 1) && !primary(list, 0));
        assertEquals(new Optional.Some<>(2L), app().preferenceStore.primaryVehicleIdStream().blockingFirst());

        // Tapping the other row moves the mark back to row 0.
        list.getChildAt(0).performClick();
        waitFor(() -> list.getChildCount() == 2 && primary(list, 0) && !primary(list, 1));

        // Back from the set-up screen with a vehicle added: the newest one becomes primary.
        activity.onActivityResult(121, Activity.RESULT_OK, null);
        // After request code 121 with RESULT_OK, a dialog shows and row 1 is marked primary again,
        // with id 2 stored.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && primary(list, 1) && !primary(list, 0));
        assertEquals(new Optional.Some<>(2L), app().preferenceStore.primaryVehicleIdStream().blockingFirst());
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }


    private static void logInAs(String email) {
        app().login().login(new Email(email), "Secret123!").subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.my_vehicle_name)).getText().toString();
    }

    /** The set-up screen that my vehicles asked for, with the given request code. */
    private static Intent setUpAsked(MyVehicleActivity activity, int requestCode) throws InterruptedException {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // peek leaves the intent queued, so the poll does not consume it before the get call on
        // the next line takes it.
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        // In these tests, 120 is asked for when the list is empty, 121 from the toolbar's add
        // entry and 125 from a long press to edit.
        assertEquals(requestCode, asked.requestCode);
        assertEquals(SetupVehicleActivity.class.getName(), asked.intent.getComponent().getClassName());
        return asked.intent;
    }

    /** Scrolls the set-up screen's detail to its last row (the name, then the remove footer), as a user would. */
    private static void scrollDown(SetupVehicleActivity setup) {
        // RecyclerView only binds the rows near the viewport, so it is scrolled to the last item
        // to bring the name field and the remove footer into existence.
        RecyclerView detail = list(setup.findViewById(R.id.model_detail_list));
        detail.scrollToPosition(detail.getAdapter().getItemCount() - 1);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /**
     * Adds the catalogue's model on that row through the set-up screen (model -1: edits the vehicle
     * the screen opened with), names it unless name is null, saves and returns.
     */
    private static void setUp(MyVehicleActivity activity, Intent intent, int model, String name) throws Exception {
        SetupVehicleActivity setup = Robolectric.buildActivity(SetupVehicleActivity.class, intent).setup().get();
        // A negative model skips the catalogue and edits the vehicle the intent carried.
        if (model >= 0) {
            // Either the intro button or the catalogue can appear first; the intro is pressed only
            // when it is there.
            waitFor(() -> setup.findViewById(R.id.add_vehicle_explained_button) != null || setup.findViewById(R.id.vehicle_list_name) != null);
            if (setup.findViewById(R.id.add_vehicle_explained_button) != null) setup.findViewById(R.id.add_vehicle_explained_button).performClick();
            waitFor(() -> setup.findViewById(R.id.vehicle_list_name) != null);
            ((RecyclerView) setup.findViewById(R.id.vehicle_list_name).getParent().getParent()).getChildAt(model).performClick();
        }
        // row_2_text appearing marks the vehicle detail as shown, whether it was reached from the
        // catalogue or by editing.
        waitFor(() -> setup.findViewById(R.id.row_2_text) != null);
        if (name != null) {
            scrollDown(setup);
            waitFor(() -> setup.findViewById(R.id.setup_vehicle_name) != null);
            ((android.widget.EditText) setup.findViewById(R.id.setup_vehicle_name)).setText(name);
        }
        setup.findViewById(R.id.save_vehicle_button).performClick();
        waitFor(setup::isFinishing);
        // Only the result code is passed back, with null data, so MyVehicleActivity must react to
        // the code alone.
        Shadows.shadowOf(activity).receiveResult(intent, Shadows.shadowOf(setup).getResultCode(), null);
    }

    @Test
    public void withNoVehiclesTheSetUpOpensAndTheAddedVehicleIsListedOnReturn() throws Exception {
        logInAs("fresh@example.com");
        MyVehicleActivity activity = Robolectric.buildActivity(MyVehicleActivity.class,
                MyVehicleActivity.createIntent(RuntimeEnvironment.getApplication(), "side_menu")).setup().get();
        RecyclerView list = list(activity.getWindow().getDecorView());

        // With no vehicles, the screen asks for set-up by itself under request code 120, and the
        // first catalogue row is chosen.
        setUp(activity, setUpAsked(activity, 120), 0, null);
        // The single added vehicle is marked primary without any tap.
        waitFor(() -> list.getChildCount() == 1 && primary(list, 0));
        assertEquals("Volkswagen ID.3", name(list, 0));
    }

    @Test
    public void addsASecondVehicleEditsOneAndRemovingThePrimaryOneLeavesNoneMarked() throws Exception {
        logInAs("moving@example.com");
        MyVehicleActivity activity = Robolectric.buildActivity(MyVehicleActivity.class,
                MyVehicleActivity.createIntent(RuntimeEnvironment.getApplication(), "side_menu")).setup().get();
        RecyclerView list = list(activity.getWindow().getDecorView());
        setUp(activity, setUpAsked(activity, 120), 0, null);
        waitFor(() -> list.getChildCount() == 1);

        // The toolbar's add entry sets up a further vehicle.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The options menu is inflated on the looper, so it must idle before the add action can be
        // found.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        toolbar.getMenu().performIdentifierAction(R.id.action_add_vehicle, 0);
        // The catalogue row at index 2 is added under request code 121.
        setUp(activity, setUpAsked(activity, 121), 2, null);
        // The newest vehicle becomes primary and the earlier one loses its mark.
        waitFor(() -> list.getChildCount() == 2 && "Nissan Leaf".equals(name(list, 1)) && primary(list, 1) && !primary(list, 0));
        assertEquals("Volkswagen ID.3", name(list, 0));

        // A long press opens the vehicle for editing.
        list.getChildAt(0).performLongClick();
        Intent editing = setUpAsked(activity, 125);
        // Model -1 keeps the same vehicle and only renames it.
        setUp(activity, editing, -1, "Renamed");
        waitFor(() -> list.getChildCount() == 2 && "Renamed".equals(name(list, 0)));

        // The primary one removed from its edit screen: none is marked and none is stored.
        list.getChildAt(1).performLongClick();
        Intent removing = setUpAsked(activity, 125);
        SetupVehicleActivity remove = Robolectric.buildActivity(SetupVehicleActivity.class, removing).setup().get();
        waitFor(() -> remove.findViewById(R.id.row_2_text) != null);
        scrollDown(remove);
        waitFor(() -> remove.findViewById(R.id.footer_text) != null);
        // The footer at the end of the detail list removes the vehicle and finishes the set-up
        // screen.
        remove.findViewById(R.id.footer_text).performClick();
        waitFor(remove::isFinishing);
        Shadows.shadowOf(activity).receiveResult(removing, Shadows.shadowOf(remove).getResultCode(), null);
        waitFor(() -> list.getChildCount() == 1 && "Renamed".equals(name(list, 0)) && !primary(list, 0));
        // Both the marker and the stored primary id are cleared, the latter becoming None.
        assertEquals(app.util.Optional.None.INSTANCE, app().preferenceStore.primaryVehicleIdStream().blockingFirst());
    }
}
