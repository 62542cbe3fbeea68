package app.domain.cache;

/**
 * How long a cached answer stays fresh.
 */
public final class CachePolicies {

    /** Directions between two points: ten minutes. */
    public static final CachePolicies ROUTE = new CachePolicies(10 * 60 * 1000L);

    /** One session's answer: five seconds, as a running session's values change. */
    public static final CachePolicies SESSION = new CachePolicies(5 * 1000L);

    public final long maxAgeMillis;

    public CachePolicies(long maxAgeMillis) {
        this.maxAgeMillis = maxAgeMillis;
    }
}
