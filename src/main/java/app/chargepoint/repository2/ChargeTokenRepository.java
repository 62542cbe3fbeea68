package app.chargepoint.repository2;

import app.chargepoint.model.ChargeToken;
import app.chargepoint.usecase.ChargeTokenChanges;
import app.chargepoint.usecase.ChargeTokenSelection;
import app.chargepoint.usecase.ChargeTokenStateUseCase;

import io.reactivex.Observable;

import io.reactivex.Single;

/**
 * Repository for ChargeToken related operations.
 */
public interface ChargeTokenRepository {

    /**
     * Gets the current ChargeTokenState.
     */
    Single<ChargeTokenStateUseCase.State> getChargeTokenState();

    /**
     * Selects a charge token.
     *
     * @param chargeToken the charge token to select.
     */
    Single<ChargeTokenSelection.Result> selectChargeToken(ChargeToken chargeToken);

    /**
     * Observes changes to all charge tokens.
     *
     * @return an observable of charge token changes
     */
    Observable<ChargeTokenChanges.Change> observeChargeTokenChanges();
}
