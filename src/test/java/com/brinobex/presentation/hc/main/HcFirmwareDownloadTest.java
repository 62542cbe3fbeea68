package com.brinobex.presentation.hc.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.update.download.DownloadFirmwareUpdateFlowActivity;
import com.brinobex.ui_components.views.HcPrimaryButtonView;
import com.brinobex.ui_components.views.HcPrimaryButtonView.ButtonState;
import com.brinobex.ui_components.views.HcPrimaryButtons;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.chargepoint.configuration.ChargePointConfigurationLocalStore;
import app.chargepoint.model.ScanTargetOption;
import app.chargepoint.usecase.ConnectionState.ConnectionStatus;
import app.chargepoint.usecase.FirmwareDownloadState;
import app.core.application.BaseApp;
import app.model.Email;
import io.reactivex.schedulers.Schedulers;
import standin.ble.ChargePointDevice;
import start.StartEvApp;

/**
 * With the charge point connected and its firmware outdated, the update flow downloads the
 * backend stand-in's latest firmware file; Install is enabled once it is there, disabled as soon
 * as the charge point is disconnected (Bluetooth off), and enabled again once Bluetooth is back.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the package named is not used): each real Application's charge point
// connection stays subscribed to the static activity count for its sandbox's life.
@Config(instrumentedPackages = "sandbox.hc.firmware.download")
public class HcFirmwareDownloadTest {

    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    /** Runs the main looper until the condition holds, for up to 20 s (the Bluetooth calls' timeouts run in real time). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20); System.nanoTime() < end && !condition.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Logs in and brings up the main screen connected to the device stand-in, its firmware checked. */
    static ActivityController<CalmeLioMainActivity> connectedMainScreen(Application app, BluetoothAdapter adapter) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(adapter).setEnabled(true);
        new ChargePointConfigurationLocalStore(app).saveScanTarget(new ScanTargetOption.ScanTarget("CP0042", "token-1"));
        ((BaseApp) app).appComponent.login().login(new Email("driver@example.com"), "Secret123!").subscribeOn(Schedulers.io()).blockingGet();
        ActivityController<CalmeLioMainActivity> main = Robolectric.buildActivity(CalmeLioMainActivity.class).setup();
        HcConnectionTest.awaitStatus(main.get(), ConnectionStatus.Active.Finishing.INSTANCE);
        await(() -> main.get().viewModel.getFirmwareUpdateData$businessapp().getValue() != null);
        return main;
    }

    @Test
    public void downloadsTheLatestFirmwareAndOffersInstallOnlyWhileConnected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        new ChargePointDevice(adapter, "00:11:22:33:44:55", "CP0042", "token-1", "RFID-7").startAdvertising();
        ActivityController<CalmeLioMainActivity> main = connectedMainScreen(app, adapter);

        ActivityController<DownloadFirmwareUpdateFlowActivity> flow = Robolectric.buildActivity(DownloadFirmwareUpdateFlowActivity.class).setup();
        HcPrimaryButtons.tap(flow.get().findViewById(R.id.btn_download));
        await(() -> flow.get().findViewById(R.id.btn_start_install) != null);
        HcPrimaryButtonView install = flow.get().findViewById(R.id.btn_start_install);
        await(() -> install.getState() == ButtonState.Enabled.INSTANCE);
        assertEquals(app.getString(R.string.hc_firmware_update_downloaded_title), ((Toolbar) flow.get().findViewById(R.id.appBar)).getTitle().toString());
        byte[] file = Files.readAllBytes(FirmwareDownloadState.DownloadedFirmware.file.toPath());
        assertEquals(1500, file.length);
        assertTrue(new String(file, StandardCharsets.UTF_8).startsWith("FIRMWARE 1.3.0\n"));

        shadowOf(adapter).setEnabled(false);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        await(() -> install.getState() == ButtonState.Disabled.INSTANCE);
        shadowOf(adapter).setEnabled(true);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        await(() -> install.getState() == ButtonState.Enabled.INSTANCE);
        HcPrimaryButtons.tap(install);
        assertNotNull(shadowOf(flow.get()).getNextStartedActivity());
        flow.pause().stop().destroy();
        main.pause().stop().destroy();
    }
}
