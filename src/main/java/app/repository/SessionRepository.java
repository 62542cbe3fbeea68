package app.repository;

import app.common.Defaults;
import app.util.Optional;
import io.reactivex.Observable;

/**
 * What the backend answers for each request that comes through the given stream (the graph asks
 * it for the charge points of card ids and for sessions by id).
 */
public interface SessionRepository {

    <T, R> Observable<R> observe(Observable<T> requests, Optional<Defaults> defaults);
}
