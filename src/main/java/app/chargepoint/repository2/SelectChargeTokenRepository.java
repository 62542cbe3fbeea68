package app.chargepoint.repository2;

import app.chargepoint.model.OptionalChargeToken;
import app.chargepoint.model.RfId;

import io.reactivex.Observable;

/**
 * Repository for Select Charge Token related operations.
 */
public interface SelectChargeTokenRepository {

    /**
     * Gets the currently selected charge token.
     *
     * @return an observable of the currently selected charge token, or `None`
     */
    Observable<OptionalChargeToken> get();

    /**
     * Selects a new charge token.
     *
     * @param rfId the RfId of the newly selected charge token
     */
    void selectRfId(RfId rfId);
}
