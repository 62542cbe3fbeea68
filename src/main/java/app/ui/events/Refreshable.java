/*
 * Single-method contract for anything that can be asked to refresh.
 */
package app.ui.events;

public interface Refreshable {
    void refresh();
}
