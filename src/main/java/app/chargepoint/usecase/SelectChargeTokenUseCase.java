package app.chargepoint.usecase;

import app.chargepoint.model.ChargeToken;
import app.chargepoint.model.OptionalChargeToken;

import io.reactivex.Observable;

/**
 * Interface for getting and selecting charge tokens.
 */
public interface SelectChargeTokenUseCase {

    /**
     * Gets the currently selected ChargeToken.
     *
     * @return an observable of the currently selected ChargeToken
     */
    Observable<OptionalChargeToken> get();

    /**
     * Selects a charge token to be the currently active charge token.
     *
     * @param chargeToken the charge token to select.
     */
    void selectChargeToken(ChargeToken chargeToken);

    /** The same as selectChargeToken, under the name the tokens tab calls. */
    default void invoke(ChargeToken chargeToken) {
        selectChargeToken(chargeToken);
    }
}
