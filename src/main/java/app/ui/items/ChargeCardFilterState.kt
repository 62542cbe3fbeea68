package app.ui.items

import app.chargecard.ChargeCard
import app.chargecard.filter.ChargeCardFilter

/**
 * Absent means no card filter; Present pairs a card with its filter.
 */
sealed class ChargeCardFilterState {

  object Absent : ChargeCardFilterState()

  data class Present(val chargeCard: ChargeCard, val filter: ChargeCardFilter):ChargeCardFilterState()
}
