/*
 * Returns the PlaceSearchHost from the wrapped provider unchanged, after requiring both the
 * SessionBinding and the obtained instance to be non-null.
 */
package app.session.inject;

import app.chargepoint.section.PlaceSearchHost;

import java.util.Objects;

public final class RemoteServiceProvider implements javax.inject.Provider {
    public final SessionBinding component;
    public final javax.inject.Provider<PlaceSearchHost> implProvider;

    public RemoteServiceProvider(SessionBinding component, javax.inject.Provider<PlaceSearchHost> implProvider) {
        this.component = component;
        this.implProvider = implProvider;
    }

    @Override
    public Object get() {
        SessionBinding sessionBinding = this.component;
        // The instance is obtained before the SessionBinding check, so the delegate is invoked
        // even if that check then throws.
        PlaceSearchHost impl = implProvider.get();
        Objects.requireNonNull(sessionBinding);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }
}
