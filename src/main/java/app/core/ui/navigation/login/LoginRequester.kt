package app.core.ui.navigation.login

import app.entry.EntrySource
import io.reactivex.Observable

/** A presenter that may need the login flow: asks for it, and hears how it ended. */
interface LoginRequester {
    val loginRequestsStream: Observable<RationaleAndLoginRequest>

    fun onLoginResult(result: LoginResult)
}

/** A login to ask for, with the title that says why, from where it was asked. */
data class RationaleAndLoginRequest(val titleRes: Int, val source: EntrySource)

/** How a login asked for from source ended. */
sealed class LoginResult {
    abstract val source: EntrySource

    data class Success(override val source: EntrySource) : LoginResult()
    data class Cancelled(override val source: EntrySource) : LoginResult()
}
