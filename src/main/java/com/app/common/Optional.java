package com.app.common;

/**
 * A value that may be absent: Some holds it, None stands for its absence.
 */
public abstract class Optional<T> {

    Optional() {
    }

    public static final class Some<T> extends Optional<T> {
        public final T value;

        public Some(T value) {
            this.value = value;
        }
    }

    public static final class None<T> extends Optional<T> {
        public static final None INSTANCE = new None();

        private None() {
        }
    }
}
