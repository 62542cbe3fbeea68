package app.chargepoint.usecase;

import io.reactivex.Observable;

/**
 * Interface to observe the state of a ChargePoint.
 */
public interface ChargePointStateUseCase {

    /**
     * Observes the state of a ChargePoint.
     *
     * @return an observable of the ChargePoint state.
     */
    Observable<ConnectionState.ConnectionStatus> observeChargePointState();
}
