/*
 * Callback interface with one method that receives an int when a selection is made.
 */
package app.charge.holders;

public interface SelectionListener {
    void onSelected(int i);
}
