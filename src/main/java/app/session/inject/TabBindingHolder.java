/*
 * Holds one DetailsBinding; the constructor throws on null, so the final field is set whenever
 * construction succeeds.
 */
package app.session.inject;

import app.ui.bindings.DetailsBinding;

import module.base.ModuleMarker;

public final class TabBindingHolder extends ModuleMarker {
    public final DetailsBinding binding;

    public TabBindingHolder(DetailsBinding binding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
