package domain.core

/**
 * The card a session is charged to: one of the account's cards, or one the app doesn't know.
 */
sealed class ChargeCard {

    enum class Status { ACTIVE, BLOCKED }

    data class Known(@JvmField val name: String, @JvmField val number: String?, @JvmField val status: Status) : ChargeCard()

    object Unknown : ChargeCard()
}
