package app.chargepoint.section;

import app.ui.bindings.MenuBindingRoot;

/**
 * Hands on the side menu's binding to the part of the screen that serves it.
 */
public final class ServiceWrapper {

    public final MenuBindingRoot binding;

    public ServiceWrapper(MenuBindingRoot binding) {
        this.binding = binding;
    }
}
