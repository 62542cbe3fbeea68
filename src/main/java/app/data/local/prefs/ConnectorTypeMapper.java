/*
 * Declares an empty class with no fields or methods, so an instance carries no state.
 */
package app.data.local.prefs;

public class ConnectorTypeMapper {
}
