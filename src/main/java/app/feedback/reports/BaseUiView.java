/*
 * Marker interface adding nothing beyond Refreshable's members.
 */
package app.feedback.reports;

import app.ui.events.Refreshable;

public interface BaseUiView extends Refreshable {
}
