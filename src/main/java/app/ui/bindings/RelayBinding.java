package app.ui.bindings;

import android.view.View;

import com.brinobex.home_charging.R;

/**
 * Base of the binding of item_relay: a value and its label, and the view a tap goes to.
 * Subclasses store them and schedule a rebind.
 */
public abstract class RelayBinding extends AbstractViewBinding {

    public final View clickableView;

    // variables
    public String label;
    public String value;

    public RelayBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.clickableView = root.findViewById(R.id.clickable_view);
    }

    public abstract void setLabel(String label);

    public abstract void setValue(String value);
}
