/*
 * Wraps the settings layout root in the shared base binding with zero observed fields, and looks
 * up no views.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_settings.
 */
public class FragmentSettingsBinding extends AbstractViewBinding {

    public FragmentSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
