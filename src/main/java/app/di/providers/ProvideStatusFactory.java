/*
 * Wraps an inner provider of ChargeDetailSource and hands out each value it yields. A null value
 * is refused, and the inner provider is asked again on every call.
 */
package app.di.providers;

import app.chargestatus.ChargeDetailSource;

public final class ProvideStatusFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ChargeDetailSource> provider;

    public ProvideStatusFactory(javax.inject.Provider<ChargeDetailSource> provider) {
        this.provider = provider;
    }

    @Override
    public ChargeDetailSource get() {
        ChargeDetailSource chargeDetailSource = this.provider.get();
        if (chargeDetailSource != null) {
            return chargeDetailSource;
        } else {
            // A null ChargeDetailSource from the inner provider becomes a NullPointerException at
            // this point.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
