/*
 * Wraps an inner ChargeRegistry provider and passes its result through, rejecting null. Each get
 * call reaches the inner provider, because this class stores nothing.
 */
package app.di.providers;

import app.usecase.ChargeRegistry;

public final class ProvideNotifierFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ChargeRegistry> provider;

    public ProvideNotifierFactory(javax.inject.Provider<ChargeRegistry> provider) {
        this.provider = provider;
    }

    @Override
    public ChargeRegistry get() {
        ChargeRegistry chargeRegistry = this.provider.get();
        if (chargeRegistry != null) {
            return chargeRegistry;
        } else {
            // A null ChargeRegistry from the inner provider surfaces here as a
            // NullPointerException.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
