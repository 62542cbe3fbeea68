package app.session.inject;

import app.chargepoint.section.SettingsViewImpl;

import java.util.Objects;

public final class ListImplProvider implements s1.a.a {
    public final ListBindingHolder component;
    public final s1.a.a<SettingsViewImpl> implProvider;

    public ListImplProvider(ListBindingHolder component, s1.a.a<SettingsViewImpl> implProvider) {
        this.component = component;
        this.implProvider = implProvider;
    }

    @Override
    public Object get() {
        ListBindingHolder listBindingHolder = this.component;
        // Obtained before the component check, so the delegate runs even when component is null.
        SettingsViewImpl impl = implProvider.get();
        // component is checked but not otherwise used.
        Objects.requireNonNull(listBindingHolder);
        t1.m.b.i.d(impl, "impl");
        return impl;
    }
}
