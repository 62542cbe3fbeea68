package app.ui.bindings;

import android.view.View;

import app.cardinput.SessionStatusItem;

/**
 * Base of the binding of item_session_status: shows its SessionStatusItem.
 * Subclasses store it and schedule a rebind.
 */
public abstract class SessionStatusBinding extends AbstractViewBinding {

    // variables
    public SessionStatusItem item;

    public SessionStatusBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(SessionStatusItem item);
}
