package app.model.core

/**
 * The charge card chosen for filtering: present with its alias, or absent.
 */
sealed class ChargeCard {
    data class Present(val value: String) : ChargeCard()

    object Absent : ChargeCard()
}
