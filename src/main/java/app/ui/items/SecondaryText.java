/*
 * Row marker carrying a single string for secondary text, fixed at construction.
 */
package app.ui.items;

public class SecondaryText implements RowMarker {
    public final String value;

    public SecondaryText(String value) {
        this.value = value;
    }
}
