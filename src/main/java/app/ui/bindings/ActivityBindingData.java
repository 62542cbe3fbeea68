package app.ui.bindings;

import android.view.View;

/**
 * An activity's binding as app.session.inject.ActivityHolder holds it.
 */
public abstract class ActivityBindingData extends AbstractViewBinding {

    public ActivityBindingData(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
