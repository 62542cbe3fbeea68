package com.brinobex.presentation.mobile.fragment;

import static org.junit.Assert.assertEquals;
import static start.StartEvApp.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import app.core.application.BaseApp;
import app.model.Email;

import com.brinobex.home_charging.R;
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

import standin.map.PlainMapView;
import start.StartEvApp;

/**
 * The map's markers through the first commit's GetMarkersImpl and SelectedMspImpl: the backend
 * stand-in's CP-5 (Rotterdam) is open to the provider "Acme Fleet Services" alone, so it shows once
 * the customer has stored that company's code, and not before.
 */
@RunWith(RobolectricTestRunner.class)
public class MspMarkersTest {

    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    @Test
    public void aStoredCompanyCodeSetsTheProviderWhoseChargePointsTheMapShows() throws Exception {
        ((BaseApp) RuntimeEnvironment.getApplication()).appComponent.login()
                .login(new Email("driver@example.com"), "Secret123!").subscribeOn(Schedulers.io()).blockingAwait();
        MainActivity activity = MapFragmentTest.openMapTab();
        PlainMapView map = MapFragmentTest.find(activity.getWindow().getDecorView(), PlainMapView.class);
        waitFor(() -> MapFragmentTest.ids(map).equals(List.of("CP-1", "CP-2", "CP-3")));

        map.moveCamera(new LatLng(51.8972, 4.4348), 14f, false);
        waitFor(() -> MapFragmentTest.ids(map).isEmpty());
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), MapFragmentTest.ids(map));

        Activity screen = Robolectric.buildActivity(SetupCompanyCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetupCompanyCodeActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.company_code)).setText("ACME-FLEET");
        screen.findViewById(R.id.next).performClick();
        waitFor(screen::isFinishing);

        waitFor(() -> MapFragmentTest.ids(map).equals(List.of("CP-5")));
    }
}
