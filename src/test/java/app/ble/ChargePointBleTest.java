package app.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.os.Looper;

import app.bluetooth.BluetoothStateReceiver;
import app.bluetooth2.BluetoothCpConnection;
import app.chargepoint.configuration.ChargePointConfigurationLocalStore;
import app.chargepoint.model.ScanTargetOption;
import app.chargepoint.model.ChargeToken;
import app.chargepoint.model.RfId;
import app.chargepoint.model.TokenName;
import app.chargepoint.repository.ActiveSessionRepositoryImpl;
import app.chargepoint.usecase.ChargeTokenChanges;
import app.chargepoint.usecase.ChargeTokenSelection;
import app.chargepoint.usecase.ChargeTokenStateSource;
import app.chargepoint.usecase.BluetoothDevices;
import app.chargepoint.usecase.ConnectionState;
import app.chargepoint.usecase.CpConnection;
import app.ext.AppExtensionsKt;
import app.logging.Loggers;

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
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import standin.ble.ChargePointDevice;

/**
 * The app's connection manager, scanner and GATT client against the charge-point stand-in: it is
 * found by the serial in its advertisement, connected and authorized, its OCPP status read, and a
 * session started and stopped through ActiveSessionRepositoryImpl. The connection manager is a single instance for the app's life and
 * listens to the static activity count, so an earlier test's instance stays subscribed: the scan
 * that finds nothing runs last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
// A sandbox of its own (no other test in the default run uses native graphics): a real
// Application's charge point connection stays subscribed to the static activity count for its
// sandbox's life and would join this test's connection.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ChargePointBleTest {

    private Application app;
    private final TestScheduler time = new TestScheduler();
    private BluetoothCpConnection connection;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppExtensionsKt.logger = Loggers.DEFAULT; // as BaseApp.onCreate does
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
        connection = new BluetoothCpConnection(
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

    @Test
    public void connectsToTheChargePointFoundBySerialAndStartsAndStopsCharging() {
        TestObserver<CpConnection.State> states = connect("CP0042");
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(states.values().contains(CpConnection.State.Scanning.INSTANCE));
        assertTrue(states.values().contains(CpConnection.State.Connecting.Started.INSTANCE));
        assertEquals(CpConnection.State.Connection.Established.INSTANCE, last(states));
        connection.getCpConnectionStateObserver().test().assertValue(ConnectionState.ConnectionStatus.Active.Finishing.INSTANCE);

        ActiveSessionRepositoryImpl repository = new ActiveSessionRepositoryImpl();
        TestObserver<ChargeTokenChanges.Change> statuses = repository.observeChargeTokenChanges().test();
        statuses.assertValues(ChargeTokenChanges.Change.Idle.INSTANCE);

        ChargeToken token = new ChargeToken(new RfId("RFID-7"), new TokenName("Home"), new Date(), true);
        TestObserver<ChargeTokenSelection.Result> started = repository.selectChargeToken(token).test();
        time.triggerActions();
        started.assertValue(ChargeTokenSelection.Result.Authorized.INSTANCE);
        statuses.assertValues(ChargeTokenChanges.Change.Idle.INSTANCE, ChargeTokenChanges.Change.Charging.INSTANCE);

        TestObserver<ChargeTokenStateSource.State> stopped = repository.getChargeTokenState().test();
        time.triggerActions();
        stopped.assertValueCount(1);
        statuses.assertValues(ChargeTokenChanges.Change.Idle.INSTANCE, ChargeTokenChanges.Change.Charging.INSTANCE,
                ChargeTokenChanges.Change.Idle.INSTANCE);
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
