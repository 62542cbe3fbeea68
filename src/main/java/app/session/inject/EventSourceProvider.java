/*
 * Returns the ChargePointSection obtained from the wrapped provider unchanged, once the
 * ToolbarBindingHolder and that instance are both checked to be non-null.
 */
package app.session.inject;

import app.chargepoint.section.ChargePointSection;

import java.util.Objects;

public final class EventSourceProvider implements javax.inject.Provider {
    public final ToolbarBindingHolder component;
    public final javax.inject.Provider<ChargePointSection> implProvider;

    public EventSourceProvider(ToolbarBindingHolder component, javax.inject.Provider<ChargePointSection> implProvider) {
        this.component = component;
        this.implProvider = implProvider;
    }

    @Override
    public Object get() {
        ToolbarBindingHolder toolbarBindingHolder = this.component;
        // This call comes before the holder check, so a null holder still triggers the delegate
        // before the method throws.
        ChargePointSection impl = implProvider.get();
        Objects.requireNonNull(toolbarBindingHolder);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }
}
