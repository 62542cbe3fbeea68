package app.core.domain.entity;

import app.model.EvseId;

/**
 * A location read for an EVSE, with the EVSE it was read for.
 */
public class LocationResult {
    public final EvseId evseId;
    public final LocationOptional location;

    public LocationResult(EvseId evseId, LocationOptional location) {
        this.evseId = evseId;
        this.location = location;
    }
}
