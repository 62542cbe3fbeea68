package app.core.domain.entity

import app.ui.items.ChargePointScope

/**
 * What the session history is narrowed to. ChargeCardFilter: the cards' RFID uids (empty: every
 * card), the scope, and the start times the sessions began after / before (null: unbounded).
 */
sealed class HistoryFilter {

    data class ChargeCardFilter(
        @JvmField val rfIds: List<String>,
        @JvmField val scope: ChargePointScope,
        @JvmField val startedAfterMillis: Long?,
        @JvmField val startedBeforeMillis: Long?
    ) : HistoryFilter()
}
