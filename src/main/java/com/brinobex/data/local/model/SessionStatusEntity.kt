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

  /**
   * The defaults constructor as Java callers write it: bit i of [mask] gives parameter i its
   * default (bit 1 startedMillis ... bit 4 failedCode).
   */
  constructor(
      sessionId: String, startedMillis: Long?, isStopRequested: Boolean, stoppedMillis: Long?,
      failedCode: ErrorCode?, mask: Int, marker: Any?
  ) : this(
      sessionId,
      if (mask and 2 != 0) null else startedMillis,
      if (mask and 4 != 0) false else isStopRequested,
      if (mask and 8 != 0) null else stoppedMillis,
      if (mask and 16 != 0) null else failedCode
  )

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
