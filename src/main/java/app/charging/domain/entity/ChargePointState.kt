package app.charging.domain.entity

/**
 * A charge point as the charging screens know it: available, with its operator, ids, name,
 * address and EVSEs.
 */
sealed class ChargePointState {
    class Available(
        @JvmField val operator: String,
        @JvmField val id: String,
        @JvmField val name: String,
        @JvmField val avaId: Long,
        @JvmField val address: String,
        @JvmField val evses: List<Evse>
    ) : ChargePointState()
}
