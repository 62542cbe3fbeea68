package app.chargepoint.repository;

import app.domain.model.Route;
import app.platform.rx.Scheduler;
import app.util.Optional;

import io.reactivex.Single;

/**
 * Routes the backend answered, loaded again by their response id from the route store
 * (RouteResultMapper).
 */
public final class RouteRepository {
    public final RouteStore routeStore;

    public RouteRepository(RouteStore routeStore) {
        this.routeStore = routeStore;
    }

    /** A load asked of the repository, on the given schedulers. */
    public static final class RouteRequest {
        public final RouteRepository owner;
        public final Optional<Scheduler> schedulers;

        public RouteRequest(RouteRepository owner, Optional<Scheduler> schedulers) {
            this.owner = owner;
            this.schedulers = schedulers;
        }
    }

    /** Where routes are kept by response id. */
    public interface RouteStore {
        Single<Route> load(String responseId, boolean useCache);
    }
}
