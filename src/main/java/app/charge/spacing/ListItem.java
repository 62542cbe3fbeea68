/*
 * List entry with one method that returns its int view type.
 */
package app.charge.spacing;

public interface ListItem {
    int getViewType();
}
