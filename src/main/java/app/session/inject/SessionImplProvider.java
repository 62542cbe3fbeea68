/*
 * Returns the SectionPresenter from the wrapped provider unchanged, after checking that the
 * MenuBinding component and the instance are non-null.
 */
package app.session.inject;

import app.chargepoint.section.SectionPresenter;

import java.util.Objects;

public final class SessionImplProvider implements javax.inject.Provider {
    public final MenuBinding component;
    public final javax.inject.Provider<SectionPresenter> implProvider;

    public SessionImplProvider(MenuBinding component, javax.inject.Provider<SectionPresenter> implProvider) {
        this.component = component;
        this.implProvider = implProvider;
    }

    @Override
    public Object get() {
        MenuBinding menuBinding = this.component;
        // The instance is fetched first, so the delegate runs even when the component check below
        // throws.
        SectionPresenter impl = implProvider.get();
        Objects.requireNonNull(menuBinding);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }
}
