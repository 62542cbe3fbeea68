/*
 * Brings the app, for each test, to the More tab with a logged-in account and a connected charge
 * point, so subclasses start from its rows. setUp prepares Bluetooth, a ChargePointDevice
 * advertising two tokens, a saved scan target and a login before it builds the main activity. It
 * then waits for the Finishing status and switches tab. shown(), list() and text() read the
 * current screen's RecyclerView rows, and openManagement() moves from the More list to the
 * management screen. tearDown ends the activity's lifecycle after each test.
 */
package com.brinobex.presentation.hc.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.access_preferences.HcChargePointManagementFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.chargepoint.configuration.ChargePointConfigurationLocalStore;
import app.chargepoint.model.ScanTargetOption;
import app.chargepoint.usecase.ConnectionState.ConnectionStatus;
import app.core.application.BaseApp;
import app.model.Email;
import io.reactivex.schedulers.Schedulers;
import standin.ble.ChargePointDevice;
import start.StartEvApp;

/**
 * The More tab, logged in with the charge point stand-in connected (charge cards, two tokens,
 * firmware 1.0.0 against the backend's 1.3.0). Each test class that extends it needs a sandbox of
 * its own (@Config(instrumentedPackages) naming an unused package): each real Application's charge
 * point connection stays subscribed to the static activity count for its sandbox's life.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HcManagementFixture {

    /**
     * Set up once for each subclass: the rule's before step runs ahead of its first test and its
     * after step once its last test ends.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    /**
     * These four fields are filled anew by setUp before each test; activity is the instance held
     * by controller.
     */
    protected ChargePointDevice device;
    protected BluetoothAdapter adapter;
    protected ActivityController<CalmeLioMainActivity> controller;
    protected CalmeLioMainActivity activity;

    /** Logged in, connected, on the More tab. */
    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions, the enabled adapter, the advertising device, the saved scan target and
        // the login are all in place before the activity is built at the end of this method.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        device = new ChargePointDevice(adapter, "00:11:22:33:44:55", "CP0042", "token-1")
                .withToken("RFID-1", "Home").withToken("RFID-2", "Work");
        device.startAdvertising();
        // The saved target repeats the identifier and token the device was built with, so these
        // two pairs of values must change together.
        new ChargePointConfigurationLocalStore(app).saveScanTarget(new ScanTargetOption.ScanTarget("CP0042", "token-1"));
        ((BaseApp) app).appComponent.login().login(new Email("driver@example.com"), "Secret123!").subscribeOn(Schedulers.io()).blockingGet();

        // setup() takes the activity through create, start and resume; awaitStatus then polls
        // until the connection reports Active.Finishing, and only then is the tab changed.
        controller = Robolectric.buildActivity(CalmeLioMainActivity.class).setup();
        activity = controller.get();
        HcConnectionTest.awaitStatus(activity, ConnectionStatus.Active.Finishing.INSTANCE);
        CalmeLioMainActivity.getBinding(activity).bottomNavigation.setSelectedItemId(R.id.hc_more);
        // The && keeps list() from running until shown() has returned an HcMoreFragment with a
        // view, since list() dereferences shown() and would throw on null; three child rows mean
        // the list is bound.
        ChargeTokensTabFixture.await(() -> shown() instanceof HcMoreFragment && list().getChildCount() == 3);
    }

    @After
    public void tearDown() {
        // Pauses, stops and destroys the activity built in setUp, in that order.
        controller.pause().stop().destroy();
    }

    /**
     * Returns null while the nav host has no primary fragment or that fragment has no view yet, so
     * polling conditions get false rather than an exception.
     */
    protected Fragment shown() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown != null && shown.getView() != null ? shown : null;
    }

    protected RecyclerView list() {
        return shown().getView().findViewById(R.id.list);
    }

    /**
     * Reads the TextView with the given id inside the row at that child position of list(),
     * counting from 0.
     */
    protected String text(int row, int id) {
        return ((TextView) list().getChildAt(row).findViewById(id)).getText().toString();
    }

    /** The management screen with its access row and, the firmware being older, the firmware row. */
    protected void openManagement() throws InterruptedException {
        // Row 0 of the More list opens management; the wait requires the new fragment and three
        // child rows in its own list.
        list().getChildAt(0).performClick();
        ChargeTokensTabFixture.await(() -> shown() instanceof HcChargePointManagementFragment && list().getChildCount() == 3);
    }
}
