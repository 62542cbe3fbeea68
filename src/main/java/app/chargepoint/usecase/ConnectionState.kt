package app.chargepoint.usecase

import io.reactivex.Observable

/**
 * The home charge point's status as the HC screens show it.
 */
interface ConnectionState {

    val cpConnectionStateObserver: Observable<ConnectionStatus>

    /**
     * Every status the HC screens tell apart, under the names they use: the main screen's
     * connection (Offline, Starting.Preparing, Active.Finishing, Active.Idle, ...), the pairing
     * sheet's steps (Connection, Error, ...) and the firmware screens' (Idle.Ready, Kind.Firmware,
     * ...). One hierarchy, so an observer gets the same objects whichever source it watches.
     */
    sealed class ConnectionStatus {
        /** No connection: Bluetooth off, the charge point not found, refused or lost. */
        object Offline : ConnectionStatus()
        object Stopped : ConnectionStatus()
        object Faulted : ConnectionStatus()
        object Unknown : ConnectionStatus()
        object Unplugged : ConnectionStatus()
        object Waiting : ConnectionStatus()
        object Finished : ConnectionStatus()
        object ChargePointNotFound : ConnectionStatus()
        object ChargePointOffline : ConnectionStatus()

        sealed class Starting : ConnectionStatus() {
            /** Looking for the charge point or connecting to it. */
            object Preparing : Starting()
            object Ready : Starting()
        }

        sealed class Active : ConnectionStatus() {
            /** No charge point to connect to: none is activated on this phone. */
            object Idle : Active()
            object Charging : Active()
            /** Connected and authorized: the charge point's own state can be read. */
            object Finishing : Active()
        }

        object Idle : ConnectionStatus() {
            object Ready : ConnectionStatus()
            object Charging : ConnectionStatus()
        }

        sealed class Connecting : ConnectionStatus() {
            object Authorizing : Connecting()
            object Preparing : Connecting()
        }

        sealed class Connection : ConnectionStatus() {
            object Connected : Connection()
            object Failed : Connection()
        }

        sealed class Error : ConnectionStatus() {
            object Timeout : Error()
            object Disconnected : Error()
            object AuthorizationFailed : Error()
        }

        sealed class Kind : ConnectionStatus() {
            object Firmware : Kind()
        }
    }
}
