/*
 * Wraps the order-accepted layout root in the shared base binding with zero observed fields, and
 * adds no views.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_order_accepted.
 */
public class FragmentOrderAcceptedBinding extends AbstractViewBinding {

    public FragmentOrderAcceptedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
