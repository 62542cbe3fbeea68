/*
 * Holds one FooterBinding; the constructor throws on null, so the final field is set whenever
 * construction succeeds.
 */
package app.session.inject;

import app.ui.bindings.FooterBinding;

import module.base.ModuleMarker;

public final class ToolbarBindingHolder extends ModuleMarker {
    public final FooterBinding binding;

    public ToolbarBindingHolder(FooterBinding binding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
