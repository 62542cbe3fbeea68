package app;

import app.core.domain.entity.LocationResult;
import app.model.EvseId;
import io.reactivex.Observable;

/**
 * The charge location of each EVSE id pulled through the given stream (the graph's
 * {@code SessionStreamProvider} hands it the EVSE relay of {@code StateRelayHolder}).
 */
public interface LocationUseCase {

    Observable<LocationResult> observe(Observable<EvseId> pulls);
}
