/*
 * Row marker carrying a single string for title text, fixed at construction.
 */
package app.ui.items;

public class TitleText implements RowMarker {
    public final String value;

    public TitleText(String value) {
        this.value = value;
    }
}
