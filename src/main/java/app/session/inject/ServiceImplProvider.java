/*
 * Returns the CardsListView from the wrapped provider unchanged, after checking the
 * TabBindingHolder and the instance against null.
 */
package app.session.inject;

import app.chargepoint.section.CardsListView;

import java.util.Objects;

public final class ServiceImplProvider implements javax.inject.Provider {
    public final TabBindingHolder module;
    public final javax.inject.Provider<CardsListView> implProvider;

    public ServiceImplProvider(TabBindingHolder module, javax.inject.Provider<CardsListView> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public Object get() {
        TabBindingHolder tabBindingHolder = this.module;
        // The instance is requested before the holder check, so the delegate runs even when that
        // check throws.
        CardsListView impl = implProvider.get();
        Objects.requireNonNull(tabBindingHolder);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }
}
