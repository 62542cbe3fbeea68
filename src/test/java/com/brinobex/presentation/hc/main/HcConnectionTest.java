package com.brinobex.presentation.hc.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brinobex.home_charging.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import app.chargepoint.configuration.ChargePointConfigurationLocalStore;
import app.chargepoint.model.ScanTargetOption;
import app.chargepoint.usecase.ConnectionState.ConnectionStatus;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import standin.ble.ChargePointDevice;

/**
 * The home-charging main screen connects to the activated charge point (the device stand-in) as
 * soon as it is up, through the app's own Application and graph, and the Bluetooth banner follows
 * the adapter: off shows the banner and drops the connection.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the package named is not used): each real Application's charge point
// connection stays subscribed to the static activity count for its sandbox's life.
@Config(instrumentedPackages = "sandbox.hc.connection")
public class HcConnectionTest {

    private Application app;
    private BluetoothAdapter adapter;
    private ChargePointDevice device;
    private ActivityController<CalmeLioMainActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        device = new ChargePointDevice(adapter, "00:11:22:33:44:55", "CP0042", "token-1", "RFID-7");
        device.startAdvertising();
        new ChargePointConfigurationLocalStore(app).saveScanTarget(new ScanTargetOption.ScanTarget("CP0042", "token-1"));
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        RxJavaPlugins.reset();
    }

    /** Runs the main looper (and the background threads it waits for) until the status is the one given. */
    static void awaitStatus(CalmeLioMainActivity activity, ConnectionStatus status) throws InterruptedException {
        for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20); System.nanoTime() < end && activity.viewModel.cpConnectionStateData.getValue() != status; ) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(status, activity.viewModel.cpConnectionStateData.getValue());
    }

    @Test
    public void connectsWhenTheMainScreenIsUpAndTheBannerFollowsBluetooth() throws Exception {
        controller = Robolectric.buildActivity(CalmeLioMainActivity.class).setup();
        CalmeLioMainActivity activity = controller.get();
        View banner = activity.findViewById(R.id.ble_state_text);

        awaitStatus(activity, ConnectionStatus.Active.Finishing.INSTANCE);
        assertEquals(View.GONE, ((View) banner.getParent()).getVisibility());

        shadowOf(adapter).setEnabled(false);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        awaitStatus(activity, ConnectionStatus.Offline.INSTANCE);
        assertEquals(View.VISIBLE, ((View) banner.getParent()).getVisibility());
    }

    private void setBluetooth(boolean on) {
        shadowOf(adapter).setEnabled(on);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    private static void awaitTitle(View tab, String title) throws InterruptedException {
        TextView status = tab.findViewById(R.id.txt_status_title);
        for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20); System.nanoTime() < end && !title.equals(status.getText().toString()); ) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(title, status.getText().toString());
    }

    /**
     * The charge point is off when the app starts: after the search's minute the tab says "No
     * connection", and a tap on that row, with the charge point on, connects. Bluetooth turned off
     * and on again reconnects on its own.
     */
    @Test
    @Config(instrumentedPackages = "sandbox.hc.reconnect")
    public void theTabReconnectsOnItsRetryRowAndWhenBluetoothIsBack() throws Exception {
        TestScheduler time = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        device.stopAdvertising();
        controller = Robolectric.buildActivity(CalmeLioMainActivity.class).setup();
        View tab = controller.get().findViewById(R.id.main_layout);
        awaitStatus(controller.get(), ConnectionStatus.Starting.Preparing.INSTANCE);
        time.advanceTimeBy(60, TimeUnit.SECONDS);
        awaitTitle(tab, "No connection");

        device.startAdvertising();
        shadowOf(tab.<View>findViewById(R.id.status_layout)).checkedPerformClick();
        awaitTitle(tab, "Available");

        setBluetooth(false);
        awaitTitle(tab, "No connection");
        setBluetooth(true);
        awaitTitle(tab, "Available");
    }
}
