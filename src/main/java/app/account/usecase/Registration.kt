package app.account.usecase

import app.network.endpoints.RegisterEndpoint
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.HttpException

/**
 * Sign-up on the registration service: creates the account (the service mails the verification
 * key), mails it again or to a corrected address, and verifies the address with the key of its
 * link. Never fails: the outcome is a [Result].
 */
class Registration(private val endpoint: RegisterEndpoint) {

    sealed class Result {
        object Success : Result()

        /** An account has this address already. */
        object EmailInUse : Result()

        /** The link's key is unknown or used. */
        object InvalidKey : Result()

        class Failure(val error: Throwable) : Result()
    }

    fun register(email: String, name: String, password: String): Single<Result> =
        result(endpoint.register(body("email" to email, "name" to name, "password" to password)))

    fun resend(email: String): Single<Result> = result(endpoint.resend(body("email" to email)))

    fun changeEmail(email: String, newEmail: String): Single<Result> =
        result(endpoint.changeEmail(body("email" to email, "newEmail" to newEmail)))

    fun verify(key: String): Single<Result> = result(endpoint.verify(body("key" to key)))

    private fun body(vararg values: Pair<String, String>) = JsonObject().apply {
        values.forEach { (name, value) -> addProperty(name, value) }
    }

    private fun result(call: Completable): Single<Result> =
        call.toSingleDefault<Result>(Result.Success).onErrorReturn { error ->
            when ((error as? HttpException)?.code()) {
                409 -> Result.EmailInUse
                400 -> Result.InvalidKey
                else -> Result.Failure(error)
            }
        }
}
