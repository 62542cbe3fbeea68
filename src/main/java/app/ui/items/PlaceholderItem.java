/*
 * Empty marker type; it adds nothing beyond implementing RowMarker.
 */
package app.ui.items;

public class PlaceholderItem implements RowMarker {
}
