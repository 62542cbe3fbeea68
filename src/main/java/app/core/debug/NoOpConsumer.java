/*
 * Discards any Throwable it is given; the private constructor leaves INSTANCE as the one shared
 * object.
 */
package app.core.debug;

import io.reactivex.functions.Consumer;

/**
 * Ignores the error it gets.
 */
public final class NoOpConsumer implements Consumer<Throwable> {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    private NoOpConsumer() {}

    @Override
    public void accept(Throwable throwable) {}
}
