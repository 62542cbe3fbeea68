package app.chargepoint.usecase;

import app.calmelio.domain.chargepoint.usecase.deletetoken.DeleteTokenResult;
import app.chargepoint.model.ChargeToken;

import io.reactivex.Observable;

/**
 * Deletes a charge token on the charge point: the configuration's token-state stream for it.
 */
public interface ChargePointConfigFetcher extends DeleteChargeToken {

    Observable<Result> fetchConfiguration(ChargeToken chargeToken);

    @Override
    default Observable<DeleteTokenResult> invoke(ChargeToken chargeToken) {
        return fetchConfiguration(chargeToken).cast(DeleteTokenResult.class);
    }
}
