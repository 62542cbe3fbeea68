/*
 * Holds a value that may be absent: Some wraps it and compares by that value (null included),
 * while None is one shared instance.
 */
package app.core.functional;

/**
 * A value that may be absent: Some holds it, None stands for its absence.
 */
public abstract class Option<T> {

    /**
     * The private constructor keeps Some and None as the only subclasses.
     */
    private Option() {
    }

    public static final class Some<T> extends Option<T> {
        public final T value;

        public Some(T value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Some && java.util.Objects.equals(((Some<?>) other).value, value);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(value);
        }
    }

    public static final class None<T> extends Option<T> {
        public static final None INSTANCE = new None<>();

        private None() {
        }
    }
}
