/*
 * Wraps the inflated root with no views, variables or observed fields of its own.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of settings_view.
 */
public class SettingsViewBinding extends AbstractViewBinding {

    public SettingsViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
