package app.account.common;

import java.util.Locale;

/**
 * Formats the times the session card shows.
 */
public class TimeFormatter {

    /** A duration in milliseconds as hours and minutes, e.g. 1:05; a negative one counts as 0:00. */
    public String duration(long millis) {
        final long minutes = Math.max(0, millis) / 60000;
        return String.format(Locale.US, "%d:%02d", minutes / 60, minutes % 60);
    }
}
