package app.chargepoint.usecase

import io.reactivex.Single

/**
 * Source of the charge point's session state, as the stop command's result gives it.
 */
interface ChargeTokenStateSource {

    operator fun invoke(): Single<State>

    sealed class State {
        object Idle : State()
        object Charging : State()
        /** No authorized charge point was connected in time. */
        object Missing : State()
    }
}
