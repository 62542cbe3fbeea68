/*
 * Wraps an EvseId in a final field that ProvideLocationHolderFactory reads.
 */
package app.di.providers;

import app.model.EvseId;

public class LocationHolder {
    public final EvseId location;

    public LocationHolder(EvseId evseId) {
        this.location = evseId;
    }
}
