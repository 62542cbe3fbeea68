package app.chargepoint.usecase

import io.reactivex.Observable

/**
 * The charge point's charging state as the "My charge point" tab acts on it: whether a session can
 * be started, is running (and can be stopped), has stopped, or is unknown.
 */
interface ChargingStateUseCase {

    operator fun invoke(): Observable<ChargingState>

    sealed class ChargingState {

        sealed class Pending : ChargingState() {
            /** Nothing is charging: a session can be started. */
            object Start : Pending()

            sealed class Charging : Pending() {
                /** A session is running: it can be stopped. */
                object Starting : Charging()
            }

            sealed class Stopped : Pending() {
                sealed class Ready : Stopped() {
                    /** The vehicle suspended the session. */
                    object Done : Ready()
                    /** The charge point suspended the session. */
                    object Other : Ready()
                }
                /** The charge point can't charge. */
                object Error : Stopped()
            }
        }

        sealed class Unknown : ChargingState() {
            /** A status the app does not know, kept as it came. */
            data class Other(val value: String) : Unknown()
            /** No authorized charge point, or the status could not be read. */
            object Missing : Unknown()
        }
    }
}

/**
 * Follows the charge point's OCPP status over Bluetooth LE ([ChargeTokenChanges]) and gives it as
 * the tab's charging state.
 */
class ChargingStateUseCaseImpl(private val changes: ChargeTokenChanges) : ChargingUseCase {

    override fun invoke(): Observable<ChargingStateUseCase.ChargingState> =
        changes().map { change ->
            when (change) {
                ChargeTokenChanges.Change.Idle -> ChargingStateUseCase.ChargingState.Pending.Start
                ChargeTokenChanges.Change.Charging -> ChargingStateUseCase.ChargingState.Pending.Charging.Starting
                ChargeTokenChanges.Change.SuspendedEv -> ChargingStateUseCase.ChargingState.Pending.Stopped.Ready.Done
                ChargeTokenChanges.Change.SuspendedEvse -> ChargingStateUseCase.ChargingState.Pending.Stopped.Ready.Other
                ChargeTokenChanges.Change.Unavailable -> ChargingStateUseCase.ChargingState.Pending.Stopped.Error
                is ChargeTokenChanges.Change.Unknown -> ChargingStateUseCase.ChargingState.Unknown.Other(change.value)
                ChargeTokenChanges.Change.Missing -> ChargingStateUseCase.ChargingState.Unknown.Missing
            }
        }
}
