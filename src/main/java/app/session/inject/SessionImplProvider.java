package app.session.inject;

import app.chargepoint.section.SectionPresenter;

import java.util.Objects;

public final class SessionImplProvider implements s1.a.a {
    public final MenuBinding component;
    public final s1.a.a<SectionPresenter> implProvider;

    public SessionImplProvider(MenuBinding component, s1.a.a<SectionPresenter> implProvider) {
        this.component = component;
        this.implProvider = implProvider;
    }

    @Override
    public Object get() {
        MenuBinding menuBinding = this.component;
        // Called before component's null check, so the delegate runs even when component is null.
        SectionPresenter impl = implProvider.get();
        // component itself is never read here.
        Objects.requireNonNull(menuBinding);
        t1.m.b.i.d(impl, "impl");
        return impl;
    }
}
