package app.calmelio.ui.home.listeners.viewmodel

import app.chargepoint.home.MyChargePointViewModel
import app.chargepoint.usecase.ChargingStateUseCase.ChargingState

/**
 * Each charging state the charge point reports goes to the "My charge point" view model, which
 * records it (start/stop acts on it) and shows it.
 */
class ChargingStateHandler(private val viewModel: MyChargePointViewModel) : (ChargingState) -> Unit {

    override fun invoke(state: ChargingState) {
        viewModel.updateChargingState(state)
    }
}
