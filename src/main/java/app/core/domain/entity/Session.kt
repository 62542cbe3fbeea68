package app.core.domain.entity

import app.model.SessionId

/**
 * One settled session of the account's history: where and with which card it charged, when, how
 * much energy and at what cost.
 */
data class Session(
    @JvmField val id: SessionId,
    @JvmField val locationUid: Long?,
    @JvmField val locationName: String?,
    @JvmField val address: String?,
    @JvmField val operator: String?,
    @JvmField val evseId: String?,
    @JvmField val cardName: String?,
    @JvmField val cardNumber: String?,
    @JvmField val startedAtMillis: Long,
    @JvmField val stoppedAtMillis: Long,
    @JvmField val durationSeconds: Long,
    @JvmField val energyKwh: Double,
    @JvmField val cost: Double,
    @JvmField val currency: String?
) : com.app.domain.model.Session
