package app.chargepoint.usecase

import io.reactivex.Observable

/**
 * The charge point's charging status as its OCPP status text gives it, followed as it changes.
 */
interface ChargeTokenChanges {

    operator fun invoke(): Observable<Change>

    sealed class Change {
        object Idle : Change()
        object Charging : Change()
        object SuspendedEv : Change()
        object SuspendedEvse : Change()
        object Unavailable : Change()
        /** A status text the app does not know, kept as it came. */
        data class Unknown(val value: String) : Change()
        /** No authorized charge point, or the status could not be read. */
        object Missing : Change()
    }
}
