package app.core.filter.data;

import app.core.filter.model.MarkerFilter;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * The stored map filters: the current ones first, then each saved change.
 */
public interface FilterRepository {
    Observable<MarkerFilter> filters();

    Completable save(MarkerFilter filter);
}
