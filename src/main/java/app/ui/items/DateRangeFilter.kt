package app.ui.items

/**
 * Present has mutable bounds and the other two do not; any bound may be null.
 */
sealed class DateRangeFilter {
  data class Present(var startedAfter: Long?, var startedBefore: Long?) : DateRangeFilter()
  data class StartedAfter(val startedAfter: Long?) : DateRangeFilter()
  data class StartedBefore(val startedBefore: Long?) : DateRangeFilter()

  /** The timeframe's bounds as the history filters' flow starts from them. */
  class StartedAfterRange(startedAfter: Long?) : app.ui.items.StartedAfterRange(startedAfter)
  class StartedBeforeRange(startedBefore: Long?) : app.ui.items.StartedBeforeRange(startedBefore)
}
