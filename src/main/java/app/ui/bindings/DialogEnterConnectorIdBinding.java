/*
 * Wraps the enter connector id dialog's root with no view fields or variables, passing zero local
 * fields to the base.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_enter_connector_id.
 */
public class DialogEnterConnectorIdBinding extends AbstractViewBinding {

    public DialogEnterConnectorIdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
