package app.ui.bindings;

import android.view.View;

/**
 * Base of the binding of item_non_accessible_warning: the warning's text, a string resource.
 * Subclasses store it and schedule a rebind.
 */
public abstract class NonAccessibleWarningBinding extends AbstractViewBinding {

    // variables
    public int message;

    public NonAccessibleWarningBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setMessage(int message);
}
