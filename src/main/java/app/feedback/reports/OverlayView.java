package app.feedback.reports;

/**
 * Marker interface with no members: a view shown over the session screen's map.
 */
public interface OverlayView {
}
