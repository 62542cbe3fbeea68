/*
 * The two calls a presenter makes on session details: render a model, and turn interaction on or
 * off.
 */
package app.charging.view;

import app.charging.model.SessionViewModel;

/**
 * Shows a session's details.
 */
public interface SessionDetailsView {
    void showItems(SessionViewModel model);

    void setEnabled(boolean enabled);
}
