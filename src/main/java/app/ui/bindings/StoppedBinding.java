package app.ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.items.PlaceholderItem;

/**
 * Base binding of the session card of a stopped session, driven by a PlaceholderItem.
 */
public abstract class StoppedBinding extends ViewDataBinding {

    public PlaceholderItem model;

    public StoppedBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(PlaceholderItem model);
}
