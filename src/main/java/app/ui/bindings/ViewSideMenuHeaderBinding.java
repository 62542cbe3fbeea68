/*
 * Wraps a root view and binding component by handing both, with a fixed zero, to
 * AbstractViewBinding's constructor.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_side_menu_header.
 */
public class ViewSideMenuHeaderBinding extends AbstractViewBinding {

    public ViewSideMenuHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
