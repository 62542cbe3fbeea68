package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_action2.
 */
public class ViewAction2Binding2 extends AbstractViewBinding {

    public ViewAction2Binding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
