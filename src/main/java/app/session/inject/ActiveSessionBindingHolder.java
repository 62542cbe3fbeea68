/*
 * Holds one ContainerBinding for injection; the constructor throws when the binding is null, so
 * the final field is set whenever construction succeeds.
 */
package app.session.inject;

import app.ui.bindings.ContainerBinding;

import module.base.ModuleMarker;

public final class ActiveSessionBindingHolder extends ModuleMarker {
    public final ContainerBinding binding;

    public ActiveSessionBindingHolder(ContainerBinding binding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
