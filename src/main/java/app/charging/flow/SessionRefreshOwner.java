package app.charging.flow;

import io.reactivex.Single;

/**
 * The sessions list's refresh: loads sessions no older than a maximum age.
 */
public final class SessionRefreshOwner {
    public final SessionLoader sessionLoader;

    public SessionRefreshOwner(SessionLoader sessionLoader) {
        this.sessionLoader = sessionLoader;
    }

    public interface SessionLoader {
        Single<?> load(Long maxAgeMillis);
    }
}
