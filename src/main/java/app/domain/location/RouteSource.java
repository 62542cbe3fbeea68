/*
 * Declares how directions are fetched: one Route between two GeoPoints, optionally on a given
 * Scheduler.
 */
package app.domain.location;

import app.domain.model.GeoPoint;
import app.domain.model.Route;
import app.platform.rx.Scheduler;
import app.util.Optional;

import io.reactivex.Single;

/**
 * Directions between two points.
 */
public interface RouteSource {
    Single<Route> getRoute(GeoPoint from, GeoPoint to, Optional<? extends Scheduler> schedulers);
}
