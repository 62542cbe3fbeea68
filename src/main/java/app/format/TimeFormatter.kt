package app.format

import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats a session's times: a moment as date and time, a length as hours and minutes.
 */
open class TimeFormatter(private val locale: Locale = Locale.getDefault()) {

    /** A moment in milliseconds since the epoch, e.g. "Dec 17, 2026, 8:05 PM". */
    fun format(millis: Long): String =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale).format(Date(millis))

    /** A length in milliseconds as hours and minutes, e.g. 1:05; a negative one counts as 0:00. */
    fun duration(millis: Long): String {
        val minutes = maxOf(0L, millis) / 60000
        return String.format(Locale.US, "%d:%02d", minutes / 60, minutes % 60)
    }
}
