/*
 * Provider that builds a new ChargePointConfigurationLocalStore on every get call, asking the
 * injected Context provider for a context each time rather than keeping one.
 */
package app.session.factory;

import android.content.Context;

import app.chargepoint.configuration.ChargePointConfigurationLocalStore;

public final class LocalStoreFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;

    public LocalStoreFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new ChargePointConfigurationLocalStore(this.contextProvider.get());
    }
}
