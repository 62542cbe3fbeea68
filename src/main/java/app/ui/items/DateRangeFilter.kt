package app.ui.items

/**
 * Present has mutable bounds and the other two do not; any bound may be null.
 */
sealed class DateRangeFilter {
  data class Present(var startedAfter: Long?, var startedBefore: Long?) : DateRangeFilter()
  data class StartedAfter(val startedAfter: Long?) : DateRangeFilter()
  data class StartedBefore(val startedBefore: Long?) : DateRangeFilter()
  /** The timeframe's bounds as the history filter list emits them. */
  class StartedAfterRange(millis: Long?) : app.ui.items.StartedAfterRange(millis)
  class StartedBeforeRange(millis: Long?) : app.ui.items.StartedBeforeRange(millis)
}
