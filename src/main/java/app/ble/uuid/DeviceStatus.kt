package app.ble.uuid

import java.util.UUID

/**
 * The Status service's characteristics by their protocol names (D.70 in ServiceUuids' names).
 */
object DeviceStatus {

    /** The OCPP status text of EVSE 1, such as "Available" or "Charging". */
    @JvmField
    val OCPPStatusEvse1: UUID = ServiceUuids.DeviceStatusUuids.statusUuid
}
