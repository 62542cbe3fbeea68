/*
 * Flow step specialized to a hideable view, declaring no members of its own.
 */
package app.charging.flow;

import app.feedback.reports.HideableView;

public interface SessionScreenContract extends FlowStep<HideableView> {
}
