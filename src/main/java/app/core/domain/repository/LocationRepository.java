package app.core.domain.repository;

import app.core.domain.entity.LocationOptional;
import app.core.domain.entity.Msp;

import io.reactivex.Observable;

/**
 * The backend's charge locations as GetLocationImpl asks for them.
 */
public interface LocationRepository {
    Observable<LocationOptional> location(long uid, Msp msp);
}
