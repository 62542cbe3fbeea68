/*
 * Enumerates three charge point scopes: ALL, HOME and PUBLIC.
 */
package app.ui.items;

public enum ChargePointScope {
    ALL,
    HOME,
    PUBLIC;
}
