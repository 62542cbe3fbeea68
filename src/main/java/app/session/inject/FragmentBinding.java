/*
 * A module that carries a FragmentBindingRoot, which ProvideConnectorSettingsFactory returns and
 * ProvideControllerFactory only null-checks.
 */
package app.session.inject;

import app.ui.bindings.FragmentBindingRoot;

import module.base.ModuleMarker;

public final class FragmentBinding extends ModuleMarker {
    public final FragmentBindingRoot binding;

    public FragmentBinding(FragmentBindingRoot fragmentBindingRoot) {
        // Rejects a null binding at construction, naming the parameter binding in the error.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentBindingRoot, "binding");
        this.binding = fragmentBindingRoot;
    }
}
