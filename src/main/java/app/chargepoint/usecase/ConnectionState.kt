package app.chargepoint.usecase

import io.reactivex.Observable

/**
 * The home charge point's status as the HC screens show it.
 */
interface ConnectionState {

    val cpConnectionStateObserver: Observable<ConnectionStatus>

    sealed class ConnectionStatus {

        sealed class Charger : ConnectionStatus() {
            object Online : Charger()
            object Offline : Charger()
        }
    }
}
