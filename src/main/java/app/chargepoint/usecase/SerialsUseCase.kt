package app.chargepoint.usecase

import app.chargepoint.model.Serial
import io.reactivex.Single

/**
 * The serial of the activated charge point, as the "My charge point" tab shows it.
 */
interface SerialsUseCase {

    operator fun invoke(): Single<Result>

    sealed class Result {
        data class Present(val value: Serial) : Result()
        /** No charge point is activated on this phone. */
        object Empty : Result()
        object Failure : Result()
    }
}
