/*
 * Runs the firmware check from start to finish. It grants the Bluetooth permissions, enables the
 * adapter, starts an advertising charge point and saves it as the scan target. It then logs in
 * through the app's component and brings up the main screen. Once HcConnectionTest.awaitStatus
 * reports the connection active, it polls the view model's firmware update value and expects
 * Outdated.
 */
package com.brinobex.presentation.hc.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.os.Looper;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import app.chargepoint.configuration.ChargePointConfigurationLocalStore;
import app.chargepoint.model.ScanTargetOption;
import app.chargepoint.usecase.AvailabilityUseCase;
import app.chargepoint.usecase.ConnectionState.ConnectionStatus;
import app.core.application.BaseApp;
import app.model.Email;
import io.reactivex.schedulers.Schedulers;
import standin.ble.ChargePointDevice;
import start.StartEvApp;

/**
 * Once the main screen's charge point is online, the firmware version it reports (the device
 * stand-in runs 1.0.0) is checked against the backend stand-in's latest (1.3.0): Outdated.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the package named is not used): each real Application's charge point
// connection stays subscribed to the static activity count for its sandbox's life.
@Config(instrumentedPackages = "sandbox.hc.firmware.availability")
public class HcFirmwareAvailabilityTest {

    /**
     * As a ClassRule, the backend resource is set up once before the test and released after it,
     * so it is there when the firmware check runs.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    /**
     * All setup comes before buildActivity, because the main screen starts connecting as soon as
     * it is up.
     */
    @Test
    public void anOlderFirmwareThanTheBackendsLatestIsOutdated() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Without these shadow grants, the app's Bluetooth scan and connect calls would be
        // refused.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // The name and token given here match the scan target saved on the next line.
        new ChargePointDevice(adapter, "00:11:22:33:44:55", "CP0042", "token-1", "RFID-7").startAdvertising();
        new ChargePointConfigurationLocalStore(app).saveScanTarget(new ScanTargetOption.ScanTarget("CP0042", "token-1"));
        ((BaseApp) app).appComponent.login().login(new Email("driver@example.com"), "Secret123!").subscribeOn(Schedulers.io()).blockingGet();

        // setup() takes the activity through create, start and resume.
        ActivityController<CalmeLioMainActivity> controller = Robolectric.buildActivity(CalmeLioMainActivity.class).setup();
        CalmeLioMainActivity activity = controller.get();
        HcConnectionTest.awaitStatus(activity, ConnectionStatus.Active.Finishing.INSTANCE);
        // This waits at most 200 rounds, each advancing the main looper by 100 ms and sleeping 10
        // ms in real time, and stops as soon as a result arrives. On timeout the loop ends quietly
        // and the assertion below fails on the null.
        for (int i = 0; i < 200 && activity.viewModel.getFirmwareUpdateData$businessapp().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(AvailabilityUseCase.Result.Outdated.INSTANCE, activity.viewModel.getFirmwareUpdateData$businessapp().getValue());
        // Tears the screen down through pause, stop and destroy.
        controller.pause().stop().destroy();
    }
}
