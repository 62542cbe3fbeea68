/*
 * Stand-in for the home charge point, the Bluetooth LE device the app talks to. It cannot be had
 * here, so this plain class plays it through Robolectric's Bluetooth shadows: it advertises with
 * its serial in the 128-bit service UUID (manufacturer data 0xFFFF "AcmeEv"), accepts the GATT
 * connection, and answers reads, writes and notifications on the characteristics the app uses.
 * Every answer is computed from what is written to it: a start command with an accepted RFID makes
 * the OCPP status "Charging", a stop command "Available"; RFID list operations change the card
 * list; firmware frames fill the update buffer, and a complete image is installed: the device
 * reboots and then runs the version the image names (or refuses it, see refuseUpdates). Test code
 * only.
 *
 * Charge tokens (local RFID service L): the phone writes L.10 with a command byte and a UTF-8
 * payload; the device answers L.10 DONE_EXECUTING or ERROR and fills L.11 with UTF-8 text, one
 * token a line as "rfid TAB name TAB seconds-since-epoch added". GET_ALL lists the tokens; ADD by
 * app ("rfid TAB name") stores a token or renames the one it holds; DELETE ("rfid") removes one and
 * lists the rest; ADD by swiping (payload: timeout seconds) waits until a card is held to the
 * reader (presentCard) and answers with that token alone, or ERROR when the timeout passes or the
 * card is known already.
 */
package standin.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ChargePointDevice {

    private static final String SUFFIX = "-E844-4E43-8AB5-8930F76B0FED";
    public static final UUID AUTH_STATE = uuid("06600010");
    public static final UUID AUTH_TOKEN = uuid("06600011");
    public static final UUID AUTH_MTU = uuid("06600030");
    public static final UUID OCPP_STATUS = uuid("06800070");
    public static final UUID FIRMWARE_VERSION = uuid("06900020");
    public static final UUID FIRMWARE_STATE = uuid("07400010");
    public static final UUID FIRMWARE_BUFFER = uuid("07400012");
    public static final UUID CHARGING_MODE = uuid("07500010");
    public static final UUID REMOTE_START = uuid("07500030");
    public static final UUID REMOTE_STOP = uuid("07500040");
    public static final UUID RFID_STATE = uuid("07600010");
    public static final UUID RFID_BUFFER = uuid("07600011");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    // enum ordinals as the app's ServiceUuids declares them
    private static final int AUTHORIZED = 4, AUTH_ERROR = 5;
    private static final int MODE_PLUG_AND_CHARGE = 0, MODE_ACCEPT_ALL = 2;
    private static final int START_WITHOUT_RFID = 1, START_WITH_RFID = 2, START_ACCEPTED = 3, START_REJECTED = 4;
    private static final int STOP_REQUEST = 1, STOP_ACCEPTED = 2, STOP_REJECTED = 3;
    private static final int RFID_SWIPE = 1, RFID_EXECUTING = 6, RFID_ADD = 2, RFID_GET_ALL = 3, RFID_DELETE = 4, RFID_DELETE_ALL = 5;
    private static final int RFID_DONE = 7, RFID_ERROR = 8;
    private static final long RFID_WORK_MILLIS = 300L;
    private static final int FW_DONE_DOWNLOADING = 3, FW_DOWNLOADING_ERROR = 4, FW_BUFFER_REQUEST = 9;
    private static final int FW_DONE_UPGRADING = 6, FW_UPGRADING_ERROR = 7, FW_REBOOTING = 8;
    private static final long FW_WORK_MILLIS = 300L, FW_REBOOT_MILLIS = 2000L;

    private final String serial;
    private final String token;
    private final BluetoothDevice device;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BluetoothGattService> services = new ArrayList<>();
    private final Set<String> rfids = new LinkedHashSet<>();
    private final Map<String, String> names = new HashMap<>();
    private final Map<String, Long> added = new HashMap<>();
    private Answering phoneLink;
    private Runnable swipeTimeout;
    private final ByteArrayOutputStream firmware = new ByteArrayOutputStream();
    private int firmwareSize;
    private final BluetoothAdapter adapter;
    private boolean advertising;
    private boolean refuseUpdates;

    /**
     * @param serial the serial it advertises (at most 16 bytes of text)
     * @param token  the BLE token that authorizes a phone
     */
    public ChargePointDevice(BluetoothAdapter adapter, String address, String serial, String token, String... rfids) {
        this.adapter = adapter;
        this.serial = serial;
        this.token = token;
        this.rfids.addAll(Arrays.asList(rfids));
        this.device = adapter.getRemoteDevice(address);
        services.add(service("06600000", characteristic(AUTH_STATE, intBytes(0)),
                characteristic(AUTH_TOKEN, new byte[0]), characteristic(AUTH_MTU, intBytes(23))));
        services.add(service("06800000", characteristic(OCPP_STATUS, text("Available"))));
        services.add(service("06900000", characteristic(FIRMWARE_VERSION, text("1.0.0"))));
        services.add(service("07400000", characteristic(FIRMWARE_STATE, intBytes(0)),
                characteristic(FIRMWARE_BUFFER, new byte[0])));
        services.add(service("07500000", characteristic(CHARGING_MODE, intBytes(1)),
                characteristic(REMOTE_START, intBytes(0)), characteristic(REMOTE_STOP, intBytes(0))));
        services.add(service("07600000", characteristic(RFID_STATE, intBytes(0)),
                characteristic(RFID_BUFFER, intBytes(0))));
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setGattConnectionInterceptor(this::accept);
    }

    /** Advertises once a second on the main looper, to every scan whose filters let it through. */
    public void startAdvertising() {
        advertising = true;
        handler.post(this::advertise);
    }

    public void stopAdvertising() {
        advertising = false;
    }

    /** The charging authorization mode it holds now (0 Plug&Charge, 1 charge cards). */
    public int chargingMode() {
        return intOf(find(CHARGING_MODE).getValue());
    }

    /** The OCPP status text it holds now. */
    public String status() {
        return new String(find(OCPP_STATUS).getValue(), StandardCharsets.UTF_8);
    }

    /** Holds a named charge token, as if added before. */
    public ChargePointDevice withToken(String rfid, String name) {
        rfids.add(rfid);
        names.put(rfid, name);
        added.put(rfid, 1_700_000_000L);
        return this;
    }

    /** Drops a token without the phone knowing, as another phone would. */
    public void forgetToken(String rfid) {
        rfids.remove(rfid);
    }

    /** Forgets a charge token, as if removed at the charge point or from another phone. */
    public ChargePointDevice withoutToken(String rfid) {
        rfids.remove(rfid);
        names.remove(rfid);
        added.remove(rfid);
        return this;
    }

    /** The tokens it holds now, "rfid=name" in the order they were added. */
    public List<String> tokens() {
        List<String> tokens = new ArrayList<>();
        for (String rfid : rfids) {
            tokens.add(rfid + "=" + names.getOrDefault(rfid, ""));
        }
        return tokens;
    }

    /**
     * A card held to the reader: while an add by swiping waits, the card is stored (without a name)
     * and the phone told; else nothing happens.
     */
    public void presentCard(String rfid) {
        if (swipeTimeout == null || phoneLink == null) {
            return;
        }
        handler.removeCallbacks(swipeTimeout);
        swipeTimeout = null;
        List<BluetoothGattCharacteristic> changed = new ArrayList<>();
        boolean stored = rfids.add(rfid);
        if (stored) {
            names.put(rfid, "");
            added.put(rfid, System.currentTimeMillis() / 1000L);
            set(RFID_BUFFER, text(line(rfid)), changed);
        }
        set(RFID_STATE, intBytes(stored ? RFID_DONE : RFID_ERROR), changed);
        phoneLink.notifyPhone(changed);
    }

    private String line(String rfid) {
        return rfid + "\t" + names.getOrDefault(rfid, "") + "\t" + added.getOrDefault(rfid, 0L);
    }

    public byte[] firmwareReceived() {
        return firmware.toByteArray();
    }

    /** The firmware version it runs now. */
    public String firmwareVersion() {
        return new String(find(FIRMWARE_VERSION).getValue(), StandardCharsets.UTF_8);
    }

    /** From now on a received image is refused at install (UPGRADING_ERROR), as a faulty one would be. */
    public void refuseUpdates() {
        refuseUpdates = true;
    }

    /**
     * Installs the image received: refused, or without its header line "FIRMWARE version", it ends
     * in UPGRADING_ERROR; else it reboots (IS_REBOOTING) and then runs that version (DONE_UPGRADING).
     */
    private void upgrade() {
        List<BluetoothGattCharacteristic> changed = new ArrayList<>();
        String image = new String(firmware.toByteArray(), StandardCharsets.UTF_8);
        int end = image.indexOf('\n');
        if (refuseUpdates || !image.startsWith("FIRMWARE ") || end < 0) {
            set(FIRMWARE_STATE, intBytes(FW_UPGRADING_ERROR), changed);
            phoneLink.notifyPhone(changed);
            return;
        }
        String version = image.substring("FIRMWARE ".length(), end);
        set(FIRMWARE_STATE, intBytes(FW_REBOOTING), changed);
        phoneLink.notifyPhone(changed);
        handler.postDelayed(() -> {
            List<BluetoothGattCharacteristic> restarted = new ArrayList<>();
            find(FIRMWARE_VERSION).setValue(text(version));
            set(FIRMWARE_STATE, intBytes(FW_DONE_UPGRADING), restarted);
            phoneLink.notifyPhone(restarted);
        }, FW_REBOOT_MILLIS);
    }

    private void advertise() {
        if (!advertising) {
            return;
        }
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(advertisement()), -60,
                SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        for (ShadowBluetoothLeScanner.ScanParams scan : new ArrayList<>(scanner.getActiveScans())) {
            boolean passes = scan.scanFilters().isEmpty();
            for (ScanFilter filter : scan.scanFilters()) {
                passes |= filter.matches(result);
            }
            if (passes && scan.scanCallback() != null) {
                scan.scanCallback().onScanResult(1, result);
            }
        }
        handler.postDelayed(this::advertise, 1000L);
    }

    /** Flags, the serial as a complete 128-bit service UUID, and the manufacturer data. */
    private byte[] advertisement() {
        byte[] serialBytes = serial.getBytes(StandardCharsets.UTF_8);
        byte[] uuid = new byte[16];
        System.arraycopy(serialBytes, 0, uuid, 16 - serialBytes.length, serialBytes.length);
        byte[] maker = "AcmeEv".getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        out.write(17);
        out.write(0x07);
        for (int i = 15; i >= 0; i--) {
            out.write(uuid[i]); // little-endian on air
        }
        out.write(3 + maker.length);
        out.write(0xFF);
        out.write(0xFF);
        out.write(0xFF);
        out.write(maker, 0, maker.length);
        return out.toByteArray();
    }

    /** Takes the phone's GATT connection: offers the services and reports it connected. */
    private void accept(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadowGatt = Shadow.extract(gatt);
        for (BluetoothGattService service : services) {
            shadowGatt.addDiscoverableService(service);
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                shadowGatt.allowCharacteristicNotification(c);
            }
        }
        shadowGatt.setRssi(-60);
        phoneLink = new Answering(gatt, shadowGatt.getGattCallback());
        shadowGatt.setGattCallback(phoneLink);
        handler.post(() -> shadowGatt.notifyConnection(device.getAddress()));
    }

    /** Sits between the shadow and the phone's callback, acting on each write before passing it on. */
    private final class Answering extends BluetoothGattCallback {
        private final BluetoothGatt gatt;
        private final BluetoothGattCallback phone;

        Answering(BluetoothGatt gatt, BluetoothGattCallback phone) {
            this.gatt = gatt;
            this.phone = phone;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            phone.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            phone.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            phone.onCharacteristicRead(g, c, value, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            phone.onReadRemoteRssi(g, rssi, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            phone.onDescriptorWrite(g, d, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            List<BluetoothGattCharacteristic> changed = written(c.getUuid(), c.getValue());
            phone.onCharacteristicWrite(g, c, status);
            if (c.getUuid().equals(RFID_STATE)) {
                // the card list takes the reader a moment, as on the device
                handler.postDelayed(() -> notifyPhone(changed), RFID_WORK_MILLIS);
            } else {
                notifyPhone(changed);
            }
        }

        void notifyPhone(List<BluetoothGattCharacteristic> changed) {
            for (BluetoothGattCharacteristic n : changed) {
                phone.onCharacteristicChanged(gatt, n, n.getValue());
            }
        }
    }

    /** Applies one write; returns the characteristics whose value it changed, to notify. */
    private List<BluetoothGattCharacteristic> written(UUID uuid, byte[] value) {
        List<BluetoothGattCharacteristic> changed = new ArrayList<>();
        int command = value.length > 0 ? value[0] : -1;
        if (uuid.equals(REMOTE_START)) {
            String rfid = new String(value, Math.min(2, value.length), Math.max(0, value.length - 2), StandardCharsets.UTF_8);
            int mode = intOf(find(CHARGING_MODE).getValue());
            boolean allowed = (command == START_WITHOUT_RFID && mode == MODE_PLUG_AND_CHARGE)
                    || (command == START_WITH_RFID && (mode == MODE_ACCEPT_ALL || rfids.contains(rfid)));
            boolean accepted = allowed && !"Charging".equals(status());
            set(REMOTE_START, intBytes(accepted ? START_ACCEPTED : START_REJECTED), changed);
            if (accepted) {
                set(OCPP_STATUS, text("Charging"), changed);
            }
        } else if (uuid.equals(REMOTE_STOP)) {
            boolean accepted = command == STOP_REQUEST && "Charging".equals(status());
            set(REMOTE_STOP, intBytes(accepted ? STOP_ACCEPTED : STOP_REJECTED), changed);
            if (accepted) {
                set(OCPP_STATUS, text("Available"), changed);
            }
        } else if (uuid.equals(AUTH_TOKEN)) {
            set(AUTH_STATE, intBytes(token.equals(new String(value, StandardCharsets.UTF_8)) ? AUTHORIZED : AUTH_ERROR), changed);
        } else if (uuid.equals(RFID_STATE) && command == RFID_SWIPE) {
            int seconds = value.length > 1 ? value[1] & 0xFF : 30;
            swipeTimeout = () -> {
                swipeTimeout = null;
                List<BluetoothGattCharacteristic> timedOut = new ArrayList<>();
                set(RFID_STATE, intBytes(RFID_ERROR), timedOut);
                phoneLink.notifyPhone(timedOut);
            };
            handler.postDelayed(swipeTimeout, seconds * 1000L);
            set(RFID_STATE, intBytes(RFID_EXECUTING), changed);
        } else if (uuid.equals(RFID_STATE)) {
            String payload = value.length > 1 ? new String(value, 1, value.length - 1, StandardCharsets.UTF_8) : "";
            String[] fields = payload.split("\t", 2);
            String uid = fields[0];
            boolean done = true;
            if (command == RFID_ADD) {
                done = !uid.isEmpty();
                if (done && rfids.add(uid)) {
                    added.put(uid, System.currentTimeMillis() / 1000L);
                }
                names.put(uid, fields.length > 1 ? fields[1] : names.getOrDefault(uid, ""));
            } else if (command == RFID_DELETE) {
                done = rfids.remove(uid);
            } else if (command == RFID_DELETE_ALL) {
                rfids.clear();
            } else if (command != RFID_GET_ALL) {
                done = false;
            }
            List<String> lines = new ArrayList<>();
            for (String rfid : rfids) {
                lines.add(line(rfid));
            }
            set(RFID_BUFFER, text(String.join("\n", lines)), changed);
            set(RFID_STATE, intBytes(done ? RFID_DONE : RFID_ERROR), changed);
        } else if (uuid.equals(FIRMWARE_STATE) && command == FW_BUFFER_REQUEST && value.length >= 3) {
            firmware.reset();
            firmwareSize = (value[1] & 0xFF) | (value[2] & 0xFF) << 8;
            set(FIRMWARE_STATE, intBytes(FW_BUFFER_REQUEST), changed);
        } else if (uuid.equals(FIRMWARE_BUFFER)) {
            firmware.write(value, 0, value.length);
            if (firmwareSize > 0 && firmware.size() >= firmwareSize) {
                set(FIRMWARE_STATE, intBytes(firmware.size() == firmwareSize ? FW_DONE_DOWNLOADING : FW_DOWNLOADING_ERROR), changed);
                if (firmware.size() == firmwareSize) {
                    handler.postDelayed(this::upgrade, FW_WORK_MILLIS);
                }
            }
        }
        return changed;
    }

    private void set(UUID uuid, byte[] value, List<BluetoothGattCharacteristic> changed) {
        BluetoothGattCharacteristic c = find(uuid);
        c.setValue(value);
        changed.add(c);
    }

    private BluetoothGattCharacteristic find(UUID uuid) {
        for (BluetoothGattService service : services) {
            BluetoothGattCharacteristic c = service.getCharacteristic(uuid);
            if (c != null) {
                return c;
            }
        }
        throw new IllegalArgumentException("no characteristic " + uuid);
    }

    private static BluetoothGattService service(String head, BluetoothGattCharacteristic... characteristics) {
        BluetoothGattService service = new BluetoothGattService(uuid(head), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (BluetoothGattCharacteristic c : characteristics) {
            service.addCharacteristic(c);
        }
        return service;
    }

    private static BluetoothGattCharacteristic characteristic(UUID uuid, byte[] value) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        c.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        c.setValue(value);
        return c;
    }

    private static UUID uuid(String head) {
        return UUID.fromString(head + SUFFIX);
    }

    private static byte[] text(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /** States and sizes go out as 2-byte little-endian ints. */
    private static byte[] intBytes(int v) {
        return new byte[]{(byte) v, (byte) (v >> 8)};
    }

    private static int intOf(byte[] v) {
        return (v[0] & 0xFF) | (v.length > 1 ? (v[1] & 0xFF) << 8 : 0);
    }
}
