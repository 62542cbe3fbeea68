package app.ui.items

import app.domain.cards.ChargeCard
import app.core.domain.entity.HistoryFilter.ChargeCardFilter
import app.model.Instant

/**
 * Absent means no card filter; Present pairs a card with its filter.
 */
sealed class ChargeCardFilterState {

  object Absent : ChargeCardFilterState()

  data class Present(val chargeCard: ChargeCard, val filter: ChargeCardFilter):ChargeCardFilterState() {
    /** The filter's timeframe; a missing bound is null. */
    @JvmField val period = Period(filter.startedAfterMillis?.let { Instant(it) }, filter.startedBeforeMillis?.let { Instant(it) })
  }

  /** The start and end of a timeframe. */
  data class Period(@JvmField val start: Instant?, @JvmField val end: Instant?)
}
