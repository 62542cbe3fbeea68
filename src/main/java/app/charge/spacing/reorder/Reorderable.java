package app.charge.spacing.reorder;

/**
 * A row that shows whether it is being dragged to another place in its list.
 */
public interface Reorderable {

    /** The row is dropped: it looks as it did before. */
    void clearReorderState();

    /** The row is picked up to be moved. */
    void setReorderState();
}
