package app.ui.items

import app.domain.cards.ChargeCard
import app.core.domain.entity.HistoryFilter.ChargeCardFilter
import app.model.Instant

/**
 * Absent means no card filter; Present pairs a card with its filter.
 */
sealed class ChargeCardFilterState {

  object Absent : ChargeCardFilterState()

  data class Present(val chargeCard: ChargeCard?, val filter: ChargeCardFilter,
                     @JvmField val chargeCards: ChargeCards = ChargeCards(listOfNotNull(chargeCard))):ChargeCardFilterState() {
    /** The filter as the filter list shows it. */
    @JvmField val filters: Filters = Filters(filter, chargeCards.items)

    /** The timeframe the sessions started in; a null bound is open. */
    @JvmField val period: Period = Period(filters.from, filters.to)
  }

  /** The cards the filter list offers. */
  class ChargeCards(@JvmField val items: List<ChargeCard>)

  /**
   * A filter in the list's terms: the scope (null: every charge point), the cards it narrows to
   * (every card when it names none) and its bounds.
   */
  class Filters(filter: ChargeCardFilter, cards: List<ChargeCard>) {
    @JvmField val selection: ChargePointScope? = if (filter.scope == ChargePointScope.ALL) null else filter.scope
    @JvmField val selectedCards: List<ChargeCard> =
      if (filter.rfIds.isEmpty()) cards else cards.filter { it.uid in filter.rfIds }
    @JvmField val from: Instant? = filter.startedAfterMillis?.let(::Instant)
    @JvmField val to: Instant? = filter.startedBeforeMillis?.let(::Instant)
  }

  /** The start and end of a timeframe. */
  data class Period(@JvmField val start: Instant?, @JvmField val end: Instant?)
}
