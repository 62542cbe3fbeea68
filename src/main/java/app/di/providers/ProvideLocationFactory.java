/*
 * Wraps an inner provider of ChargeStatusSource, despite the class name, and returns each value it
 * yields. A null value is refused, and the inner provider is consulted on every call.
 */
package app.di.providers;

import app.chargestatus.ChargeStatusSource;

public final class ProvideLocationFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ChargeStatusSource> provider;

    public ProvideLocationFactory(javax.inject.Provider<ChargeStatusSource> provider) {
        this.provider = provider;
    }

    @Override
    public ChargeStatusSource get() {
        ChargeStatusSource chargeStatusSource = this.provider.get();
        if (chargeStatusSource != null) {
            return chargeStatusSource;
        } else {
            // A null ChargeStatusSource from the inner provider becomes a NullPointerException at
            // this point.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
