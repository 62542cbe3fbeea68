package domain.error

/**
 * What a screen offers after a failed load: check the connection, call support, or try again.
 */
enum class ErrorKind {
    NO_CONNECTION,
    CALL_SUPPORT,
    TRY_AGAIN
}
