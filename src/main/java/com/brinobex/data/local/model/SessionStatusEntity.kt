package com.brinobex.data.local.model

/**
 * With only sessionId given, the defaults describe a session with no start time, stop request,
 * stop time or failure.
 */
data class SessionStatusEntity(
    val sessionId: String,
    val startedMillis: Long? = null,
    val isStopRequested: Boolean = false,
    val stoppedMillis: Long? = null,
    val failedCode: ErrorCode? = null
) {

  enum class ErrorCode {
    InternalError,
    ServiceUnavailable,
    ChargeTokenNotSupported,
    SessionInvalid,
    EvNotConnectedToEvse,
    EvseInUse,
    EvseOutOfService,
    EvseNotFound,
    EvseNotSupported
  }
}
