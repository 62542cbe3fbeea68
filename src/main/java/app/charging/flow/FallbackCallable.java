package app.charging.flow;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Reads the details for each value of SessionStateMapper's secondary stream from its fallback source.
 */
public final class FallbackCallable<T> implements Function<Object, Single> {
    public final SessionStateMapper owner;

    public FallbackCallable(SessionStateMapper owner) {
        this.owner = owner;
    }

    @Override
    public Single apply(Object trigger) {
        return this.owner.fallbackSource.load(trigger);
    }
}
