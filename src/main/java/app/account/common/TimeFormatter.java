package app.account.common;

/**
 * Formats the times the session card shows: the app's one time formatter (app.format.TimeFormatter)
 * under the name the session card's code imports.
 */
public class TimeFormatter extends app.format.TimeFormatter {
}
