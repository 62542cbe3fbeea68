package app.ev.resources;

/**
 * Formats the session screen's numbers; none of its members is read yet.
 */
public final class StringFormatter {
}
