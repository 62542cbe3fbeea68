/*
 * Holds one PanelBinding; the constructor throws on null, so the final field is always set once
 * construction succeeds.
 */
package app.session.inject;

import app.ui.bindings.PanelBinding;

import module.base.ModuleMarker;

public final class ListBindingHolder extends ModuleMarker {
    public final PanelBinding binding;

    public ListBindingHolder(PanelBinding binding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
