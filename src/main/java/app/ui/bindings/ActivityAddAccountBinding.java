/*
 * Binds activity_add_account through the base view binding, passing zero as its count of local
 * fields.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_add_account.
 */
public class ActivityAddAccountBinding extends AbstractViewBinding {

    public ActivityAddAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
