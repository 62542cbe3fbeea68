/*
 * Binds activity_login by handing its root view and binding component to LoginBinding.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_login.
 */
public class ActivityLoginBinding extends LoginBinding {

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
