/*
 * Joins BaseView2 and Refreshable, redeclaring refresh as this contract's own.
 */
package app.feedback.reports;

import app.ui.events.Refreshable;

public interface BaseView extends BaseView2, Refreshable {
    @Override
    void refresh();
}
