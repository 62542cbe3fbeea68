package app.session.inject;

import app.chargepoint.section.ChargePointSection;

import java.util.Objects;

public final class EventSourceProvider implements s1.a.a {
    public final ToolbarBindingHolder component;
    public final s1.a.a<ChargePointSection> implProvider;

    public EventSourceProvider(ToolbarBindingHolder component, s1.a.a<ChargePointSection> implProvider) {
        this.component = component;
        this.implProvider = implProvider;
    }

    @Override
    public Object get() {
        ToolbarBindingHolder toolbarBindingHolder = this.component;
        // The delegate runs before the component check, so it is called even when component is
        // null.
        ChargePointSection impl = implProvider.get();
        // component is checked only, not read.
        Objects.requireNonNull(toolbarBindingHolder);
        t1.m.b.i.d(impl, "impl");
        return impl;
    }
}
