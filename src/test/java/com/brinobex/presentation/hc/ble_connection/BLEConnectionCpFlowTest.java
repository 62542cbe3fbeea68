package com.brinobex.presentation.hc.ble_connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.main.CalmeLioMainActivity;
import com.brinobex.ui_components.views.HcPrimaryButtons;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.chargepoint.configuration.ChargePointConfigurationLocalStore;
import app.chargepoint.model.ScanTargetOption;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import standin.ble.ChargePointDevice;

/**
 * Pairing, which the main screen opens once a charge point is activated, with that charge point
 * (the device stand-in, found by its serial): connect searches, pairs and ends on the connected
 * sheet; with the charge point off, the search runs out after a minute and the pairing sheet says
 * it was not found.
 */
@RunWith(RobolectricTestRunner.class)
public class BLEConnectionCpFlowTest {

    private final TestScheduler time = new TestScheduler();
    private Application app;
    private ChargePointDevice device;
    private ActivityController<BLEConnectionCpFlowActivity> controller;
    private ActivityController<CalmeLioMainActivity> main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        device = new ChargePointDevice(adapter, "00:11:22:33:44:55", "CP0042", "token-1", "RFID-7");
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        main.pause().stop().destroy();
        RxJavaPlugins.reset();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private <T extends Fragment> T sheet(Class<T> type) {
        Fragment host = controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment shown : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(shown) && shown.getView() != null) {
                return type.cast(shown);
            }
        }
        return null;
    }

    /**
     * The main screen is up when activation answers (request 1001) RESULT_OK, the phone now
     * holding the charge point's serial and BLE token: it opens the pairing flow, where the user
     * taps connect.
     */
    private void connect() throws InterruptedException {
        open();
        HcPrimaryButtons.tap(sheet(BLEConnectCpDialogFragment.class).binding.btnConnect);
        await(() -> sheet(BLEPairingToCpDialogFragment.class) != null);
    }

    private void open() throws InterruptedException {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        main = Robolectric.buildActivity(CalmeLioMainActivity.class).setup();
        await(() -> main.get().findViewById(R.id.primary_button) != null);
        HcPrimaryButtons.tap(main.get().findViewById(R.id.primary_button));
        Intent activation = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        new ChargePointConfigurationLocalStore(app).saveScanTarget(new ScanTargetOption.ScanTarget("CP0042", "token-1"));
        shadowOf(main.get()).receiveResult(activation, Activity.RESULT_OK, null);
        controller = Robolectric.buildActivity(BLEConnectionCpFlowActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        await(() -> sheet(BLEConnectCpDialogFragment.class) != null);
    }

    @Test
    // Sandboxes of their own (the packages named are not used): each real Application's charge
    // point connection stays subscribed to the static activity count for its sandbox's life.
    @Config(instrumentedPackages = "sandbox.hc.pair.found")
    public void findsTheChargePointBySerialPairsAndConnects() throws Exception {
        device.startAdvertising();
        connect();
        await(() -> sheet(BLEConnectedCpDialogFragment.class) != null);
        HcPrimaryButtons.tap(sheet(BLEConnectedCpDialogFragment.class).requireView().findViewById(R.id.btn_done));
        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.hc.pair.notfound")
    public void aChargePointThatIsOffIsNotFound() throws Exception {
        connect();
        time.advanceTimeBy(60, TimeUnit.SECONDS);
        await(() -> app.getString(R.string.hc_charge_point_not_found)
                .equals(sheet(BLEPairingToCpDialogFragment.class).binding.txtMessage.getText().toString()));
        assertEquals(null, sheet(BLEConnectedCpDialogFragment.class));
    }

    /**
     * The connect sheet asks for the location permission once; refused, it is not asked again.
     * With Bluetooth off, connect asks the phone (its own Bluetooth screen) to turn it on.
     */
    @Test
    @Config(instrumentedPackages = "sandbox.hc.pair.prompts")
    public void aRefusedPermissionIsNotAskedAgainAndConnectAsksToTurnBluetoothOn() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(false);
        ResolveInfo bluetoothScreen = new ResolveInfo();
        bluetoothScreen.activityInfo = new ActivityInfo();
        bluetoothScreen.activityInfo.packageName = "com.android.settings";
        bluetoothScreen.activityInfo.name = "RequestEnable";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), bluetoothScreen);
        open();
        ShadowActivity.PermissionsRequest asked = shadowOf(controller.get()).getLastRequestedPermission();
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(asked, shadowOf(controller.get()).getLastRequestedPermission());

        HcPrimaryButtons.tap(sheet(BLEConnectCpDialogFragment.class).binding.btnConnect);
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(controller.get()).getNextStartedActivity().getAction());
    }
}
