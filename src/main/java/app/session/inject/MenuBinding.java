/*
 * A module that holds a MenuBindingRoot in a final field checked for null at construction.
 */
package app.session.inject;

import app.ui.bindings.MenuBindingRoot;

import module.base.ModuleMarker;

public final class MenuBinding extends ModuleMarker {
    public final MenuBindingRoot binding;

    public MenuBinding(MenuBindingRoot menuBindingRoot) {
        // Rejects a null binding with an error that names the parameter binding.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuBindingRoot, "binding");
        this.binding = menuBindingRoot;
    }
}
