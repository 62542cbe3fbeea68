/*
 * Passes through the ChargeIndex made by an inner provider and rejects null. The inner provider is
 * asked again on every call, and nothing is stored here.
 */
package app.di.providers;

import app.usecase.ChargeIndex;

public final class ProvideChargeEntryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ChargeIndex> provider;

    public ProvideChargeEntryFactory(javax.inject.Provider<ChargeIndex> provider) {
        this.provider = provider;
    }

    @Override
    public ChargeIndex get() {
        ChargeIndex chargeIndex = this.provider.get();
        if (chargeIndex != null) {
            return chargeIndex;
        } else {
            // A null result from the inner provider surfaces here as a NullPointerException.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
