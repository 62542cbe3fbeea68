package app.session.inject;

import app.chargepoint.section.CardsListView;

import java.util.Objects;

public final class ServiceImplProvider implements s1.a.a {
    public final TabBindingHolder module;
    public final s1.a.a<CardsListView> implProvider;

    public ServiceImplProvider(TabBindingHolder module, s1.a.a<CardsListView> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public Object get() {
        TabBindingHolder tabBindingHolder = this.module;
        // Taken before the module check, so the delegate runs even when module is null.
        CardsListView impl = implProvider.get();
        // module is only checked here, never read.
        Objects.requireNonNull(tabBindingHolder);
        t1.m.b.i.d(impl, "impl");
        return impl;
    }
}
