package com.brinobex.presentation.hc.main;

import static com.brinobex.presentation.hc.main.HcFirmwareDownloadTest.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.update.transmit.TransmitFirmwareUpdateFlowActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.chargepoint.usecase.FirmwareUpdateUsecase;
import standin.ble.ChargePointDevice;
import start.StartEvApp;

/**
 * A charge point that refuses the transmitted firmware keeps its version, and the transmit screen
 * shows the failure.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the package named is not used): each real Application's charge point
// connection stays subscribed to the static activity count for its sandbox's life.
@Config(instrumentedPackages = "sandbox.hc.firmware.refused")
public class HcFirmwareRefusedTest {

    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    @Test
    public void aRefusedUpdateShowsTheFailure() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        ChargePointDevice device = new ChargePointDevice(adapter, "00:11:22:33:44:55", "CP0042", "token-1", "RFID-7");
        device.startAdvertising();
        device.refuseUpdates();
        ActivityController<CalmeLioMainActivity> main = HcFirmwareDownloadTest.connectedMainScreen(app, adapter);

        ActivityController<TransmitFirmwareUpdateFlowActivity> transmit = HcFirmwareTransmitTest.downloadAndInstall();
        await(() -> transmit.get().viewModel.getProgress().getValue() == FirmwareUpdateUsecase.Progress.Failed.INSTANCE);
        assertEquals(app.getString(R.string.hc_firmware_update_failed_message), transmit.get().restartBinding.messageText.getText().toString());
        assertEquals("1.0.0", device.firmwareVersion());
        transmit.pause().stop().destroy();
        main.pause().stop().destroy();
    }
}
