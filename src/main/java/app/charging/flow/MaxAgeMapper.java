package app.charging.flow;

/**
 * Passes the maximum age in milliseconds to the session loader.
 */
public final class MaxAgeMapper<T, R> implements r1.c.h0.k {
    public final SessionRefreshOwner owner;

    public MaxAgeMapper(SessionRefreshOwner sessionRefreshOwner) {
        this.owner = sessionRefreshOwner;
    }

    @Override
    public Object apply(Object obj) {
        Long l = (Long) obj;
        t1.m.b.i.d(l, "maxAgeMillis");
        return this.owner.sessionLoader.load(l);
    }
}
