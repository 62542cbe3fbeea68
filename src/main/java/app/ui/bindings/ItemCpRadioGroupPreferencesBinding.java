package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_cp_radio_group_preferences.
 */
public class ItemCpRadioGroupPreferencesBinding extends AbstractViewBinding {

    public ItemCpRadioGroupPreferencesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
