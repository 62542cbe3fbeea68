package app.ui.bindings;

import android.view.View;

/**
 * The map screen's binding as the session module (app.session.inject.SessionBinding) holds it: its
 * root, in which SearchContainerProvider finds the place search's container.
 */
public abstract class SessionBindingRoot extends AbstractViewBinding {

    public final View root;

    public SessionBindingRoot(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
    }
}
