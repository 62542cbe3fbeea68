/*
 * Provides the EvseId held in a LocationHolder and reads its final location field on each call.
 */
package app.di.providers;

import app.model.EvseId;

public final class ProvideLocationHolderFactory implements javax.inject.Provider {
    public final LocationHolder holder;

    public ProvideLocationHolderFactory(LocationHolder locationHolder) {
        this.holder = locationHolder;
    }

    @Override
    public EvseId get() {
        EvseId evseId = holder.location;
        if (evseId != null) {
            return evseId;
        } else {
            // A holder built with a null EvseId fails here on every call with a
            // NullPointerException.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
