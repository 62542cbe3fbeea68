/*
 * Immutable pair of a long timestamp and a text label.
 */
package app.ui.items;

public class TimestampedLabel {
    public final long timestamp;
    public final String label;

    public TimestampedLabel(long timestamp, String label, int flags) {
        this.timestamp = timestamp;
        this.label = label;
    }
}
