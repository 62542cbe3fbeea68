package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_cp_radio_group_preferences: the access preference radio group.
 */
public class ItemCpRadioGroupPreferencesBinding extends CpAccessRadioGroupBinding {

    public ItemCpRadioGroupPreferencesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
