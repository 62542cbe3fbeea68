package app.ui.items

import app.domain.cards.ChargeCard
import app.core.domain.entity.HistoryFilter.ChargeCardFilter

/**
 * Absent means no card filter; Present pairs a card with its filter.
 */
sealed class ChargeCardFilterState {

  object Absent : ChargeCardFilterState()

  data class Present(val chargeCard: ChargeCard, val filter: ChargeCardFilter):ChargeCardFilterState()
}
