/*
 * Connects a BluetoothGattClient to a shadowed device whose GATT offers one writable buffer
 * characteristic, then uploads a 45-byte image with uploadFirmware and checks the frames the
 * device received. The connection interceptor wraps the client's callback: each characteristic
 * write is recorded in writes, answered from the answers queue (success once the queue is empty),
 * added to acknowledged only on success, and passed back to the client unless the answer is
 * SILENT. The computation scheduler is swapped for a TestScheduler, so write timeouts fire only
 * when a test advances the clock.
 */
package app.ble.buffer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.os.Handler;
import android.os.Looper;

import app.core.util.Required;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * The framed buffer writes the firmware transmit rests on (GattClient.uploadFirmware through the
 * WriteBufferFunction): the image cut into 20-byte frames with a short last one,
 * each frame waiting for its acknowledgement, a failed or unanswered frame tried again up to three
 * times in all, and the first frame that never gets through ending the upload as Missing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FramedUploadTest {

    /**
     * The characteristic uploads are written to; setUp adds it to the service the device offers.
     */
    private static final UUID BUFFER = UUID.fromString("07400012-E844-4E43-8AB5-8930F76B0FED");
    /** A write the device leaves unanswered. */
    private static final int SILENT = -1;

    /**
     * Holds the image file; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Installed as the computation scheduler in setUp, so nothing timed fires until advanceTimeBy
     * is called.
     */
    private final TestScheduler time = new TestScheduler();
    /** How the device answers the next writes, in order; once empty, each with GATT_SUCCESS. */
    private final Deque<Integer> answers = new ArrayDeque<>();
    /**
     * A copy of every frame written, answered or not, in order.
     */
    private final List<byte[]> writes = new ArrayList<>();
    /**
     * Only the frames answered with success, so it equals the image only when every frame finally
     * got through, in order.
     */
    private final ByteArrayOutputStream acknowledged = new ByteArrayOutputStream();
    private BluetoothGattClient client;
    private File image;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Set before the client is created and used, so its timed work runs on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // The interceptor set below runs when the client opens a GATT connection to this device.
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:66");
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        // Runs at connect time: adds the service, wraps the callback and then reports the
        // connection.
        shadowDevice.setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt shadowGatt = Shadow.extract(gatt);
            BluetoothGattService service = new BluetoothGattService(
                    UUID.fromString("07400000-E844-4E43-8AB5-8930F76B0FED"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            service.addCharacteristic(new BluetoothGattCharacteristic(BUFFER,
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            shadowGatt.addDiscoverableService(service);
            // The callback the client registered; the wrapper forwards to it so the client sees
            // the device's answers.
            BluetoothGattCallback phone = shadowGatt.getGattCallback();
            shadowGatt.setGattCallback(new BluetoothGattCallback() {
                @Override
                public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                    phone.onConnectionStateChange(g, status, newState);
                }

                @Override
                public void onServicesDiscovered(BluetoothGatt g, int status) {
                    phone.onServicesDiscovered(g, status);
                }

                @Override
                public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                    // Cloned so later writes to the characteristic cannot change the recorded
                    // frame.
                    writes.add(c.getValue().clone());
                    // poll is reached only when the queue is not empty, so it never yields null
                    // here.
                    int answer = answers.isEmpty() ? BluetoothGatt.GATT_SUCCESS : answers.poll();
                    if (answer == BluetoothGatt.GATT_SUCCESS) {
                        acknowledged.write(c.getValue(), 0, c.getValue().length);
                    }
                    // A SILENT write gets no callback at all, which leaves the client waiting for
                    // its write timeout.
                    if (answer != SILENT) {
                        phone.onCharacteristicWrite(g, c, answer);
                    }
                }
            });
            // Posted rather than called directly, so the connection is reported after the
            // interceptor returns and the wrapping callback is in place.
            new Handler(Looper.getMainLooper()).post(() -> shadowGatt.notifyConnection(device.getAddress()));
        });
        client = new BluetoothGattClient(app, device);
        // Subscribing starts the connection; idling the main looper then delivers the posted
        // connection and the service discovery.
        client.observeConnection().test();
        shadowOf(Looper.getMainLooper()).idle();
        // Bytes 0 to 44 make each frame's content distinct, and 45 = 20 + 20 + 5 gives two full
        // frames and a short last one.
        byte[] bytes = new byte[45];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        image = folder.newFile("image.bin");
        Files.write(image.toPath(), bytes);
    }

    @After
    public void tearDown() {
        // Restores the default computation scheduler so later tests get real timing again.
        RxJavaPlugins.reset();
    }

    /**
     * The result uploadFirmware gives once the given number of bytes has gone through.
     */
    private static Required<GattClient.SizeBytes> sent(int bytes) {
        return new Required.Present<>(new GattClient.SizeBytes(bytes));
    }

    @Test
    public void theImageGoesInTwentyByteFramesWithAShortLastOne() throws Exception {
        // Three writes of 20, 20 and 5 bytes; the acknowledged bytes put together must equal the
        // file.
        client.uploadFirmware(BUFFER, image).test().assertResult(sent(45));
        assertEquals(3, writes.size());
        assertEquals(20, writes.get(0).length);
        assertEquals(20, writes.get(1).length);
        assertEquals(5, writes.get(2).length);
        assertArrayEquals(Files.readAllBytes(image.toPath()), acknowledged.toByteArray());
    }

    @Test
    public void aFrameRefusedOnceIsWrittenAgainAndTheUploadGoesOn() throws Exception {
        // Frame 1 succeeds, the first try of frame 2 fails, then the queue is empty and all later
        // writes succeed: frame 2 is written twice, making four writes in all.
        answers.add(BluetoothGatt.GATT_SUCCESS);
        answers.add(BluetoothGatt.GATT_FAILURE);
        client.uploadFirmware(BUFFER, image).test().assertResult(sent(45));
        assertEquals(4, writes.size());
        assertArrayEquals(writes.get(1), writes.get(2));
        assertArrayEquals(Files.readAllBytes(image.toPath()), acknowledged.toByteArray());
    }

    @Test
    public void aFrameRefusedThreeTimesEndsTheUploadBeforeTheNextFrame() {
        // The first frame is refused three times with two different statuses: three writes, no
        // bytes acknowledged, no second frame, and Missing as the result.
        answers.add(BluetoothGatt.GATT_FAILURE);
        answers.add(BluetoothGatt.GATT_WRITE_NOT_PERMITTED);
        answers.add(BluetoothGatt.GATT_FAILURE);
        client.uploadFirmware(BUFFER, image).test().assertResult(Required.Missing.INSTANCE);
        assertEquals(3, writes.size());
        assertEquals(0, acknowledged.size());
    }

    @Test
    public void aFrameTheDeviceNeverAnswersIsTriedAgainAfterEachTimeoutThenEndsTheUpload() {
        answers.add(SILENT);
        answers.add(SILENT);
        answers.add(SILENT);
        // The clock moves in two steps: by 10 s the first silent try has timed out and been
        // written again, and by 30 s in all the third try has timed out, ending the upload as
        // Missing without a fourth write.
        TestObserver<Required<GattClient.SizeBytes>> upload = client.uploadFirmware(BUFFER, image).test();
        time.advanceTimeBy(10, TimeUnit.SECONDS);
        assertEquals(2, writes.size());
        upload.assertNoValues();
        time.advanceTimeBy(20, TimeUnit.SECONDS);
        upload.assertResult(Required.Missing.INSTANCE);
        assertEquals(3, writes.size());
    }

    @Test
    public void aBufferTheDeviceDoesNotOfferIsNeverWritten() {
        // A UUID the discovered service does not contain: the upload ends as Missing before any
        // write reaches the device.
        UUID unknown = UUID.fromString("07400099-E844-4E43-8AB5-8930F76B0FED");
        client.uploadFirmware(unknown, image).test().assertResult(Required.Missing.INSTANCE);
        assertEquals(0, writes.size());
    }
}
