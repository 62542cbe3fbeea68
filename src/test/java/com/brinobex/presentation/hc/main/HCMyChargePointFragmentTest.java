package com.brinobex.presentation.hc.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brinobex.data.local.model.TokenLocalEntity;
import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcPrimaryButtons;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.chargepoint.configuration.ChargePointConfigurationLocalStore;
import app.chargepoint.model.RfId;
import app.chargepoint.model.ScanTargetOption;
import app.core.application.BaseApp;
import standin.ble.ChargePointDevice;

/**
 * The "My charge point" tab as a logged-in user with an activated charge point (the device
 * stand-in) sees it, through the app's own Application and graph: it shows the status the charge
 * point reports, its serial and the selected charge card; start charges and stop ends the session
 * on the charge point; a start the charge point refuses shows the error.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the package named is not used): each real Application's charge point
// connection stays subscribed to the static activity count for its sandbox's life.
@Config(instrumentedPackages = "sandbox.hc.mycp", qualifiers = "w400dp-h900dp")
public class HCMyChargePointFragmentTest {

    private ActivityController<CalmeLioMainActivity> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /** Runs the main looper (and the threads it waits for) until the condition holds. */
    private static void await(String what, Supplier<Boolean> condition) throws InterruptedException {
        for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20); System.nanoTime() < end && !condition.get(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(what, true, condition.get());
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /**
     * Taps start until the tab takes it: until the charge point's own state has been read, the
     * view model has nothing to act on and the tab stays as it is.
     */
    private static void tapStartStopUntilTheTabMoves(View root) throws InterruptedException {
        String before = text(root, R.id.txt_status_title);
        for (int i = 0; i < 300 && before.equals(text(root, R.id.txt_status_title)); i++) {
            tapStartStop(root);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    private static void tapStartStop(View root) {
        HcPrimaryButtons.tap(root.findViewById(R.id.start_stop_button));
    }

    @Test
    public void showsTheChargePointStartsAndStopsChargingAndShowsARefusedStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        ChargePointDevice device = new ChargePointDevice(adapter, "00:11:22:33:44:55", "CP0042", "token-1")
                .withToken("RFID-7", "Home");
        device.startAdvertising();
        BaseApp baseApp = (BaseApp) app;
        baseApp.appComponent.tokenStore.saveToken(new TokenLocalEntity("token"));
        new ChargePointConfigurationLocalStore(app).saveScanTarget(new ScanTargetOption.ScanTarget("CP0042", "token-1"));
        baseApp.hcComponent.selectChargeTokenRepository().selectRfId(new RfId("RFID-7"));

        controller = Robolectric.buildActivity(CalmeLioMainActivity.class).setup();
        View root = controller.get().findViewById(R.id.main_layout);
        assertNotNull(root);

        await("available", () -> "Available".equals(text(root, R.id.txt_status_title)));
        await("serial and card rows", () -> root.findViewById(R.id.list) != null
                && "CP0042".equals(findValue(root, "Serial number")) && "Home".equals(findValue(root, "Charge card")));

        tapStartStopUntilTheTabMoves(root);
        await("charging", () -> "Charging".equals(device.status()) && "Charging".equals(text(root, R.id.txt_status_title)));

        tapStartStop(root);
        await("available again", () -> "Available".equals(device.status()) && "Available".equals(text(root, R.id.txt_status_title)));

        // The selected card is removed at the charge point: it refuses the next start with it.
        device.withoutToken("RFID-7");
        tapStartStop(root);
        await("refused", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.hc_charging_error_message), message.getText().toString());
        assertEquals("Available", device.status());
        await("available after the refusal", () -> "Available".equals(text(root, R.id.txt_status_title)));
    }

    /** The value of the info row with the given title, or null. */
    public static String findValue(View root, String title) {
        android.view.ViewGroup list = root.findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(text(row, R.id.txt_title))) {
                return text(row, R.id.txt_value);
            }
        }
        return null;
    }
}
