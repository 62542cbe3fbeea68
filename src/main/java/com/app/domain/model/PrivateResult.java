package com.app.domain.model;

/**
 * The answer of a use case read on the account's behalf.
 */
public abstract class PrivateResult<T> {

    PrivateResult() {
    }

    public static final class Some<T> extends PrivateResult<T> {
        public final T value;

        public Some(T value) {
            this.value = value;
        }
    }
}
