/*
 * Base for badge layouts: holds the status model and routes the variable with id 59 to the
 * subclass's setBadge.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.items.ConnectorStatusViewModel;

public abstract class BadgeBinding extends ViewDataBinding {

    // variables
    public ConnectorStatusViewModel badge;

    public BadgeBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    public abstract void setBadge(ConnectorStatusViewModel  badge);

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id is refused, so the caller learns that this binding has no such variable.
        if (variableId != 59) {
            return false;
        }
        setBadge((ConnectorStatusViewModel) value);
        return true;
    }
}
