package app.core.data.api

/**
 * The outcome of a backend call: Success with its body, or one of the failures that
 * toBackendError/httpErrorFor map an exception to (AppExtensionsKt imports it as BackendResponse).
 * Bodies of client errors are the raw error body.
 */
sealed class ApiResponse<out T> {

    data class Success<out T>(@JvmField val body: T?) : ApiResponse<T>()

    sealed class ClientError : ApiResponse<Nothing>() {
        data class BadRequest(val body: String?) : ClientError()
        object Unauthorized : ClientError()
        data class Forbidden(val body: String?) : ClientError()
        data class NotFound(val body: String?) : ClientError()
        data class Conflict(val body: String?) : ClientError()
        data class Gone(val body: String?) : ClientError()
        data class Generic(val code: Int, val body: String?) : ClientError()
    }

    data class ServerError(val code: Int) : ApiResponse<Nothing>()

    data class NetworkError(val cause: Throwable) : ApiResponse<Nothing>()

    data class UnexpectedError(val message: String?, val cause: Throwable) : ApiResponse<Nothing>()
}
