package app.ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A screen's binding as the fragment modules take it (ViewBindingHolder).
 */
public abstract class LayoutBinding extends ViewDataBinding {

    public LayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
