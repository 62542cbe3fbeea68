package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of radio_group_settings.
 */
public class RadioGroupSettingsBinding extends AbstractViewBinding {

    public RadioGroupSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
