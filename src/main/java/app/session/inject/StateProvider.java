/*
 * Wraps a provider of VehicleListPresenter and calls it on every get(), so scoping follows that
 * delegate; a null result throws NullPointerException with a fixed message.
 */
package app.session.inject;

import app.chargepoint.section.VehicleListPresenter;

import java.util.Objects;

public final class StateProvider implements javax.inject.Provider {
    public final javax.inject.Provider<VehicleListPresenter> delegate;

    public StateProvider(javax.inject.Provider<VehicleListPresenter> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        VehicleListPresenter l = delegate.get();
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
