package com.brinobex.presentation.hc.main;

import static com.brinobex.presentation.hc.main.HcFirmwareDownloadTest.await;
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

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.ui.items.ManagementItem;
import standin.ble.ChargePointDevice;
import start.StartEvApp;

/**
 * The management screen's firmware row carries the red dot while the charge point runs an older
 * firmware, and opens the firmware update flow (HcFirmwareTransmitTest follows the update to the
 * firmware check finding the charge point up to date, which takes the row away).
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the package named is not used): each real Application's charge point
// connection stays subscribed to the static activity count for its sandbox's life.
@Config(instrumentedPackages = "sandbox.hc.firmware.row")
public class HcFirmwareRowTest {

    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    private CalmeLioMainActivity activity;

    private RecyclerView list() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown != null && shown.getView() != null ? shown.getView().findViewById(R.id.list) : null;
    }

    private boolean managementShown() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HcChargePointManagementFragment;
    }

    @Test
    public void theFlaggedFirmwareRowOpensTheUpdate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        new ChargePointDevice(adapter, "00:11:22:33:44:55", "CP0042", "token-1", "RFID-7").startAdvertising();
        ActivityController<CalmeLioMainActivity> main = HcFirmwareDownloadTest.connectedMainScreen(app, adapter);
        activity = main.get();

        CalmeLioMainActivity.getBinding(activity).bottomNavigation.setSelectedItemId(R.id.hc_more);
        await(() -> list() != null && list().getChildCount() == 3);
        list().getChildAt(0).performClick();
        await(() -> managementShown() && list().getChildCount() == 3);
        ManagementItem.ViewHolder firmwareRow = (ManagementItem.ViewHolder) list().getChildViewHolder(list().getChildAt(2));
        assertEquals(activity.getString(R.string.hc_firmware_updates), ((TextView) list().getChildAt(2).findViewById(R.id.txt_title)).getText().toString());
        assertEquals(R.drawable.ic_red_dot, firmwareRow.binding.mItem.iconRes);
        list().getChildAt(2).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(DownloadFirmwareUpdateFlowActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        main.pause().stop().destroy();
    }
}
