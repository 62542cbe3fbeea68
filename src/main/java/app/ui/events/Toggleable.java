/*
 * Exposes whether something is enabled through one boolean query.
 */
package app.ui.events;

public interface Toggleable {
    boolean isEnabled();
}
