/*
 * Caches each key's last successful answer and the time it arrived. apply checks freshness anew at
 * each subscription and otherwise runs the source, recording only successes.
 */
package app.data.common;

import app.domain.cache.CachePolicies;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory cache: a key's answer is reused while its policy says it is fresh; errors aren't kept.
 */
public class CacheStrategy {

    private final Map<CacheKey, Object> values = new HashMap<>();
    private final Map<CacheKey, Long> times = new HashMap<>();

    public <T> Single<T> apply(Single<T> source, CacheKey key, CachePolicies policy) {
        return Single.defer(() -> {
            synchronized (values) {
                Long time = times.get(key);
                // An entry is fresh while its age is strictly below maxAgeMillis: with 60000, an
                // entry stored at 1000 is reused at 50000 but refetched at 61000.
                if (time != null && System.currentTimeMillis() - time < policy.maxAgeMillis) {
                    @SuppressWarnings("unchecked") T cached = (T) values.get(key);
                    return Single.just(cached);
                }
            }
            return source.doOnSuccess(value -> {
                synchronized (values) {
                    values.put(key, value);
                    times.put(key, System.currentTimeMillis());
                }
            });
        });
    }
}
