package app.core.domain.usecases

import io.reactivex.Single

/**
 * Whether a session could start now: succeeds when it can; fails with NotLoggedInException,
 * MissingChargeCardException, or a [Failure] when that can't be told (the backend didn't answer).
 */
interface CouldStartSession {

    operator fun invoke(): Single<Unit>

    class Failure(cause: Throwable) : Exception(cause)
}
