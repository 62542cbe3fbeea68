package start;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;


import com.brinobex.presentation.hc.main.CalmeLioMainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.ble.ChargePointDevice;

import static org.robolectric.Shadows.shadowOf;

/**
 * The home-charging app's start command (see README): launches CalmeLioMainActivity under
 * Robolectric, with the backend stand-in on localhost and the charge point stand-in advertising
 * over Bluetooth LE, and writes what the screen shows to target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHcApp {

    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        new ChargePointDevice(adapter, "00:11:22:33:44:55", "CP0042", "token-1", "RFID-7").startAdvertising();
        StartEvApp.show(Robolectric.buildActivity(CalmeLioMainActivity.class).setup().get(), "hc-main");
    }
}
