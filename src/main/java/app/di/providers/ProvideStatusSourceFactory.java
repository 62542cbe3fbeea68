/*
 * Forwards to an inner ChargeLocationSource provider and returns its result as is, refusing null.
 * This class holds no copy of the value, so every get call goes through to the inner provider.
 */
package app.di.providers;

import app.chargestatus.ChargeLocationSource;

public final class ProvideStatusSourceFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ChargeLocationSource> provider;

    public ProvideStatusSourceFactory(javax.inject.Provider<ChargeLocationSource> provider) {
        this.provider = provider;
    }

    @Override
    public ChargeLocationSource get() {
        ChargeLocationSource chargeLocationSource = this.provider.get();
        if (chargeLocationSource != null) {
            return chargeLocationSource;
        } else {
            // A null ChargeLocationSource from the inner provider stops here with a
            // NullPointerException.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
