package app.ui.bindings;

import android.view.View;

/**
 * A tab layout's binding that a tab's injector module (TabBindingHolder) hands to its views.
 */
public abstract class DetailsBinding extends AbstractViewBinding {

    public DetailsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
