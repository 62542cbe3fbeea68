package app.chargepoint.usecase

import app.calmelio.domain.chargepoint.usecase.deletetoken.DeleteTokenResult
import app.chargepoint.model.ChargeToken
import io.reactivex.Observable

/**
 * Removes a charge token from the charge point, reporting its progress.
 */
interface DeleteChargeToken {

    operator fun invoke(chargeToken: ChargeToken): Observable<DeleteTokenResult>

    /** What deleting a token reports; the values are the DeleteTokenResult cases. */
    abstract class Result
}
