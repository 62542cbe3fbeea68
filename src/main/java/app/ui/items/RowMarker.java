/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package app.ui.items;

public interface RowMarker {

}
