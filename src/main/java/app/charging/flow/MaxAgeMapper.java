/*
 * Loads sessions no older than a given age in milliseconds by passing that age to the owner's
 * session loader.
 */
package app.charging.flow;

public final class MaxAgeMapper<T, R> implements io.reactivex.functions.Function {
    public final SessionRefreshOwner owner;

    public MaxAgeMapper(SessionRefreshOwner sessionRefreshOwner) {
        this.owner = sessionRefreshOwner;
    }

    @Override
    public Object apply(Object obj) {
        Long l = (Long) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(l, "maxAgeMillis");
        // Whatever the loader returns becomes the mapped value.
        return this.owner.sessionLoader.load(l);
    }
}
