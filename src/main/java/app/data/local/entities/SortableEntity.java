package app.data.local.entities;

/**
 * A stored entity that lists in the order of its sortOrder.
 */
public abstract class SortableEntity {
    public final SortOrder sortOrder;

    protected SortableEntity(SortOrder sortOrder) {
        this.sortOrder = sortOrder;
    }

    /** The position in the list; lower values come first. */
    public static final class SortOrder {
        public final Integer value;

        public SortOrder(Integer value) {
            this.value = value;
        }
    }
}
