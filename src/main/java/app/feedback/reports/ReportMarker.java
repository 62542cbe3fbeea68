/*
 * Marker interface that adds no members beyond the Refreshable role it extends.
 */
package app.feedback.reports;

import app.ui.events.Refreshable;

public interface ReportMarker extends Refreshable {
}
