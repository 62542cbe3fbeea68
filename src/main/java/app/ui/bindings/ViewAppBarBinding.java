/*
 * Passes the root to the app bar base with zero observed fields and adds nothing.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_app_bar.
 */
public class ViewAppBarBinding extends AppBarBinding {

    public ViewAppBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
