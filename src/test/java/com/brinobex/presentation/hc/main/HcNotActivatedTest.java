package com.brinobex.presentation.hc.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.os.Looper;
import android.widget.TextView;

import com.brinobex.data.local.model.TokenLocalEntity;
import com.brinobex.home_charging.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import app.chargepoint.usecase.ConnectionState.ConnectionStatus;
import app.core.application.BaseApp;

/**
 * With no charge point activated on the phone there is nothing to connect to: the connection says
 * so (Active.Idle, not Offline) and the "My charge point" tab shows the not-activated row instead
 * of a status.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the package named is not used): each real Application's charge point
// connection stays subscribed to the static activity count for its sandbox's life.
@Config(instrumentedPackages = "sandbox.hc.notactivated", qualifiers = "w400dp-h900dp")
public class HcNotActivatedTest {

    @Test
    public void noActivatedChargePointShowsTheNotActivatedRow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        ((BaseApp) app).appComponent.tokenStore.saveToken(new TokenLocalEntity("token"));

        ActivityController<CalmeLioMainActivity> controller = Robolectric.buildActivity(CalmeLioMainActivity.class).setup();
        CalmeLioMainActivity activity = controller.get();
        for (int i = 0; i < 100 && activity.findViewById(R.id.txt_not_activated_title) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(ConnectionStatus.Active.Idle.INSTANCE, activity.viewModel.cpConnectionStateData.getValue());
        assertEquals(app.getString(R.string.hc_charge_point_not_activated),
                ((TextView) activity.findViewById(R.id.txt_not_activated_title)).getText().toString());
        assertEquals(null, activity.findViewById(R.id.txt_status_title));
        controller.pause().stop().destroy();
    }
}
