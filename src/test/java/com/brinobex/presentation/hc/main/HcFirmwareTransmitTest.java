package com.brinobex.presentation.hc.main;

import static com.brinobex.presentation.hc.main.HcFirmwareDownloadTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.access_preferences.HcChargePointManagementFragment;
import com.brinobex.presentation.hc.update.download.DownloadFirmwareUpdateFlowActivity;
import com.brinobex.presentation.hc.update.transmit.TransmitFirmwareUpdateFlowActivity;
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

import java.nio.file.Files;

import app.chargepoint.usecase.AvailabilityUseCase;
import app.chargepoint.usecase.FirmwareDownloadState;
import app.chargepoint.usecase.FirmwareUpdateUsecase;
import standin.ble.ChargePointDevice;
import start.StartEvApp;

/**
 * Install sends the downloaded firmware to the charge point (the device stand-in, at 1.0.0) in
 * framed writes; it restarts and runs the backend's 1.3.0, which the screen shows, and once the
 * connection is back the main screen's firmware check finds it up to date. The update is started
 * from the management screen's firmware row, so that screen is open behind it and leaves for More
 * while the connection is made again.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the package named is not used): each real Application's charge point
// connection stays subscribed to the static activity count for its sandbox's life.
@Config(instrumentedPackages = "sandbox.hc.firmware.transmit")
public class HcFirmwareTransmitTest {

    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    /** Downloads the update through its flow and taps Install: the transmit flow that it opens. */
    static ActivityController<TransmitFirmwareUpdateFlowActivity> downloadAndInstall() throws Exception {
        ActivityController<DownloadFirmwareUpdateFlowActivity> flow = Robolectric.buildActivity(DownloadFirmwareUpdateFlowActivity.class).setup();
        HcPrimaryButtons.tap(flow.get().findViewById(R.id.btn_download));
        await(() -> flow.get().findViewById(R.id.btn_start_install) != null);
        HcPrimaryButtonView install = flow.get().findViewById(R.id.btn_start_install);
        await(() -> install.getState() == ButtonState.Enabled.INSTANCE);
        HcPrimaryButtons.tap(install);
        ActivityController<TransmitFirmwareUpdateFlowActivity> transmit = Robolectric.buildActivity(
                TransmitFirmwareUpdateFlowActivity.class, shadowOf(flow.get()).getNextStartedActivity()).setup();
        flow.pause().stop().destroy();
        return transmit;
    }

    private static Fragment shown(CalmeLioMainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static RecyclerView list(CalmeLioMainActivity activity) {
        Fragment shown = shown(activity);
        return shown != null && shown.getView() != null ? shown.getView().findViewById(R.id.list) : null;
    }

    @Test
    public void theChargePointRestartsWithTheDownloadedFirmware() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        ChargePointDevice device = new ChargePointDevice(adapter, "00:11:22:33:44:55", "CP0042", "token-1", "RFID-7");
        device.startAdvertising();
        ActivityController<CalmeLioMainActivity> main = HcFirmwareDownloadTest.connectedMainScreen(app, adapter);
        assertEquals(AvailabilityUseCase.Result.Outdated.INSTANCE, main.get().viewModel.getFirmwareUpdateData$businessapp().getValue());
        CalmeLioMainActivity.getBinding(main.get()).bottomNavigation.setSelectedItemId(R.id.hc_more);
        await(() -> list(main.get()) != null && list(main.get()).getChildCount() == 3);
        list(main.get()).getChildAt(0).performClick();
        await(() -> shown(main.get()) instanceof HcChargePointManagementFragment && list(main.get()).getChildCount() == 3);

        ActivityController<TransmitFirmwareUpdateFlowActivity> transmit = downloadAndInstall();
        await(() -> transmit.get().viewModel.getProgress().getValue() == FirmwareUpdateUsecase.Progress.Restarting.INSTANCE);
        await(() -> transmit.get().viewModel.getProgress().getValue() instanceof FirmwareUpdateUsecase.Progress.Updated);
        assertEquals("1.3.0", device.firmwareVersion());
        assertArrayEquals(Files.readAllBytes(FirmwareDownloadState.DownloadedFirmware.file.toPath()), device.firmwareReceived());
        assertEquals(app.getString(R.string.hc_firmware_update_installed_message, "1.3.0"),
                ((TextView) transmit.get().restartBinding.messageText).getText().toString());

        await(() -> main.get().viewModel.getFirmwareUpdateData$businessapp().getValue() == AvailabilityUseCase.Result.Updated.INSTANCE);
        transmit.pause().stop().destroy();
        main.pause().stop().destroy();
    }
}
