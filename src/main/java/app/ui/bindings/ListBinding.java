package app.ui.bindings;

import android.view.View;

/**
 * Base of the binding of a list screen's layout.
 */
public abstract class ListBinding extends AbstractViewBinding {

    public ListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
