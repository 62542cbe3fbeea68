/*
 * Holds a FrameBinding; unlike the other binding holders, its constructor accepts null.
 */
package app.session.inject;

import app.ui.bindings.FrameBinding;

import module.base.ModuleMarker;

public class ScreenBindingHolder extends ModuleMarker {
    public final FrameBinding binding;

    public ScreenBindingHolder(FrameBinding binding) {
        this.binding = binding;
    }
}
