package app.core.domain.usecase;

import app.core.domain.entity.LocationOptional;

import io.reactivex.Observable;

/**
 * One charge location, by its uid, for the selected provider.
 */
public interface GetLocation {
    Observable<LocationOptional> observeLocation(long evseUid, long timeoutMillis);
}
