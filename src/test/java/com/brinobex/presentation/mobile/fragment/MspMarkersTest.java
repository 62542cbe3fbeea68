/*
 * Checks that one charge point, CP-5 near Rotterdam, is hidden from the map, the nearby list and
 * the detail screen until a logged-in customer stores a company code that opens it. logIn signs in
 * through the app component, and storeCompanyCode enters the code on SetupCompanyCodeActivity. The
 * map and list helpers come from MapFragmentTest and NearbyFragmentTest, and the detail helpers
 * come from ChargePointDetailFragmentTest. Each test shows the point absent first and present
 * after the code is stored.
 */
package com.brinobex.presentation.mobile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static start.StartEvApp.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.core.application.BaseApp;
import app.model.Email;

import com.brinobex.home_charging.R;
import app.chargepoint.section.SnackbarPresenter;
import app.scan.permission.ErrorBroadcastPresenter;

import com.brinobex.presentation.mobile.activity.DetailLocationActivity;
import com.brinobex.presentation.mobile.activity.MainActivity;
import com.brinobex.presentation.mobile.activity.SetupCompanyCodeActivity;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import shared.app.ui.screen.fragment.ChargePointDetailFragmentTest;
import standin.map.PlainMapView;
import start.StartEvApp;

/**
 * The map's markers, the nearby list and the detail through GetMarkersImpl,
 * GetLocationsImpl, GetLocationImpl and SelectedMspImpl: the backend stand-in's CP-5 (Rotterdam) is open to the provider "Acme Fleet
 * Services" alone, so it shows once the customer has stored that company's code, and not before.
 */
@RunWith(RobolectricTestRunner.class)
public class MspMarkersTest {

    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    /**
     * Signs in on the io scheduler and blocks until done, so later steps run as a logged-in
     * customer.
     */
    static void logIn() {
        ((BaseApp) RuntimeEnvironment.getApplication()).appComponent.login()
                .login(new Email("driver@example.com"), "Secret123!").subscribeOn(Schedulers.io()).blockingAwait();
    }

    /**
     * Fills in the code screen, presses next and waits until the screen is finishing. That is
     * taken as the sign that the code was accepted and stored.
     */
    static void storeCompanyCode(String code) throws Exception {
        Activity screen = Robolectric.buildActivity(SetupCompanyCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetupCompanyCodeActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.company_code)).setText(code);
        screen.findViewById(R.id.next).performClick();
        waitFor(screen::isFinishing);
    }

    @Test
    public void aStoredCompanyCodeSetsTheProviderWhoseChargePointsTheMapShows() throws Exception {
        logIn();
        MainActivity activity = MapFragmentTest.openMapTab();
        PlainMapView map = MapFragmentTest.find(activity.getWindow().getDecorView(), PlainMapView.class);
        waitFor(() -> MapFragmentTest.ids(map).equals(List.of("CP-1", "CP-2", "CP-3")));

        // Zoom 14 over Rotterdam, where CP-5 is the only seeded point.
        map.moveCamera(new LatLng(51.8972, 4.4348), 14f, false);
        waitFor(() -> MapFragmentTest.ids(map).isEmpty());
        // The empty condition above is already true before any answer arrives. The sleep and idle
        // let a late answer land before the map is checked again.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), MapFragmentTest.ids(map));

        storeCompanyCode("ACME-FLEET");
        // The map picks up the stored code without being reopened.
        waitFor(() -> MapFragmentTest.ids(map).equals(List.of("CP-5")));
    }

    @Test
    public void theNearbyListShowsTheStoredCompanyCodesChargePointsToo() throws Exception {
        logIn();
        // The position is set before the activity is built, so the first load already uses
        // Rotterdam.
        NearbyFragmentTest.positionAt(51.8972, 4.4348);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = NearbyFragmentTest.openList(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_text).getVisibility());
        assertEquals(List.of(), NearbyFragmentTest.names(list));

        storeCompanyCode("ACME-FLEET");
        // The list is measured and laid out on every check, because names reads only attached rows
        // and the new row appears only after layout.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return NearbyFragmentTest.names(list).equals(List.of("Acme Depot"));
        });
    }

    @Test
    public void theDetailOfTheCompanysChargePointOpensOnlyOnceItsCodeIsStored() throws Exception {
        // Logged out and with no code, the detail for 105 loads no details and shows an error
        // snackbar.
        DetailLocationActivity refused = ChargePointDetailFragmentTest.open(105);
        assertNull(refused.getChargePointFragment().presenter.getDetails());
        assertNotNull(((SnackbarPresenter) ((ErrorBroadcastPresenter) refused.presenter).view).snackbar);

        logIn();
        storeCompanyCode("ACME-FLEET");
        DetailLocationActivity detail = ChargePointDetailFragmentTest.open(105);
        // The first argument is the failure message, so a miss prints every text on the screen.
        assertTrue(ChargePointDetailFragmentTest.texts(detail), ChargePointDetailFragmentTest.texts(detail).contains("Acme Depot"));
    }
}
