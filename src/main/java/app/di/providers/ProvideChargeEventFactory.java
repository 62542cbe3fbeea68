/*
 * Forwards to an inner ChargeEventSource provider and returns its result unchanged unless it is
 * null. This class keeps no instance of its own, so each get call repeats the inner lookup.
 */
package app.di.providers;

import app.chargeevent.ChargeEventSource;

public final class ProvideChargeEventFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ChargeEventSource> provider;

    public ProvideChargeEventFactory(javax.inject.Provider<ChargeEventSource> provider) {
        this.provider = provider;
    }

    @Override
    public ChargeEventSource get() {
        ChargeEventSource chargeEventSource = this.provider.get();
        if (chargeEventSource != null) {
            return chargeEventSource;
        } else {
            // A null result is turned into a NullPointerException at this point.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
