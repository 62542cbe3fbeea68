package app.session.inject;

import app.chargepoint.section.PlaceSearchHost;

import java.util.Objects;

public final class RemoteServiceProvider implements s1.a.a {
    public final SessionBinding component;
    public final s1.a.a<PlaceSearchHost> implProvider;

    public RemoteServiceProvider(SessionBinding component, s1.a.a<PlaceSearchHost> implProvider) {
        this.component = component;
        this.implProvider = implProvider;
    }

    @Override
    public Object get() {
        SessionBinding sessionBinding = this.component;
        // The delegate is asked first, so it runs even when component turns out to be null.
        PlaceSearchHost impl = implProvider.get();
        // component is only checked, never read.
        Objects.requireNonNull(sessionBinding);
        t1.m.b.i.d(impl, "impl");
        return impl;
    }
}
