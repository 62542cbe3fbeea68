package com.brinobex.backend

/**
 * The outcome of a backend call: Success with its body, or one of the failures that
 * toBackendError/httpErrorFor map an exception to. Bodies of client errors are the raw error body.
 */
sealed class BackendResponse<out T> {

    data class Success<out T>(val body: T?) : BackendResponse<T>()

    sealed class ClientError : BackendResponse<Nothing>() {
        data class BadRequest(val body: String?) : ClientError()
        object Unauthorized : ClientError()
        data class Forbidden(val body: String?) : ClientError()
        data class NotFound(val body: String?) : ClientError()
        data class Conflict(val body: String?) : ClientError()
        data class Gone(val body: String?) : ClientError()
        data class Generic(val code: Int, val body: String?) : ClientError()
    }

    data class ServerError(val code: Int) : BackendResponse<Nothing>()

    data class NetworkError(val cause: Throwable) : BackendResponse<Nothing>()

    data class UnexpectedError(val message: String?, val cause: Throwable) : BackendResponse<Nothing>()
}
