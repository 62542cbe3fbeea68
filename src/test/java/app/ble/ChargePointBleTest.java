package app.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.os.Looper;

import app.ble.buffer.GattClient;
import app.ble.uuid.ServiceUuids.ChargingControlUuids;
import app.ble.uuid.ServiceUuids.DeviceStatusUuids;
import app.bluetooth.BluetoothStateReceiver;
import app.bluetooth2.BluetoothCpConnection;
import app.chargepoint.configuration.ChargePointConfigurationLocalStore;
import app.chargepoint.model.ScanTargetOption;
import app.chargepoint.repository.BleStateMapper;
import app.chargepoint.usecase.BluetoothDevices;
import app.chargepoint.usecase.CpConnection;
import app.core.util.Required;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import standin.ble.ChargePointDevice;

/**
 * The app's connection manager, scanner and GATT client against the charge-point stand-in: it is
 * found by the serial in its advertisement, connected and authorized, its OCPP status read, and a
 * session started and stopped with the commands ActiveSessionRepositoryImpl writes (02 01 + RFID,
 * 01 01). The connection manager is a single instance for the app's life and
 * listens to the static activity count, so an earlier test's instance stays subscribed: the scan
 * that finds nothing runs last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ChargePointBleTest {

    private Application app;
    private final TestScheduler time = new TestScheduler();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        new ChargePointDevice(adapter, "00:11:22:33:44:55", "CP0042", "token-1", "RFID-7").startAdvertising();
        BluetoothDevices.init(app);
    }

    @After
    public void tearDown() {
        CpConnection.cpConnectedActivities.accept(0);
        RxJavaPlugins.reset();
    }

    /** Connects the way a started HC activity does, with the given charge point as scan target. */
    private TestObserver<CpConnection.State> connect(String serial) {
        ChargePointConfigurationLocalStore store = new ChargePointConfigurationLocalStore(app);
        store.saveScanTarget(new ScanTargetOption.ScanTarget(serial, "token-1"));
        BluetoothCpConnection connection = new BluetoothCpConnection(
                new BluetoothStateReceiver(), Observable::never, store, app);
        connection.initBle();
        CpConnection.cpConnectedActivities.accept(1);
        TestObserver<CpConnection.State> states = connection.getCpConnectionStream().test();
        connection.initConnection(Schedulers.trampoline());
        return states;
    }

    private static CpConnection.State last(TestObserver<CpConnection.State> states) {
        List<CpConnection.State> values = states.values();
        return values.get(values.size() - 1);
    }

    private static int state(GattClient client, UUID uuid) {
        return ((Required.Present<Integer>) client.readInteger(uuid).blockingGet()).getValue();
    }

    @Test
    public void connectsToTheChargePointFoundBySerialAndStartsAndStopsCharging() {
        TestObserver<CpConnection.State> states = connect("CP0042");
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(states.values().contains(CpConnection.State.Scanning.INSTANCE));
        assertTrue(states.values().contains(CpConnection.State.Connecting.Started.INSTANCE));
        assertEquals(CpConnection.State.Connection.Established.INSTANCE, last(states));

        GattClient client = ((Required.Present<GattClient>) BluetoothDevices.INSTANCE.authorizedDevices(11L).blockingGet()).getValue();
        UUID status = DeviceStatusUuids.statusUuid;
        assertEquals(new Required.Present<>("Available"), client.readString(status).blockingGet());
        TestObserver<String> notified = client.observeStringNotifications(status).test();

        byte[] rfId = "RFID-7".getBytes(StandardCharsets.UTF_8);
        byte[] start = new byte[2 + rfId.length];
        start[0] = 2;
        start[1] = 1;
        System.arraycopy(rfId, 0, start, 2, rfId.length);
        assertEquals(new Required.Present<>(new GattClient.GattStatus(0)),
                client.writeCharacteristic(ChargingControlUuids.startUuid, start).blockingGet());
        assertEquals(ChargingControlUuids.ChargingStartState.START_ACCEPTED,
                BleStateMapper.instance.apply(state(client, ChargingControlUuids.startUuid)));
        assertEquals(new Required.Present<>("Charging"), client.readString(status).blockingGet());

        client.writeCharacteristic(ChargingControlUuids.stopUuid, new byte[]{1, 1}).blockingGet();
        assertEquals(ChargingControlUuids.ChargingStopState.STOP_ACCEPTED,
                ChargingControlUuids.ChargingStopState.values()[state(client, ChargingControlUuids.stopUuid)]);
        assertEquals(new Required.Present<>("Available"), client.readString(status).blockingGet());
        notified.assertValues("Charging", "Available");
    }

    @Test
    public void wrongSerialFindsNothingWithinTheScanTimeout() {
        TestObserver<CpConnection.State> states = connect("CP0043");
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
        time.advanceTimeBy(59, TimeUnit.SECONDS);
        assertEquals(CpConnection.State.Scanning.INSTANCE, last(states));
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(CpConnection.State.Connecting.TimedOut.INSTANCE, last(states));
    }
}
