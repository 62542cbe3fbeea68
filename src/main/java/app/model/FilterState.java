package app.model;

/**
 * Whether the stored filters narrow the charge points shown: Active with how many are set, or
 * Inactive.
 */
public abstract class FilterState {

    private FilterState() {
    }

    public static final class Active extends FilterState {
        public final int count;

        public Active(int count) {
            this.count = count;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Active && ((Active) o).count == count;
        }

        @Override
        public int hashCode() {
            return count;
        }
    }

    public static final class Inactive extends FilterState {
        public static final Inactive INSTANCE = new Inactive();

        private Inactive() {
        }
    }
}
