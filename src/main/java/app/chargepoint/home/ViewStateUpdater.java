/*
 * Charging-state callback for MyChargePointViewModel: it stores the new state in the owner's
 * currentChargingState, then posts the mapped view state to mutableState.
 */
package app.chargepoint.home;

import app.chargepoint.usecase.ChargingUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ViewStateUpdater extends Lambda implements Function1 {

    @Override
    public Object invoke(Object p1) {
        ChargingUseCase.ChargingState it = (ChargingUseCase.ChargingState) p1;
        // Stored before posting, so code that reads currentChargingState after the post sees the
        // same state that was mapped.
        this.owner.currentChargingState = it;
        this.owner.mutableState.postValue(MyChargePointViewModel.Companion.mapChargingState(it));
        return Unit.INSTANCE;
    }

    public ViewStateUpdater(MyChargePointViewModel owner) {
        super(1);
        this.owner = owner;
    }

    public final MyChargePointViewModel owner;
}
