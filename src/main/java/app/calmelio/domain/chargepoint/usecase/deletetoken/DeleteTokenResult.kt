package app.calmelio.domain.chargepoint.usecase.deletetoken

import app.chargepoint.usecase.DeleteChargeToken

/**
 * Progress of deleting a charge token: Deleting while the charge point works, then Deleted or
 * Failed.
 */
sealed class DeleteTokenResult : DeleteChargeToken.Result() {
    object Deleting : DeleteTokenResult()
    object Deleted : DeleteTokenResult()
    object Failed : DeleteTokenResult()
}
