/*
 * Takes a LayoutBinding and throws if it is null, but keeps no field for it.
 */
package app.session.inject;

import app.ui.bindings.LayoutBinding;

import module.base.ModuleMarker;

public final class ViewBindingHolder extends ModuleMarker {
    public ViewBindingHolder(LayoutBinding binding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
    }
}
