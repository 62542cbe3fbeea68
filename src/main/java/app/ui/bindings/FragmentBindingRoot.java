package app.ui.bindings;

import android.view.View;

/**
 * A fragment's binding as app.session.inject.FragmentBinding holds it for
 * ProvideConnectorSettingsFactory.
 */
public abstract class FragmentBindingRoot extends AbstractViewBinding {

    public FragmentBindingRoot(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
