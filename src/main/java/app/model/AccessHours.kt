package app.model

/**
 * When a charge point can be reached: unknown, always, or per day.
 */
sealed class AccessHours {

    object Unknown : AccessHours()

    object AlwaysOpen : AccessHours()

    /** One entry a day; hours null means closed that day. */
    data class Schedule(val days: List<Day>) : AccessHours()

    data class Day(val name: String, val hours: String?)
}
