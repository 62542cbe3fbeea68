package app.charge.spacing.list.touch.reorder;

/**
 * An adapter whose rows the user can drag to another position.
 */
public interface ReorderableAdapter {

    /** Moves the row at fromPosition to toPosition; true when it moved. */
    boolean onItemMove(int fromPosition, int toPosition);

    /** A row's view when its drag starts and again when it is dropped. */
    default void onItemSelected(android.view.View view) {
    }
}
