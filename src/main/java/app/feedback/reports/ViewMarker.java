/*
 * Marker interface that adds nothing beyond Refreshable, like the report marker type.
 */
package app.feedback.reports;

import app.ui.events.Refreshable;

public interface ViewMarker extends Refreshable {
}
