/*
 * Wraps an inner MapDelegateView provider and passes its result through, rejecting null. Each get
 * call goes to the inner provider, because nothing is cached here.
 */
package app.session.inject;

import app.chargepoint.section.MapDelegateView;

public final class ProvideSessionConfigFactory implements javax.inject.Provider {
    public final javax.inject.Provider<MapDelegateView> provider;

    public ProvideSessionConfigFactory(javax.inject.Provider<MapDelegateView> provider) {
        this.provider = provider;
    }

    @Override
    public MapDelegateView get() {
        MapDelegateView mapDelegateView = this.provider.get();
        if (mapDelegateView != null) {
            return mapDelegateView;
        } else {
            // A null MapDelegateView from the inner provider becomes a NullPointerException at
            // this point.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
