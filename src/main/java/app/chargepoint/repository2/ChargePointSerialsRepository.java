package app.chargepoint.repository2;

import app.chargepoint.model.SerialsResult;

import io.reactivex.Single;

/**
 * Repository for Charge Point Serials related operations.
 */
public interface ChargePointSerialsRepository {

    /**
     * Gets the available serials in the ChargePoint.
     *
     * @return a result containing the serials or a failure.
     */
    Single<SerialsResult> getSerials();

    /** The same as getSerials(), under the name the activation repository calls. */
    default Single<SerialsResult> serials() {
        return getSerials();
    }
}
