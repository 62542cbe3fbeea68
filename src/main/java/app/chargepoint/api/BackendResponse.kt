package app.chargepoint.api

/**
 * One answer of a backend stream as the firmware repository hands it on: a value, or the error the
 * call ended with.
 */
sealed class BackendResponse {
    data class Success(val value: Any?) : BackendResponse()
    data class Failure(val error: Throwable) : BackendResponse()

    companion object {
        @JvmStatic
        fun from(value: Any?): BackendResponse = if (value is Throwable) Failure(value) else Success(value)
    }
}
