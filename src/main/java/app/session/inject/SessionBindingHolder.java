/*
 * Holds one HeaderBinding; its constructor throws on null, so the final field is set whenever
 * construction succeeds.
 */
package app.session.inject;

import app.ui.bindings.HeaderBinding;

import module.base.ModuleMarker;

public final class SessionBindingHolder extends ModuleMarker {
    public final HeaderBinding binding;

    public SessionBindingHolder(HeaderBinding binding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
