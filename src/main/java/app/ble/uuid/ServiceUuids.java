/*
 * Collects the UUIDs of the Bluetooth services and characteristics the app talks to, grouped by
 * service in nested holder classes, plus enums for the states some characteristics carry.
 * uuidNames joins these UUIDs to readable labels. Every UUID shares the same last four groups and
 * differs only in the first group. There, the top four hex digits pick the service and the low
 * four digits pick the characteristic.
 */
package app.ble.uuid;


import java.util.Map;
import java.util.UUID;

import kotlin.Pair;

public final class ServiceUuids {

    public static final ServiceUuids INSTANCE = new ServiceUuids();
    /**
     * Building this map reads each nested class's static fields, which runs that class's static
     * block first, so every UUID is set before it becomes a key. Labels follow the UUID scheme: a
     * letter for the service and, for a characteristic, the low digits of the first group, so
     * 07500010 becomes K.10. mapOf keeps insertion order, and on a repeated key the later pair
     * wins.
     */
    public static final Map<UUID, String> uuidNames =
            kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair(AuthorizationUuids.serviceUuid, "B: AuthorizationService"),
                    new Pair(AuthorizationUuids.stateUuid, "B.10: bleAuthorizationState"),
                    new Pair(AuthorizationUuids.writeTokenUuid, "B.11: bleWriteToken"),
                    new Pair(AuthorizationUuids.readMtuUuid, "B.30: bleReadMtuSize"),
                    new Pair(DeviceStatusUuids.serviceUuid, "D: DeviceStatus"),
                    new Pair(DeviceStatusUuids.statusUuid, "D.70: OCPPStatusEvse1"),
                    new Pair(DeviceInfoUuids.serviceUuid, "E: DeviceInfoService"),
                    new Pair(DeviceInfoUuids.infoUuid, "E.20: firmwareVersion"),
                    new Pair(FirmwareUpdateUuids.serviceUuid, "J: FirmwareUpdateDiagnosticsService"),
                    new Pair(FirmwareUpdateUuids.stateUuid, "J.10: firmwareUpdateState"),
                    new Pair(FirmwareUpdateUuids.bufferUuid, "J.12: firmwareFileBuffer"),
                    new Pair(ChargingControlUuids.serviceUuid, "K: ChargingControlService"),
                    new Pair(ChargingControlUuids.chargingModeUuid, "K.10: chargingAuthorizationMode"),
                    new Pair(ChargingControlUuids.startUuid, "K.30: remoteStartTransaction"),
                    new Pair(ChargingControlUuids.stopUuid, "K.40: remoteStopTransaction"),
                    new Pair(LocalRfidUuids.serviceUuid, "L: LocalRFIDService"),
                    new Pair(LocalRfidUuids.stateUuid, "L.10: localRFIDsState"),
                    new Pair(LocalRfidUuids.readBufferUuid, "L.11: localRFIDsReadBuffer")
            });

    public ServiceUuids() {
    }

    public static final class ChargingControlUuids {
        /**
         * INSTANCE is null here, so code must use the static fields and enums directly rather than
         * through an instance.
         */
        public static final ChargingControlUuids INSTANCE = null;

        public static final UUID chargingModeUuid;
        public static final UUID serviceUuid;
        public static final UUID startUuid;
        public static final UUID stopUuid;

        /**
         * Constant order sets each ordinal(), so any code that maps raw numbers to these states by
         * position depends on keeping this order.
         */
        public enum ChargingAuthorizationMode {
            PLUGANDCHARGE,
            RFID,
            ACCEPT_ALL_RFIDS
        }

        public enum ChargingStartState {
            IDLE,
            START_WITHOUT_RFID_REQUEST,
            START_WITH_RFID_REQUEST,
            START_ACCEPTED,
            START_REJECTED,
            ERROR
        }

        public enum ChargingStopState {
            IDLE,
            STOP_REQUEST,
            STOP_ACCEPTED,
            STOP_REJECTED
        }

        static {
            // The service UUID ends its first group in 0000, and each characteristic replaces
            // those digits, here with 0010, 0030 and 0040. A malformed string would throw
            // IllegalArgumentException when the class first loads.
            serviceUuid = UUID.fromString("07500000-E844-4E43-8AB5-8930F76B0FED");
            chargingModeUuid = UUID.fromString("07500010-E844-4E43-8AB5-8930F76B0FED");
            startUuid = UUID.fromString("07500030-E844-4E43-8AB5-8930F76B0FED");
            stopUuid = UUID.fromString("07500040-E844-4E43-8AB5-8930F76B0FED");
        }
    }

    public static final class AuthorizationUuids {
        public static final AuthorizationUuids INSTANCE = null;

        public static final UUID readMtuUuid;
        public static final UUID serviceUuid;
        public static final UUID stateUuid;
        public static final UUID writeTokenUuid;

        /**
         * The same ordering rule applies as for the charging enums: reordering changes the ordinal
         * values.
         */
        public enum AuthorizationState {
            UNAUTHORIZED,
            AUTHORIZE_VIA_BAT_REQUEST,
            AUTHORIZE_WIFI_ONLY_REQUEST,
            IS_AUTHORIZING,
            AUTHORIZED,
            ERROR
        }

        static {
            // The authorization service uses prefix 0660, and the write token sits at 0011, next
            // to the state at 0010.
            serviceUuid = UUID.fromString("06600000-E844-4E43-8AB5-8930F76B0FED");
            stateUuid = UUID.fromString("06600010-E844-4E43-8AB5-8930F76B0FED");
            writeTokenUuid = UUID.fromString("06600011-E844-4E43-8AB5-8930F76B0FED");
            readMtuUuid = UUID.fromString("06600030-E844-4E43-8AB5-8930F76B0FED");
        }
    }

    public static final class DeviceInfoUuids {
        public static final DeviceInfoUuids INSTANCE = null;

        public static final UUID infoUuid;
        public static final UUID serviceUuid;

        static {
            // Device info holds one characteristic, labelled as the firmware version in uuidNames,
            // at suffix 0020.
            serviceUuid = UUID.fromString("06900000-E844-4E43-8AB5-8930F76B0FED");
            infoUuid = UUID.fromString("06900020-E844-4E43-8AB5-8930F76B0FED");
        }
    }

    public static final class DeviceStatusUuids {
        public static final DeviceStatusUuids INSTANCE = null;

        public static final UUID serviceUuid;
        public static final UUID statusUuid;

        static {
            // Device status is another one-characteristic service; its status UUID ends in 0070,
            // shown as D.70.
            serviceUuid = UUID.fromString("06800000-E844-4E43-8AB5-8930F76B0FED");
            statusUuid = UUID.fromString("06800070-E844-4E43-8AB5-8930F76B0FED");
        }
    }

    public static final class FirmwareUpdateUuids {
        public static final FirmwareUpdateUuids INSTANCE = null;

        public static final UUID bufferUuid;
        public static final UUID serviceUuid;
        public static final UUID stateUuid;

        /**
         * There are ten states, so ordinal() runs from 0 for IDLE to 9 for
         * UPDATE_VIA_BUFFER_REQUEST.
         */
        public enum FirmwareUpdateState {
            IDLE,
            UPDATE_VIA_URL_REQUEST,
            IS_DOWNLOADING,
            DONE_DOWNLOADING,
            DOWNLOADING_ERROR,
            IS_UPGRADING,
            DONE_UPGRADING,
            UPGRADING_ERROR,
            IS_REBOOTING,
            UPDATE_VIA_BUFFER_REQUEST
        }

        static {
            // The buffer characteristic is 0012, mapped as J.12; the state at 0010 is J.10.
            serviceUuid = UUID.fromString("07400000-E844-4E43-8AB5-8930F76B0FED");
            stateUuid = UUID.fromString("07400010-E844-4E43-8AB5-8930F76B0FED");
            bufferUuid = UUID.fromString("07400012-E844-4E43-8AB5-8930F76B0FED");
        }
    }

    public static final class LocalRfidUuids {
        public static final LocalRfidUuids INSTANCE = null;

        public static final UUID readBufferUuid;
        public static final UUID serviceUuid;
        public static final UUID stateUuid;

        /**
         * There are nine states, so ordinal() runs from 0 for IDLE to 8 for ERROR.
         */
        public enum LocalRfidState {
            IDLE,
            ADD_SINGLE_RFIDCARD_BYSWIPING_REQUEST_WITH_TIMEOUT,
            ADD_SINGLE_RFIDCARD_BYAPP_REQUEST_WITH_UID,
            GET_ALL_RFID_CARDS_REQUEST,
            DELETE_SINGLE_RFIDCARD_REQUEST_WITH_UID,
            DELETE_ALL_RFID_CARDS_REQUEST,
            IS_EXECUTING,
            DONE_EXECUTING,
            ERROR
        }

        static {
            // The local RFID service uses prefix 0760, and its read buffer at 0011 sits beside the
            // state at 0010.
            serviceUuid = UUID.fromString("07600000-E844-4E43-8AB5-8930F76B0FED");
            stateUuid = UUID.fromString("07600010-E844-4E43-8AB5-8930F76B0FED");
            readBufferUuid = UUID.fromString("07600011-E844-4E43-8AB5-8930F76B0FED");
        }
    }
}
